/*
 * Holds role fields set one by one; toString prints all, unset strings as null and unset numbers
 * as 0.
 */
package com.u8.sdk;

/** Stand-in for the U8 SDK's role data: the fields that the game sets, all named by toString. */
public class UserExtraData {
	private int dataType, serverID, moneyNum;
	private String serverName, roleID, roleName, roleLevel;
	private long roleCreateTime, roleLevelUpTime;

	public void setDataType(int dataType) { this.dataType = dataType; }
	public void setServerID(int serverID) { this.serverID = serverID; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setRoleID(String roleID) { this.roleID = roleID; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
	public void setMoneyNum(int moneyNum) { this.moneyNum = moneyNum; }
	public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }
	public void setRoleLevelUpTime(long roleLevelUpTime) { this.roleLevelUpTime = roleLevelUpTime; }

	@Override
	public String toString() {
		return "UserExtraData{dataType=" + dataType + ", serverID=" + serverID + ", serverName=" + serverName
				+ ", roleID=" + roleID + ", roleName=" + roleName + ", roleLevel=" + roleLevel
				+ ", moneyNum=" + moneyNum + ", roleCreateTime=" + roleCreateTime
				+ ", roleLevelUpTime=" + roleLevelUpTime + "}";
	}
}

/*
 * Holds an order's fields, set one by one, and toString prints every one; setCPExtension fills the
 * field that toString names cpExtension, and unset strings print as null.
 */
package com.u8.sdk;

/** Stand-in for the U8 SDK's order: the fields that the game sets, all named by toString. */
public class PayParams {
	private int buyNum, coinNum, price, roleLevel, ratio;
	private String productId, productName, productDesc, roleId, roleName, serverId, serverName, vip,
			orderID, payNotifyUrl, currencyType, extension;

	public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
	public void setCoinNum(int coinNum) { this.coinNum = coinNum; }
	public void setPrice(int price) { this.price = price; }
	public void setProductId(String productId) { this.productId = productId; }
	public void setProductName(String productName) { this.productName = productName; }
	public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setVip(String vip) { this.vip = vip; }
	public void setOrderID(String orderID) { this.orderID = orderID; }
	public void setPayNotifyUrl(String payNotifyUrl) { this.payNotifyUrl = payNotifyUrl; }
	public void setRatio(int ratio) { this.ratio = ratio; }
	public void setCurrencyType(String currencyType) { this.currencyType = currencyType; }
	public void setCPExtension(String extension) { this.extension = extension; }

	@Override
	public String toString() {
		return "PayParams{buyNum=" + buyNum + ", coinNum=" + coinNum + ", price=" + price
				+ ", productId=" + productId + ", productName=" + productName + ", productDesc=" + productDesc
				+ ", roleId=" + roleId + ", roleLevel=" + roleLevel + ", roleName=" + roleName
				+ ", serverId=" + serverId + ", serverName=" + serverName + ", vip=" + vip
				+ ", orderID=" + orderID + ", payNotifyUrl=" + payNotifyUrl + ", ratio=" + ratio
				+ ", currencyType=" + currencyType + ", cpExtension=" + extension + "}";
	}
}

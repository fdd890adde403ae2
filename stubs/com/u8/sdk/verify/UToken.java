package com.u8.sdk.verify;

/** Stand-in for the U8 SDK's verified token: whether verification succeeded, and the token. */
public class UToken {
	private final boolean suc;
	private final String token;

	public UToken(boolean suc, String token) {
		this.suc = suc;
		this.token = token;
	}

	public boolean isSuc() {
		return suc;
	}

	public String getToken() {
		return token;
	}
}

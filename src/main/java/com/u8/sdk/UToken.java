/*
 * Immutable: the user ID is fixed at construction and is only read afterwards.
 */
package com.u8.sdk;

//游戏服务器验证登陆后的用户信息
public class UToken {

	private String sdkUserID;

	public UToken(String sdkUserID) {
		this.sdkUserID = sdkUserID;
	}

	public String getSdkUserID() {
		return sdkUserID;
	}
}

/*
 * U8SDK forwards plug-in results here, either as a numeric code with a message or as a login
 * result string.
 */
package com.u8.sdk;

//游戏接收插件回调的接口
public interface IU8SDKListener {

	void onResult(int code, String msg);

	void onLoginResult(String result);
}

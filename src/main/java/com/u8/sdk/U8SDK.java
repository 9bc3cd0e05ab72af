/*
 * Single shared entry point between the game and the user and pay plug-ins. init loads the channel
 * settings from assets and then builds the user and pay objects, which the game reaches through
 * getUser and getPay. Results flow back through onResult and onLoginResult to the listener given
 * to init, so init must run before them. onBackPressed works only after setActivityCallback has
 * registered a callback.
 */
package com.u8.sdk;

import android.app.Activity;

import com.u8.sdk.base.IActivityCallback;
import com.u8.sdk.log.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

//插件与游戏之间的入口
public class U8SDK {
	private static U8SDK instance;
	private Activity context;
	private IU8SDKListener listener;
	private SDKParams sdkParams;
	private IActivityCallback activityCallback;
	private UToken uToken;
	private IUser user;
	private IPay pay;

	private U8SDK() {
	}

	public static U8SDK getInstance() {
		if (instance == null)
			instance = new U8SDK();
		return instance;
	}

	//游戏启动时调用：读取渠道配置，创建用户和支付插件
	public void init(Activity context, IU8SDKListener listener) {
		this.context = context;
		this.listener = listener;
		Properties configs = new Properties();
		try (InputStream in = context.getAssets().open("developer_config.properties")) {
			configs.load(in);
		} catch (IOException e) {
			// Only logged: init carries on with an empty Properties, so every SDKParams lookup
			// then returns null.
			Log.d("u8sdk", "developer_config.properties读取失败 " + e);
		}
		sdkParams = new SDKParams(configs);
		// sdkParams is already assigned here, so it can be read through getSDKParams while these
		// constructors run.
		user = new UcUser(context);
		pay = new UcPay(context);
	}

	public Activity getContext() {
		return context;
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public IUser getUser() {
		return user;
	}

	public IPay getPay() {
		return pay;
	}

	public void onResult(int code, String msg) {
		listener.onResult(code, msg);
	}

	public void onLoginResult(String result) {
		listener.onLoginResult(result);
	}

	public void setActivityCallback(IActivityCallback callback) {
		activityCallback = callback;
	}

	//游戏Activity的onBackPressed中调用
	public void onBackPressed() {
		activityCallback.onBackPressed();
	}

	//游戏服务器验证登陆结果后设置
	public void setUToken(UToken uToken) {
		this.uToken = uToken;
	}

	public UToken getUToken() {
		return uToken;
	}
}

/*
 * User adapter that starts UC initialization when it is constructed and forwards login, logout,
 * role data and exit to the UcSDK singleton.
 */
package com.u8.sdk;

import android.app.Activity;

import com.u8.sdk.log.Log;
import com.u8.sdk.utils.Arrays;

public class UcUser extends U8UserAdapter {

	private String[] supportedMethods = new String[]{"login", "switchLogin", "logout", "exit"};

	public UcUser(Activity context) {
        Log.d("u8sdk", "uc user init");
		// Constructing this object starts UC init, which reads the Activity and parameters from
		// U8SDK.
		UcSDK.getInstance().initSDK(U8SDK.getInstance().getSDKParams());
	}
	
	@Override
	public void login() {
		//点击登陆游戏逻辑
		UcSDK.getInstance().login();
	}

	@Override
	public void switchLogin() {
		// Logs in again right after logout, without waiting for the logout event.
		UcSDK.getInstance().logout();
		UcSDK.getInstance().login();
	}

	@Override
	public void showExitDialog() {
		
	}

	@Override
	public void logout() {
		UcSDK.getInstance().logout();
	}

	@Override
	public void submitExtraData(UserExtraData userExtraData) {
		UcSDK.getInstance().submitGameData(userExtraData);

	}

	@Override
	public void exit() {
		UcSDK.getInstance().exit();
	}

    @Override
    public boolean isSupportMethod(String method) {
        return Arrays.contain(this.supportedMethods, method);
    }
}

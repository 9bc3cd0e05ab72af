/*
 * Shows the game side's order of calls: init with a listener, then login, pay and a back press,
 * printing each callback to standard output. The listener sets a UToken as soon as the login
 * result arrives. That result is delivered during login(), so the token is already set when pay
 * runs.
 */
package com.rallerix.jlfz;

import android.app.Activity;

import com.u8.sdk.IU8SDKListener;
import com.u8.sdk.PayParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.UToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

//游戏的一方：初始化、登陆、支付、按返回键退出(对话框显示，不点按钮)
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void run() {
		// Sends android.util.Log output, including the plug-in's logs, to standard output beside
		// the printlns.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		U8SDK.getInstance().init(activity, new IU8SDKListener() {
			public void onResult(int code, String msg) {
				System.out.println("game: onResult " + code + " " + msg);
			}

			public void onLoginResult(String result) {
				System.out.println("game: onLoginResult " + result);
				//游戏服务器验证sid后设置用户
				U8SDK.getInstance().setUToken(new UToken("uc_user_1"));
			}
		});
		U8SDK.getInstance().getUser().login();
		PayParams params = new PayParams();
		params.setOrderID("order_1001");
		params.setPrice(6);
		U8SDK.getInstance().getPay().pay(params);
		U8SDK.getInstance().onBackPressed();
	}
}

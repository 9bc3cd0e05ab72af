/*
 * Robolectric tests that drive the user and pay plug-ins through U8SDK, as a game would. Each test
 * gets fresh result lists, and @Before calls init again so the listener records into them. Results
 * are checked either through the listener lists or through android log entries captured by
 * ShadowLog.
 */
package com.u8.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UcPluginTest {
	/**
	 * Each entry is "code msg", in the order the callbacks arrived.
	 */
	private final List<String> results = new ArrayList<>();
	private final List<String> logins = new ArrayList<>();
	private Activity activity;

	@Before
	public void init() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Results raised while init runs are recorded, which is why initReportsSuccess needs no
		// further call.
		U8SDK.getInstance().init(activity, new IU8SDKListener() {
			public void onResult(int code, String msg) {
				results.add(code + " " + msg);
			}

			public void onLoginResult(String result) {
				logins.add(result);
			}
		});
	}

	/**
	 * True when any log entry under the tag UcSDK contains the given text.
	 */
	private boolean logged(String text) {
		return ShadowLog.getLogsForTag("UcSDK").stream().anyMatch(l -> l.msg.contains(text));
	}

	@Test
	public void initReportsSuccess() {
		// Code 1 must be the first result, and it is delivered during init itself.
		assertEquals("1 初始化成功", results.get(0));
	}

	@Test
	public void loginAndLogout() {
		U8SDK.getInstance().getUser().login();
		assertFalse(logins.get(0).isEmpty());
		U8SDK.getInstance().getUser().logout();
		// A second logout in a row must report code 9 instead of 8, because the user is no longer
		// logged in.
		U8SDK.getInstance().getUser().logout();
		assertEquals(List.of("1 初始化成功", "8 注销成功", "9 注销失败"), results);
	}

	@Test
	public void paySignsAndRejectsZeroPrice() {
		U8SDK.getInstance().setUToken(new UToken("user1"));
		PayParams params = new PayParams();
		params.setOrderID("order1");
		params.setPrice(6);
		U8SDK.getInstance().getPay().pay(params);
		// This fixed hex string is matched exactly against the UcSDK log for the inputs set above.
		assertTrue(logged("3b009def5da3b93e665d56076a5ebc72"));
		assertTrue(logged("支付界面关闭: callback orderInfo = 'orderId'"));
		// The int price 6 must appear in its decimal form, 6.0.
		assertTrue(logged("'orderAmount':'6.0'"));
		// The error text must be absent at this point, so the later assertion proves that the
		// zero-price call logged it.
		assertFalse(logged("传入参数错误异常处理"));
		params.setPrice(0);
		// Price 0 must end in the parameter-error log entry, not in an exception escaping pay,
		// which would fail the test.
		U8SDK.getInstance().getPay().pay(params);
		assertTrue(logged("传入参数错误异常处理"));
	}

	@Test
	public void backPressedShowsExitDialogThatCanBeCancelled() {
		U8SDK.getInstance().onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the queued main-looper work so that the click handler has acted before the
		// assertions.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("取消退出，选择继续游戏"));
		// Cancelling the dialog must leave the activity running.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void switchLoginLogsOutAndInAgain() {
		U8SDK.getInstance().getUser().login();
		U8SDK.getInstance().getUser().switchLogin();
		// Index 1 follows the init result, so switchLogin's first effect must be a successful
		// logout.
		assertEquals("8 注销成功", results.get(1));
		// The second login must produce a different result string from the first.
		assertNotEquals(logins.get(0), logins.get(1));
	}

	@Test
	public void submitRoleData() {
		UserExtraData data = new UserExtraData();
		data.setRoleID("r1");
		data.setRoleName("hero");
		data.setRoleLevel("12");
		data.setRoleCreateTime(1700000000L);
		data.setServerID("s1");
		data.setServerName("zone one");
		U8SDK.getInstance().getUser().submitExtraData(data);
		// The role data must reach the UCGameSdk log under the SDK's key names, with serverName
		// showing up as zoneName.
		assertTrue(ShadowLog.getLogsForTag("UCGameSdk").stream().anyMatch(l -> l.msg.startsWith("submitRoleData")
				&& l.msg.contains("roleName=hero") && l.msg.contains("roleCTime=1700000000") && l.msg.contains("zoneName=zone one")));
		assertFalse(logged("传入参数错误异常处理"));
		// An empty role name must be rejected and logged, just as the zero price is.
		data.setRoleName("");
		U8SDK.getInstance().getUser().submitExtraData(data);
		assertTrue(logged("传入参数错误异常处理"));
	}

	@Test
	public void supportedMethods() {
		IUser user = U8SDK.getInstance().getUser();
		for (String method : new String[]{"login", "switchLogin", "logout", "exit"})
			assertTrue(method, user.isSupportMethod(method));
		// exit is supported but showExitDialog is not, so the two names must not be used
		// interchangeably.
		assertFalse(user.isSupportMethod("showExitDialog"));
		assertTrue(U8SDK.getInstance().getPay().isSupportMethod("pay"));
	}
}

// Stand-in for the UC game SDK: only what the plug-in calls.
// Events reach the receiver at once; pay only makes orders and never takes money (unpaid).
package cn.uc.gamesdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.param.SDKParams;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public class UCGameSdk {
	private static final UCGameSdk instance = new UCGameSdk();
	private SDKEventReceiver receiver;
	private boolean initialized;
	private boolean loggedIn;

	public static UCGameSdk defaultSdk() {
		return instance;
	}

	public void registerSDKEventReceiver(SDKEventReceiver receiver) {
		this.receiver = receiver;
	}

	public void initSdk(Activity activity, SDKParams params) throws AliLackActivityException {
		check("initSdk", activity, params);
		ParamInfo info = (ParamInfo) params.get("gameParams");
		initialized = info != null && info.getGameId() > 0;
		if (initialized)
			send(1);
		else
			send(2, "gameId无效");
	}

	/**
	 * Login in this stub succeeds at once with no login screen and sends a fresh random UUID
	 * string, unlike the UC SDK, which shows its own login UI.
	 */
	public void login(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		checkInit("login", activity, params);
		loggedIn = true;
		send(4, UUID.randomUUID().toString());
	}

	public void logout(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		checkInit("logout", activity, params);
		send(loggedIn ? 13 : 14);
		loggedIn = false;
	}

	/**
	 * In this stub no payment page opens and nothing is charged: valid input only yields a random
	 * order id and two immediate events, unlike the UC SDK, which shows its payment UI.
	 */
	public void pay(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		checkInit("pay", activity, params);
		Object cpOrderId = params.get("cpOrderId");
		float amount;
		try {
			amount = Float.parseFloat(String.valueOf(params.get("amount")));
		} catch (NumberFormatException e) {
			amount = 0;
		}
		if (cpOrderId == null || cpOrderId.toString().isEmpty() || !(amount > 0))
			throw new IllegalArgumentException("cpOrderId/amount");
		OrderInfo order = new OrderInfo(UUID.randomUUID().toString(), amount, 0, "");
		send(7, order);
		send(8, order);
	}

	public void exit(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		checkInit("exit", activity, params);
		new AlertDialog.Builder(activity).setMessage("确定退出游戏吗？")
				.setPositiveButton("退出", (dialog, which) -> send(15))
				.setNegativeButton("继续游戏", (dialog, which) -> send(16))
				.show();
	}

	public void submitRoleData(Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		checkInit("submitRoleData", activity, params);
		for (String key : new String[]{"roleId", "roleName", "roleLevel", "roleCTime", "zoneId", "zoneName"}) {
			if (params.get(key) == null || params.get(key).toString().isEmpty())
				throw new IllegalArgumentException(key);
		}
	}

	private void check(String name, Activity activity, SDKParams params) throws AliLackActivityException {
		Log.d("UCGameSdk", name + " " + params);
		if (activity == null)
			throw new AliLackActivityException();
	}

	private void checkInit(String name, Activity activity, SDKParams params) throws AliLackActivityException, AliNotInitException {
		check(name, activity, params);
		if (!initialized)
			throw new AliNotInitException();
	}

	//把事件交给接收者中@Subscribe(event)相同的方法
	private void send(int event, Object... args) {
		if (receiver == null)
			return;
		for (Method m : receiver.getClass().getDeclaredMethods()) {
			Subscribe s = m.getAnnotation(Subscribe.class);
			if (s == null || s.event() != event)
				continue;
			m.setAccessible(true);
			try {
				m.invoke(receiver, m.getParameterCount() == 0 ? new Object[0] : args);
			} catch (IllegalAccessException | InvocationTargetException e) {
				throw new RuntimeException(e);
			}
		}
	}
}

/*
 * Wraps the UC game SDK in a lazily created singleton used by the U8 pay and user adapters.
 * initSDK must run first: it takes the Activity from U8SDK, reads the app ID and key, registers
 * the event receiver, starts UC initialization and routes back presses to exit. Login, logout,
 * pay, role data and exit each build UC parameters and call UCGameSdk. Results arrive later
 * through the event receiver, which forwards init, login and logout outcomes to U8SDK.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import cn.gundam.sdk.shell.even.SDKEventReceiver;
import cn.gundam.sdk.shell.even.Subscribe;
import cn.gundam.sdk.shell.exception.AliLackActivityException;
import cn.gundam.sdk.shell.exception.AliNotInitException;
import cn.gundam.sdk.shell.open.OrderInfo;
import cn.gundam.sdk.shell.open.ParamInfo;
import cn.gundam.sdk.shell.open.UCOrientation;
import cn.uc.gamesdk.UCGameSdk;

import com.u8.sdk.base.IActivityCallback;
import com.u8.sdk.utils.EncryptUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class UcSDK {
	/**
	 * Created on the first getInstance call, so every caller shares one mContext, mAppId and
	 * mAppKey.
	 */
	private static UcSDK mInstance = null;
	private static final String TAG = UcSDK.class.getSimpleName();
	private String mAppId;//游戏ID
    private String mAppKey; //游戏key
    //游戏的Activity
    private Activity mContext;
    
    private UcSDK() {
    }
    
    public static UcSDK getInstance() {
		if( mInstance == null )
			mInstance = new UcSDK();
		return mInstance;
	}
    
    //初始化
	public void initSDK(SDKParams sdkParams) {
		// The Activity must be stored and the parameters parsed before initSDK() runs, because
		// ucSdkInit hands mContext to UC and parses mAppId.
		mContext = U8SDK.getInstance().getContext();
		parseSDKParams(sdkParams);
		initSDK();
	}
	
	private void initSDK() {
		ucSdkInit();
		// Replaces the U8 activity callback, and only the back press hook does anything.
		U8SDK.getInstance().setActivityCallback(new IActivityCallback() {
			
			@Override
			public void onStop() {
			}
			
			@Override
			public void onStart() {
			}
			
			@Override
			public void onResume() {
			}
			
			@Override
			public void onRestart() {
			}
			
			@Override
			public void onPause() {
			}
			
			@Override
			public void onNewIntent(Intent intent) {
			}
			
			@Override
			public void onDestroy() {
			}
			
			@Override
			public void onCreate() {
			}
			
			@Override
			public void onConfigurationChanged(Configuration newConfig) {
			}
			
			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent intent) {
			}

			@Override
			public void onBackPressed() {
				// A back press opens the UC exit flow; the process ends only if the exit-success
				// event follows.
				UcSDK.this.exit();
			}

			@Override
			public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {

			}
		});
		
	}
	
	private void ucSdkInit() {
		// 创建GameParamInfor对象，并给它的属性配置参数。
        ParamInfo gameParamInfo = new ParamInfo();
        // A missing or non-numeric UC_APP_ID makes Integer.parseInt throw NumberFormatException,
        // which nothing here catches.
        gameParamInfo.setGameId(Integer.parseInt(mAppId));
        gameParamInfo.setOrientation(UCOrientation.LANDSCAPE);
	    
        //SDKParams开始你的cp需要配置的参数
        cn.gundam.sdk.shell.param.SDKParams sdkParams = new cn.gundam.sdk.shell.param.SDKParams();
	    
        sdkParams.put("gameParams", gameParamInfo);
	      
	    // The receiver is registered before initSdk so that the init success or failure event
	    // reaches it.
	    UCGameSdk.defaultSdk().registerSDKEventReceiver(eventReceiver);
	    try {
			UCGameSdk.defaultSdk().initSdk(mContext, sdkParams);
		} catch (AliLackActivityException e) {
			e.printStackTrace();
		}
	}
	
	
	//设置SDK的一些参数
	private void parseSDKParams(SDKParams sdkParams) {
		Log.d(TAG, sdkParams.toString());
		// mAppKey is used only as the signing secret in sign().
		mAppId = sdkParams.getString("UC_APP_ID");
		mAppKey = sdkParams.getString("UC_APP_KEY");
		Log.d(TAG, "mAppId=" + mAppId);
	}
	
	//游戏中点击登陆
    public void login() {
    	Log.d(TAG, "实现层 login...");
    	try {
    		// The session ID is not returned here; it arrives later through the login-success
    		// event.
    		UCGameSdk.defaultSdk().login(mContext, null);
    	} catch (AliLackActivityException e) {
    		e.printStackTrace();
    	} catch (AliNotInitException e) {
    		e.printStackTrace();
    	}
    }
    
    //SDK事件回调的处理
    private SDKEventReceiver eventReceiver = new SDKEventReceiver() {

    	// 初始化回调
    	@Subscribe(event = 1)
    	private void onInitSucc() {
    		U8SDK.getInstance().onResult(1, "初始化成功");
    		Log.d(TAG, "初始化成功");
    	}

    	@Subscribe(event = 2)
    	private void onInitFail(String msg) {
    		U8SDK.getInstance().onResult(2, "初始化失败");
    		Log.d(TAG, "初始化失败  " + msg);
    	}

    	// 登录回调
    	@Subscribe(event = 4)
    	private void onLoginSucc(String sid) {
    		// A successful login hands the raw UC session ID to onLoginResult instead of a result
    		// code.
    		U8SDK.getInstance().onLoginResult(sid);
    		Log.d(TAG, "登陆成功 " + sid);
    	}

    	@Subscribe(event = 5)
    	private void onLoginFail(String msg) {
    		U8SDK.getInstance().onResult(5, "登陆失败");
    		Log.d(TAG, "登陆失败  " + msg);
    	}

    	// 注销回调
    	@Subscribe(event = 13)
    	private void onLogoutSucc() {
    		U8SDK.getInstance().onResult(8, "注销成功");
    		Log.d(TAG, "注销成功");
    	}

    	@Subscribe(event = 14)
    	private void onLogoutFail() {
    		U8SDK.getInstance().onResult(9, "注销失败");
    		Log.d(TAG, "注销失败");
    	}

    	// 支付回调
    	@Subscribe(event = 7)
    	private void onCreateOrderSucc(OrderInfo orderInfo) {
    		Log.d(TAG, "订单创建成功");
    	}

    	// 支付界面关闭回调
    	@Subscribe(event = 8)
    	private void onPayExit(OrderInfo orderInfo) {
    		// Order details are logged only when orderInfo is non-null; the exit message is logged
    		// either way.
    		if (orderInfo != null) {
    			StringBuilder sb = new StringBuilder();
    			sb.append(String.format("'orderId':'%s'", orderInfo.getOrderId()));
    			sb.append(String.format("'orderAmount':'%s'", orderInfo.getOrderAmount()));
    			sb.append(String.format("'payWay':'%s'", orderInfo.getPayWay()));
    			sb.append(String.format("'payWayName':'%s'", orderInfo.getPayWayName()));
    			Log.d(TAG, "支付界面关闭: callback orderInfo = " + sb);
    		}

    		Log.d(TAG, "支付界面退出");
    	}
    
    	// 退出事件回调：关闭Activity并结束进程
    	@Subscribe(event = 15)
    	private void onExitSucc() {
    		Log.d(TAG, "退出成功");
    		// Finishes the game Activity, then System.exit(0) terminates the whole process.
    		mContext.finish();
    		System.exit(0);
    	}

    	@Subscribe(event = 16)
    	private void onExitFail() {
    		Log.d(TAG, "取消退出，选择继续游戏");
    	}
    };
    
    
    //UC的支付请求
    public void pay(PayParams data) {
    	Log.d(TAG, "start pay...");
		cn.gundam.sdk.shell.param.SDKParams sdkParams = new cn.gundam.sdk.shell.param.SDKParams();
		// The order ID is sent as both callbackInfo and cpOrderId; getSign signs these same four
		// fields, so a field added here must also be added there.
		sdkParams.put("callbackInfo", data.getOrderID());
		// String.valueOf in getSign gives the same text as this concatenation, so the signed
		// amount equals the sent amount.
		sdkParams.put("amount", "" + data.getPrice());
		sdkParams.put("cpOrderId", data.getOrderID());
		sdkParams.put("accountId", U8SDK.getInstance().getUToken().getSdkUserID());
		// 签名方式
		sdkParams.put("signType", "MD5");
		sdkParams.put("sign", getSign(data));
		try {
			// Each listed exception is only logged, so the caller gets no failure signal from pay.
			UCGameSdk.defaultSdk().pay(mContext, sdkParams);
		} catch ( IllegalArgumentException e) {	
			Log.d(TAG, "传入参数错误异常处理");
		} catch ( AliNotInitException e) {
			Log.d(TAG, "未初始化或正在初始化时，异常处理");
		} catch ( AliLackActivityException e ) {
			Log.d(TAG, "activity为空");
		}
    }
    
    //生成支付参数的签名
    private String getSign(PayParams data) {
    	Map<String, String> reqParamMap = new HashMap<String, String>();
    	reqParamMap.put("callbackInfo", data.getOrderID());
    	reqParamMap.put("amount", String.valueOf(data.getPrice()));
    	reqParamMap.put("cpOrderId", data.getOrderID());
    	reqParamMap.put("accountId", U8SDK.getInstance().getUToken().getSdkUserID());
    	Log.d(TAG, sign(reqParamMap, mAppKey));
    	return sign(reqParamMap, mAppKey);
    }
    
  //签名方式：按key排序拼接参数，末尾加上key后取MD5
    private String sign(Map<String, String> reqMap, String key) {
        // The TreeMap orders keys as accountId, amount, callbackInfo, cpOrderId; for user u9,
        // price 6, order A1 and key K the text is
        // accountId=u9amount=6callbackInfo=A1cpOrderId=A1K.
        Map<String, String> signMap= new TreeMap<String, String>(reqMap);
        StringBuilder sb = new StringBuilder(1024);
        for (Map.Entry<String, String> m : signMap.entrySet()) {
            // sign and signType never enter the digest, and a null value drops its key as well.
            if ("sign".equals(m.getKey()) || "signType".equals(m.getKey()) )
                continue;
            if (m.getValue() == null)
                continue;
            sb.append(m.getKey()).append("=").append(m.getValue());
        }
        sb.append(key);
        // Pairs are joined with no separator and the key goes last. Every & character is removed,
        // including any inside values, and the MD5 hex is made lower case.
        return EncryptUtils.md5(sb.toString().replaceAll("&","")).toLowerCase();
    }
    
    //注销逻辑
    public void logout() {
    	try {
    		// UC exceptions are swallowed here; the outcome reaches U8SDK only through the logout
    		// events.
    		UCGameSdk.defaultSdk().logout(mContext, null);
    	} catch (AliNotInitException e) {

    	} catch (AliLackActivityException e) {

    	}
    	
    }
    
    //SDK退出
    public void exit() {
    	try {
    		// Quitting happens in the exit-success handler; a cancel only logs.
    		UCGameSdk.defaultSdk().exit(mContext, null);
    	} catch (AliNotInitException e) {
    		
    	} catch (AliLackActivityException e) {
    		
    	} 
    }
    
    //提交游戏数据
    public void submitGameData(UserExtraData data) {
    	cn.gundam.sdk.shell.param.SDKParams sdkParams = new cn.gundam.sdk.shell.param.SDKParams();
    	// U8 role and server fields map one-to-one onto UC role keys, and errors are logged, not
    	// rethrown.
    	sdkParams.put("roleId", data.getRoleID());
    	sdkParams.put("roleName", data.getRoleName());
    	sdkParams.put("roleLevel", data.getRoleLevel());
    	sdkParams.put("roleCTime", data.getRoleCreateTime());
    	sdkParams.put("zoneId", data.getServerID());
    	sdkParams.put("zoneName", data.getServerName());
    	try {
    		UCGameSdk.defaultSdk().submitRoleData(mContext, sdkParams);
    	} catch (IllegalArgumentException e) {
    		Log.d(TAG, "传入参数错误异常处理");
    	} catch (AliNotInitException e) {
    		Log.d(TAG, "未初始化或正在初始化时，异常处理");
    	} catch (AliLackActivityException e) {
    		Log.d(TAG, "activity为空");
    	}
    }

    //把ID、token和用户名编码成JSON
    private String encodeLoginResult(String playerID, String token, String username) {
        JSONObject json = new JSONObject();
        try {
            json.put("playerID", playerID);
            json.put("token", token);
            json.put("username", username);
        } catch(Exception e) {
            e.printStackTrace();
        }

        return json.toString();
    }
}

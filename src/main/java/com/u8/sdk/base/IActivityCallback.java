/*
 * Lifecycle hooks that a plug-in implements to receive the game Activity's events. U8SDK holds one
 * such callback but forwards only onBackPressed to it.
 */
package com.u8.sdk.base;

import android.content.Intent;
import android.content.res.Configuration;

//游戏Activity的生命周期回调
public interface IActivityCallback {

	void onActivityResult(int requestCode, int resultCode, Intent intent);

	void onCreate();

	void onStart();

	void onPause();

	void onResume();

	void onNewIntent(Intent intent);

	void onStop();

	void onDestroy();

	void onRestart();

	void onBackPressed();

	void onConfigurationChanged(Configuration newConfig);

	void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);
}

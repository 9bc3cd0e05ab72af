/*
 * Payment adapter that passes every pay request to the shared UcSDK instance and reports all
 * methods as supported.
 */
package com.u8.sdk;

import android.app.Activity;

public class UcPay implements IPay {

	private Activity mContext;
	
	public UcPay(Activity context) {
		mContext = context;
	}
	
    @Override
    public void pay(PayParams data) {
    	UcSDK.getInstance().pay(data);
    }

    @Override
    public boolean isSupportMethod(String method) {
        return true;
    }
}

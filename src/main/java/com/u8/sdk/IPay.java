/*
 * Payment plug-in contract: start a payment, or ask whether an operation is supported, by name.
 */
package com.u8.sdk;

public interface IPay {

	void pay(PayParams data);

	boolean isSupportMethod(String method);
}

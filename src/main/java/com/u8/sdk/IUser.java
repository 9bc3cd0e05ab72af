/*
 * User plug-in contract; isSupportMethod lets a caller check an operation by name before invoking
 * it.
 */
package com.u8.sdk;

public interface IUser {

	void login();

	void switchLogin();

	void showExitDialog();

	void logout();

	void submitExtraData(UserExtraData extraData);

	void exit();

	boolean isSupportMethod(String method);
}

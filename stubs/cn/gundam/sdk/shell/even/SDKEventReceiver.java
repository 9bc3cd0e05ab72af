// Stand-in for the UC game SDK: only what the plug-in calls.
package cn.gundam.sdk.shell.even;

public abstract class SDKEventReceiver {
}

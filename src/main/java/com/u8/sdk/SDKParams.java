/*
 * Read-only view over channel key=value settings; getString returns null for a missing key.
 */
package com.u8.sdk;

import java.util.Properties;

//渠道的配置参数(key=value)
public class SDKParams {

	private Properties configs;

	public SDKParams(Properties configs) {
		this.configs = configs;
	}

	public String getString(String key) {
		return configs.getProperty(key);
	}

	@Override
	public String toString() {
		return configs.toString();
	}
}

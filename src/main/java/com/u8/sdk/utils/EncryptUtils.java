/*
 * Computes the MD5 digest of a string's UTF-8 bytes as lowercase hex.
 */
package com.u8.sdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {

	//字符串UTF-8字节的MD5(十六进制)
	public static String md5(String str) {
		try {
			StringBuilder sb = new StringBuilder();
			// %02x renders each signed byte as two hex digits (-1 becomes ff), so the result
			// always has 32 characters.
			for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8)))
				sb.append(String.format("%02x", b));
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this case is turned into an unchecked
			// exception.
			throw new IllegalStateException(e);
		}
	}
}

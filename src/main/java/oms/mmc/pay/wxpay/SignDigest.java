package oms.mmc.pay.wxpay;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of the signed text as hex (WXPayLauncher upper-cases it: WeChat's signature format).
 */
public class SignDigest {

	public static String digest(byte[] data) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
				// 16 digest bytes at two lower-case hex digits each give 32 characters.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Returns null instead of throwing.
			return null;
		}
	}
}

/*
 * Computes the MD5 digest of a byte array as a 32-character lowercase hex string.
 */
package oms.mmc.fingerprint;

import java.io.IOException;
import java.security.MessageDigest;

public class FingerprintUtil {

	public static String fingerprint(byte[] data) throws IOException {
		// A null array is reported as an IOException instead of a NullPointerException.
		if (data == null) {
			throw new IOException("no data");
		}
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
				// Masking with 0xff makes the byte unsigned; for example, -1 becomes 255 and
				// prints as "ff".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// Any digest failure is rethrown wrapped in an IOException.
			throw new IOException(e);
		}
	}
}

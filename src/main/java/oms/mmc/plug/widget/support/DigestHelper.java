/*
 * Returns the SHA-1 digest of a byte array as hex text, with one HexUtils.appendHex call per
 * digest byte. KeyLoader compares this text with fixed certificate digests.
 */
package oms.mmc.plug.widget.support;

import com.velviria.core.log.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestHelper {

    public static String sha1Hex(byte[] buffer) {
        String digest = null;
        try {
            MessageDigest dis = MessageDigest.getInstance("SHA1");
            byte[] sig = dis.digest(buffer);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < sig.length; i++) {
                HexUtils.appendHex(sig[i], hexString);
            }
            digest = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger.error(e.getMessage(), e);
        }
        return digest;
    }

}

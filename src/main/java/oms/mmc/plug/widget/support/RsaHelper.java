/*
 * Decrypts a single RSA block with PKCS#1 v1.5 padding; KeyLoader calls it with a certificate's
 * public key.
 */
package oms.mmc.plug.widget.support;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaHelper {

    public static byte[] decrypt(byte[] cipherText, Key key) throws InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        String cipName = "RSA/ECB/PKCS1Padding";
        Cipher cipher = Cipher.getInstance(cipName);
        cipher.init(Cipher.DECRYPT_MODE, key);
        // The input must fit one block of the key's size; a wrong key or damaged data throws
        // BadPaddingException.
        return cipher.doFinal(cipherText);
    }
}

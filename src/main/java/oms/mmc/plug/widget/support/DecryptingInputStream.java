/*
 * An InputStream that decrypts another stream with AES as it is read. The constructor builds the
 * key and cipher and wraps the input in a CipherInputStream. Each read overload forwards to that
 * stream.
 */
package oms.mmc.plug.widget.support;

import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DecryptingInputStream extends InputStream {

    CipherInputStream cipherStream;

    public DecryptingInputStream(byte[] keyBytes, InputStream input) throws InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        // keyBytes must be a valid AES key length (16, 24 or 32 bytes), or init throws
        // InvalidKeyException.
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        // "AES" alone leaves mode and padding to the provider's defaults, which the encrypted data
        // has to match.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, key);
        CipherInputStream cis = new CipherInputStream(input, cipher);
        cipherStream = cis;
    }

    @Override
    public int read() throws IOException {
        return cipherStream.read();
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return cipherStream.read(buffer);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return cipherStream.read(buffer, offset, length);
    }
}

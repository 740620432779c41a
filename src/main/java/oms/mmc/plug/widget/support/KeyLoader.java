/*
 * Produces the AES key bytes that ZipAssetReader uses. It takes the running app's first signing
 * certificate, hashes it with DigestHelper and compares the hex text with a fixed list of digests.
 * A match selects an asset that RsaHelper decrypts with that certificate's public key. Any other
 * certificate falls back to reading simple_key.dat as it is.
 */
package oms.mmc.plug.widget.support;

import android.content.Context;
import android.content.pm.Signature;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class KeyLoader {

    // Picks the key asset that matches the SHA-1 of the app's signing certificate.
    public static byte[] loadKey(Context context) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        String appPackageName = context.getPackageName();
        Signature[] signatures = SignatureHelper.getSignatures(context, appPackageName);
        // Only the first signature is used, so the package must report at least one.
        byte[] certBytes = signatures[0].toByteArray();
        PublicKey publicKey = SignatureHelper.toPublicKey(certBytes);
        String sha1 = DigestHelper.sha1Hex(certBytes);
        byte[] keyBytes;

        // The comparison is case-sensitive, so DigestHelper's hex text must use the same letter
        // case as these literals.
        if ("67F9AFC6729316FEDFBE540A68BD481774CDB695".equals(sha1)) {// debug key
            keyBytes = decryptAsset(context, "debug_key.dat", publicKey);
        } else if ("C861143660C3428FEC1AB60479C8B244EBFA6710".equals(sha1)) {
            keyBytes = decryptAsset(context, "suanming_key.dat", publicKey);
        } else if ("D4DED8EC2787459479F4325DA6AD8E2C9993F702".equals(sha1)) {// DuLiBan key
            keyBytes = decryptAsset(context, "duliban_key.dat", publicKey);
        } else if ("30077724CFC8CAB51E48C954285C7D783AD01E46".equals(sha1)) {
            keyBytes = decryptAsset(context, "other_key.dat", publicKey);
        } else {
            AssetManager assets = context.getAssets();

            InputStream input = assets.open("simple_key.dat");
            keyBytes = readAll(input); // simple_key.dat
            input.close();
        }

        return keyBytes;
    }

    private static byte[] decryptAsset(Context context, String path, PublicKey publicKey)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        AssetManager assets = context.getAssets();
        InputStream input = assets.open(path);
        byte[] cipherText = readAll(input);
        // Decrypts with the public key, so only data encrypted with the matching private key
        // passes the padding check. A mismatch throws BadPaddingException to the caller.
        byte[] keyBytes = RsaHelper.decrypt(cipherText, publicKey);
        return keyBytes;
    }

    private static byte[] readAll(InputStream input) throws IOException {
        int read;
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Copies in 1024-byte chunks until end of stream, so assets of any size are read whole.
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
        return output.toByteArray();

    }
}

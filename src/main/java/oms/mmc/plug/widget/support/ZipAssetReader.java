/*
 * Reads one entry from an AES-encrypted zip stored in the app's assets. The asset is wrapped first
 * in DecryptingInputStream, using the key from getKey, then in ZipInputStream. The entries are
 * then walked until one's name matches.
 */
package oms.mmc.plug.widget.support;

import android.content.Context;
import android.content.res.AssetManager;

import com.velviria.core.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipAssetReader {

    /**
     * Loaded once per process. It stays null after a failed load, so the next call tries again.
     */
    private static byte[] cachedKey = null;

    public static InputStream openZipEntry(Context context, String assetName, String entryName) {
        AssetManager assets = context.getAssets();
        InputStream entryStream = null;
        try {
            InputStream input = assets.open(assetName);
            InputStream decryptStream = new DecryptingInputStream(getKey(context), input);
            ZipInputStream zin = new ZipInputStream(decryptStream);

            while (true) {
                ZipEntry ze = zin.getNextEntry();
                if (ze == null) {
                    // If no entry matches by the end of the archive, the method returns null.
                    return null;
                }
                if (entryName.equals(ze.getName())) {
                    // The zip stream is returned positioned at the entry, so reads yield only that
                    // entry's bytes; the caller closes it.
                    entryStream = zin;
                    break;
                }
            }
        } catch (IOException e) {
            // Any failure, including a null key rejected by the key spec, is logged and yields
            // null.
            Logger.warn(e.getMessage(), e);
        } catch (Exception e) {
            Logger.warn(e.getMessage(), e);
        }
        return entryStream;
    }

    public static byte[] getKey(Context context) {
        if (cachedKey != null) {
            return cachedKey;
        } else {
            try {
                cachedKey = KeyLoader.loadKey(context);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return cachedKey;
        }
    }

}

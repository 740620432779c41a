/*
 * Opens an asset by joining folder and file with a slash; for example, pack "a" and file "b.txt"
 * open "a/b.txt". The caller must close the stream.
 */
package oms.mmc.file;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AssetLoader {

	/** Opens the asset {@code <pack>/<file>}. */
	public static InputStream open(Context context, String pack, String file) throws IOException {
		return context.getAssets().open(pack + "/" + file);
	}
}

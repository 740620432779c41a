/*
 * Stores strings and bitmaps on disk, one file per key in a diskcache folder under the app cache
 * directory, each with an expiry time. A file holds the expiry as a long, then the key via
 * writeUTF, then the raw bytes. Strings use the platform default charset and bitmaps are
 * PNG-encoded. Reads compare the stored key with the requested one because file names come from a
 * hash and can collide. Expired files are deleted when read. One instance is shared per
 * application context, and write and read are synchronized on it.
 */
package oms.mmc.fortunetelling.cn.treasury.lib.cache.disk.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 磁盘缓存: 每个键一个文件 (应用缓存目录下), 文件开头是到期时间; 过期的项读为 null.
 */
public class DiskCache {

	private static DiskCache instance;

	private final Context context;
	private final File dir;

	private DiskCache(Context context) {
		this.context = context;
		this.dir = new File(context.getCacheDir(), "diskcache");
	}

	public static synchronized DiskCache getInstance(Context context) {
		Context app = context.getApplicationContext();
		// The instance is rebuilt when a different application context is passed.
		if (instance == null || instance.context != app) {
			instance = new DiskCache(app);
		}
		return instance;
	}

	public void put(String key, String value, int seconds) {
		// A null value deletes the entry instead of storing it.
		write(key, value == null ? null : value.getBytes(), seconds);
	}

	public void put(String key, Bitmap value, int seconds) {
		byte[] data = null;
		if (value != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			value.compress(Bitmap.CompressFormat.PNG, 100, out);
			data = out.toByteArray();
		}
		write(key, data, seconds);
	}

	public String getString(String key) {
		byte[] data = read(key);
		return data == null ? null : new String(data);
	}

	public Bitmap getBitmap(String key) {
		byte[] data = read(key);
		return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
	}

	private File fileOf(String key) {
		// The name is the hex hash plus "_" plus the length. For example, key "ab" has hashCode
		// 3105, which gives "c21_2".
		return new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
	}

	private synchronized void write(String key, byte[] data, int seconds) {
		File file = fileOf(key);
		if (data == null) {
			file.delete();
			return;
		}
		dir.mkdirs();
		DataOutputStream out = null;
		try {
			out = new DataOutputStream(new FileOutputStream(file));
			// Written at time T with seconds 60, the expiry is T+60000. The 1000L keeps the
			// multiplication in long.
			out.writeLong(System.currentTimeMillis() + seconds * 1000L);
			out.writeUTF(key);
			out.write(data);
		} catch (IOException e) {
			// A partly written file is deleted so a truncated entry is never read.
			file.delete();
		} finally {
			close(out);
		}
	}

	private synchronized byte[] read(String key) {
		File file = fileOf(key);
		if (!file.exists()) {
			return null;
		}
		DataInputStream in = null;
		try {
			in = new DataInputStream(new FileInputStream(file));
			long expires = in.readLong();
			// A different stored key means another key shares this file name. This is treated as a
			// miss, and the file is kept.
			if (!key.equals(in.readUTF())) {
				return null;
			}
			// The comparison is strictly greater, so at exactly the expiry time the data is still
			// returned.
			if (System.currentTimeMillis() > expires) {
				// The stream is closed before deleting the file it reads.
				in.close();
				file.delete();
				return null;
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			return out.toByteArray();
		} catch (IOException e) {
			return null;
		} finally {
			close(in);
		}
	}

	/**
	 * Closes quietly, ignoring null and any IOException from close.
	 */
	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}
}

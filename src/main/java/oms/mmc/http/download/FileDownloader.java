/*
 * Streams an HTTP entity into a file, optionally appending to its existing contents. Progress is
 * counted from the existing length, so a resumed download reports overall progress. The cancelled
 * flag is checked between setup steps and before each chunk.
 */
package oms.mmc.http.download;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * 一个文件下载器
 * 
 */
public class FileDownloader {
	
	private boolean cancelled = false;

	/**
	 * 文件下载
	 * @param entity HTTP 返回实体
	 * @param progressListener 进度监听器
	 * @param path 保存路径
	 * @param append 是否追加写入已有文件
	 * @return 保存的 file，路径为空时返回 null
	 * @throws IOException 下载期间遇到 IO 异常或下载被停止
	 */
	public Object downloadToFile(HttpEntity entity, ProgressListener progressListener,
			String path, boolean append) throws IOException {
		FileOutputStream os = null;
		InputStream is = null;
		File file = null;
		// A path made only of whitespace counts as empty too, because of the trim check.
		if (!TextUtils.isEmpty(path) && 0 != path.trim().length()) {
			file = new File(path);
			if (!file.exists()) {
				file.createNewFile();
			}
			if (cancelled) {
				return file;
			}
			try {
				long currentLength = 0;
				if (append) {
					currentLength = file.length();
					os = new FileOutputStream(path, true);
				} else {
					os = new FileOutputStream(path);
				}

				if (cancelled) {
					return file;
				}

				is = entity.getContent();
				// E.g. 4096 bytes already on disk with a content length of 10000 give a total of
				// 14096, and progress starts at 4096.
				final long realTotalLength = entity.getContentLength() + currentLength;

				if (cancelled) {
					return file;
				}

				byte[] buffer = new byte[1024];
				int len = 0;
				// The listener is called without a null check, so it must not be null.
				while (!cancelled && ((len = is.read(buffer)) > 0)) {
					os.write(buffer, 0, len);
					currentLength += len;
					progressListener.onProgress(realTotalLength, currentLength, false);
				}
				progressListener.onProgress(realTotalLength, currentLength, true);

				if (cancelled) {
					throw new IOException("user stop download thread");
				}
			} finally {
				// The nested finally blocks close the output stream even if closing the input
				// throws.
				try {
					if (is != null) {
						is.close();
					}
				} finally {
					if (os != null) {
						os.close();
					}
				}
			}
		}
		return file;
	}
}

/*
 * Reads a whole HTTP entity into memory in 1 KB chunks and decodes it with the given charset,
 * reporting progress after each chunk.
 */
package oms.mmc.http.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * HTTP 实体阅读器
 * 
 */
public class EntityReader {
	public Object readToString(HttpEntity entity, ProgressListener progressListener, String charset) throws IOException {
		String result = null;
		ByteArrayOutputStream os = null;
		InputStream is = null;
		// A null entity returns null without calling the listener.
		if (entity != null) {
			os = new ByteArrayOutputStream();
			byte[] bytes = new byte[1024];
			// May be negative when the length is unknown; it is passed to the listener unchanged.
			long totalSize = entity.getContentLength();
			long len = 0L;
			is = entity.getContent();
			int read;
			while ((read = is.read(bytes)) != -1) {
				os.write(bytes, 0, read);
				len += read;
				if (null != progressListener) {
					progressListener.onProgress(totalSize, len, false);
				}
			}
			if (null != progressListener) {
				// A final call with true as the last argument follows the last chunk, even for an
				// empty body.
				progressListener.onProgress(totalSize, len, true);
			}
			byte[] results = os.toByteArray();
			os.close();
			is.close();
			result = new String(results, charset);
		}
		return result;
	}
}

/*
 * Fetches a URL and returns the whole response body decoded as UTF-8.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 请求安装包的下载地址: 地址页的内容就是下载地址.
 */
public class DownloadUrlResolver {

	/**
	 * Returns null for any response code other than 200 and for any exception, including the
	 * 10-second connect and read timeouts. The connection is disconnected in finally on every
	 * path.
	 */
	public static String resolve(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			if (conn.getResponseCode() != 200) {
				return null;
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = is.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			is.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}

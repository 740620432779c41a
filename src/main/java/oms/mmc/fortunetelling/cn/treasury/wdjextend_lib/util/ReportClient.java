/*
 * Sends statistics as a GET: URL-encoded key=value pairs are joined by '&', the body is read to
 * the end, and the data is thrown away.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 发送统计: 一次 GET, 参数拼在地址后; 应答丢弃, 错误忽略. 只在工作线程中调用.
 */
class ReportClient {

	static void send(String url, Map<String, String> params) {
		try {
			StringBuilder query = new StringBuilder(url);
			boolean first = true;
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (!first) {
					query.append('&');
				}
				first = false;
				query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}
			HttpURLConnection conn = (HttpURLConnection) new URL(query.toString()).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			InputStream is = conn.getInputStream();
			byte[] buffer = new byte[1024];
			while (is.read(buffer) != -1) {
			}
			is.close();
			conn.disconnect();
		} catch (Exception e) {
		}
	}
}

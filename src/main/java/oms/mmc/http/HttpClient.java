/*
 * request starts a new thread for each call, runs the blocking post there, and posts the outcome
 * to a handler on the main looper. The callback therefore runs on the main thread, with onSuccess
 * or onFailure followed by onFinish. post builds a url-encoded form from RequestParams and throws
 * StatusException for a non-2xx answer; request turns that status into the error number.
 */
package oms.mmc.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Form POST off the main thread; the answer is handed to the callback on the main looper.
 */
public class HttpClient {

	private final Handler handler = new Handler(Looper.getMainLooper());

	public void request(final String url, final RequestParams params, final HttpCallback<String> callback) {
		new Thread() {
			@Override
			public void run() {
				String body = null;
				IOException error = null;
				try {
					body = post(url, params);
				} catch (IOException e) {
					error = e;
				}
				final String result = body;
				final IOException failure = error;
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (failure == null) {
							callback.onSuccess(result);
						} else {
							// errorNo is the HTTP status for a non-2xx answer and 0 for any other
							// IOException, such as a timeout.
							int status = failure instanceof StatusException ? ((StatusException) failure).status : 0;
							callback.onFailure(failure, status, failure.getMessage());
						}
						callback.onFinish();
					}
				});
			}
		}.start();
	}

	/** Blocking form POST; the body of a 2xx answer, else a {@link StatusException}. */
	public static String post(String url, RequestParams params) throws IOException {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> e : params.params.entrySet()) {
			// Null values are left out of the form, not sent as empty fields.
			if (e.getValue() == null) {
				continue;
			}
			if (form.length() > 0) {
				form.append('&');
			}
			// For example, a = "x y" and b = null encode to "a=x+y".
			form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream os = conn.getOutputStream();
			os.write(form.toString().getBytes("UTF-8"));
			os.close();
			int code = conn.getResponseCode();
			// Integer division rejects any code outside 200 to 299, such as 302 or 404.
			if (code / 100 != 2) {
				throw new StatusException(code);
			}
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = is.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			is.close();
			return new String(out.toByteArray(), "UTF-8");
		} finally {
			// Runs on the error paths as well.
			conn.disconnect();
		}
	}

	/** An answer other than 2xx. */
	public static class StatusException extends IOException {
		public final int status;

		StatusException(int status) {
			super("HTTP " + status);
			// For a 404 the message is "HTTP 404", which onFailure receives as strMsg.
			this.status = status;
		}
	}
}

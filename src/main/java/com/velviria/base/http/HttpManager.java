/*
 * Process-wide entry point for sending HTTP requests: one lazily created instance forwards every
 * execute call to an HttpTransport<String> delegate, which defaults to the Volley-based transport.
 */
package com.velviria.base.http;

import android.content.Context;

import com.velviria.base.http.volley.VolleyHttpManager;

/**
 * 网络编程框架类，供外部调用
 */
public class HttpManager implements HttpTransport<String> {

  private Context context;

  private static HttpManager instance;
  private static final int[] lock = new int[0];

  private HttpTransport<String> delegate;

  private HttpManager(Context context, HttpTransport<String> delegate) {
    this.context = context;
    this.delegate = delegate;
    // A null delegate passed to the two-argument getInstance falls back to the Volley transport.
    if (this.delegate == null) {
      this.delegate = VolleyHttpManager.getInstance(this.context);
    }
  }

  public static HttpManager getInstance(Context context) {
    return getInstance(context, VolleyHttpManager.getInstance(context));
  }

  /**
   * The first call fixes the application context and the delegate; later calls return that same
   * instance and ignore their arguments.
   */
  public static HttpManager getInstance(Context context, HttpTransport delegate) {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new HttpManager(context.getApplicationContext(), delegate);
        }
      }
    }

    return instance;
  }

  @Override
  public void execute(HttpRequest request, HttpResponseCallback<String> callback) {
    this.delegate.execute(request, callback);
  }
}

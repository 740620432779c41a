/*
 * Process-wide Volley transport: one lazily created instance owns a RequestQueue running over
 * OkHttpStack. Each execute call wraps the HttpRequest in a VolleyRequest and queues it.
 */
package com.velviria.base.http.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.Volley;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.HttpResponseCallback;
import com.velviria.base.http.HttpTransport;

public class VolleyHttpManager implements HttpTransport<String> {

  private static VolleyHttpManager instance;
  private static final int[] lock = new int[0];

  private HttpStack httpStack;
  private RequestQueue requestQueue;

  private VolleyHttpManager(Context context) {
    httpStack = new OkHttpStack();
    requestQueue = Volley.newRequestQueue(context, httpStack);
  }

  /**
   * Only the first call's context builds the queue; later contexts are ignored.
   */
  public static VolleyHttpManager getInstance(Context context) {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new VolleyHttpManager(context);
        }
      }
    }
    return instance;
  }

  @Override
  public void execute(HttpRequest request, HttpResponseCallback<String> callback) {
    VolleyRequest volleyRequest = new VolleyRequest(request, callback);
    // add returns at once; Volley performs the request on its own threads and reports through the
    // callback later.
    this.requestQueue.add(volleyRequest);
  }

}

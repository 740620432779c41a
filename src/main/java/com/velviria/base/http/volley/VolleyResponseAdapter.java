/*
 * Forwards Volley's parsed String response to the callback, calling onSuccess and then onComplete.
 */
package com.velviria.base.http.volley;

import com.android.volley.Response;
import com.velviria.base.http.HttpResponseCallback;

class VolleyResponseAdapter implements Response.Listener<String> {

  private HttpResponseCallback<String> callback;

  VolleyResponseAdapter(HttpResponseCallback<String> callback) {
    this.callback = callback;
  }

  @Override
  public void onResponse(String s) {
    callback.onSuccess(s);
    callback.onComplete();
  }
}

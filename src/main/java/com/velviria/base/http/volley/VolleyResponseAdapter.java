package com.velviria.base.http.volley;

import com.android.volley.r;
import com.velviria.base.http.HttpResponseCallback;

/**
 * Forwards a successful body to onSuccess, then signals onComplete.
 */
class VolleyResponseAdapter implements r<String> {

  private HttpResponseCallback<String> callback;

  VolleyResponseAdapter(HttpResponseCallback<String> callback) {
    this.callback = callback;
  }

  @Override
  public void a(String s) {
    callback.onSuccess(s);
    callback.onComplete();
  }
}

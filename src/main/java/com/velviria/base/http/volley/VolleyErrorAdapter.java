/*
 * Turns Volley's error callback into this package's error types: each known VolleyError subclass
 * is replaced by the matching HttpError subclass, passed to the callback's onError, and followed
 * by onComplete.
 */
package com.velviria.base.http.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.velviria.base.http.HttpResponseCallback;
import com.velviria.base.http.error.HttpAuthFailureError;
import com.velviria.base.http.error.HttpNetworkError;
import com.velviria.base.http.error.HttpNoConnectionError;
import com.velviria.base.http.error.HttpParseError;
import com.velviria.base.http.error.HttpServerError;
import com.velviria.base.http.error.HttpTimeOutError;

class VolleyErrorAdapter implements Response.ErrorListener {

  private HttpResponseCallback callback;

  VolleyErrorAdapter(HttpResponseCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // A null error reports onError(null) and, unlike the other paths, never calls onComplete.
    if (error == null) {
      callback.onError(null);
    } else {
      // Order matters: NoConnectionError is a NetworkError subclass, so it is checked first.
      if (error instanceof AuthFailureError) {
        AuthFailureError e = (AuthFailureError) error;
        // Only the resolution intent is copied; when it is non-null the new error's message
        // becomes the fixed credentials text.
        callback.onError(new HttpAuthFailureError(e.getResolutionIntent()));
      } else if (error instanceof ServerError) {
        callback.onError(new HttpServerError());
      } else if (error instanceof NoConnectionError) {
        callback.onError(new HttpNoConnectionError());
      } else if (error instanceof NetworkError) {
        callback.onError(new HttpNetworkError());
      } else if (error instanceof ParseError) {
        callback.onError(new HttpParseError());
      } else if (error instanceof TimeoutError) {
        callback.onError(new HttpTimeOutError());
      } else {
        // Any other VolleyError subclass has no mapping and reaches onError as null, though
        // onComplete still follows.
        callback.onError(null);
      }
      callback.onComplete();
    }
  }
}

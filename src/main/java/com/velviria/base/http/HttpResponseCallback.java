/*
 * Callbacks for one request: raw response, parsed result or error, and completion.
 */
package com.velviria.base.http;

import com.velviria.base.http.error.HttpError;

public interface HttpResponseCallback<T> {

  void onComplete();

  void onRawResponse(RawHttpResponse response);

  void onError(HttpError error);

  void onSuccess(T response);
}

/*
 * HttpError for a failure reported by the server side.
 */
package com.velviria.base.http.error;

public class HttpServerError extends HttpError {

  public HttpServerError() {
  }

  public HttpServerError(Throwable cause) {
    super(cause);
  }
}

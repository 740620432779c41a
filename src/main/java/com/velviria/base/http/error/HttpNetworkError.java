/*
 * HttpError for failures of the network itself, optionally wrapping a cause.
 */
package com.velviria.base.http.error;

public class HttpNetworkError extends HttpError {
  
  public HttpNetworkError() { }

  public HttpNetworkError(Throwable cause) {
    super(cause);
  }
}

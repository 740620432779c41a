/*
 * More specific HttpNetworkError for a request that could not connect at all.
 */
package com.velviria.base.http.error;

public class HttpNoConnectionError extends HttpNetworkError {
  
  public HttpNoConnectionError() {
    super();
  }

  public HttpNoConnectionError(Throwable reason) {
    super(reason);
  }
}

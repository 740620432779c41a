/*
 * Base checked exception for the HTTP failure types, carrying a network time in milliseconds that
 * stays 0 until setNetworkTimeMs sets it.
 */
package com.velviria.base.http.error;

public class HttpError extends Exception {

  private long networkTimeMs;

  public HttpError() { }

  public HttpError(String message) {
    super(message);
  }

  public HttpError(String message, Throwable reason) {
    super(message, reason);
  }

  public HttpError(Throwable cause) {
    super(cause);
  }

  public long getNetworkTimeMs() {
    return networkTimeMs;
  }

  public void setNetworkTimeMs(long networkTimeMs) {
    this.networkTimeMs = networkTimeMs;
  }
}

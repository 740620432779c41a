/*
 * HttpError for a response whose content could not be parsed.
 */
package com.velviria.base.http.error;

public class HttpParseError extends HttpError {

  public HttpParseError() {
  }

  public HttpParseError(Throwable cause) {
    super(cause);
  }
}

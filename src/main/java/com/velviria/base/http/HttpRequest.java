package com.velviria.base.http;

import java.util.Map;

/**
 * Read-only view over a builder; every getter reads the builder's field at call time, so later
 * builder edits show through.
 */
public class HttpRequest {

  private HttpRequest$Builder builder;

  HttpRequest(HttpRequest$Builder builder) {
    this.builder = builder;
  }

  public String getContentType() {
    return builder.contentType;
  }

  public int getMethod() {
    return builder.method;
  }

  /**
   * Returns the builder's live map, not a copy.
   */
  public Map<String, String> getHeaders() {
    return builder.headers;
  }

  public Map<String, String> getParams() {
    return builder.params;
  }

  public String getCharset() {
    return builder.charset;
  }

  public HttpRequest$Builder$Priority getPriority() {
    return builder.priority;
  }

  public String getUrl() {
    return builder.url;
  }
}

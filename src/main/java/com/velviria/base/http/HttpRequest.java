/*
 * Describes one HTTP request whose values are set through Builder. The built HttpRequest keeps a
 * reference to that Builder and reads each getter from it, so edits made to the Builder after
 * build() still show in the request.
 */
package com.velviria.base.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {

  private Builder builder;

  HttpRequest(Builder builder) {
    this.builder = builder;
  }

  public String getContentType() {
    return builder.contentType;
  }

  public int getMethod() {
    return builder.method;
  }

  public Map<String, String> getHeaders() {
    return builder.headers;
  }

  public Map<String, String> getParams() {
    return builder.params;
  }

  public String getCharset() {
    return builder.charset;
  }

  public Builder.Priority getPriority() {
    return builder.priority;
  }

  public String getUrl() {
    return builder.url;
  }

  public static final class Builder {

    public enum Priority { LOW, NORMAL, HIGH, IMMEDIATE }

    Map<String, String> headers = new LinkedHashMap<>();
    Map<String, String> params = new LinkedHashMap<>();
    String charset = "UTF-8";
    /**
     * setContentType appends the current charset, so setContentType("text/plain; charset=") with
     * the default charset gives "text/plain; charset=UTF-8".
     */
    String contentType = "application/x-www-form-urlencoded; charset=";
    int method = 0;
    Priority priority = Priority.NORMAL;
    String url;

    public Builder(String url) {
      this.url = url;
    }

    public Builder setMethod(int method) {
      this.method = method;
      return this;
    }

    public Builder setContentType(String contentType) {
      this.contentType = contentType + charset;
      return this;
    }

    /**
     * Values are stored through String.valueOf, so a null value becomes "null"; a repeated key
     * overwrites its value but keeps its original position in the map.
     */
    public Builder addParam(String key, Object value) {
      this.params.put(key, String.valueOf(value));
      return this;
    }

    public HttpRequest build() {
      return new HttpRequest(this);
    }
  }
}

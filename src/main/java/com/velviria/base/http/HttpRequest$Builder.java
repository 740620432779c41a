package com.velviria.base.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Field defaults give a form-encoded UTF-8 request of method 0 at NORMAL priority.
 */
public final class HttpRequest$Builder {

  Map<String, String> headers = new LinkedHashMap<>();
  Map<String, String> params = new LinkedHashMap<>();
  String charset = "UTF-8";
  /**
   * Ends in "charset=" so the charset can be appended; the default never has it appended.
   */
  String contentType = "application/x-www-form-urlencoded; charset=";
  int method = 0;
  HttpRequest$Builder$Priority priority = HttpRequest$Builder$Priority.NORMAL;
  String url;

  public HttpRequest$Builder(String url) {
    this.url = url;
  }

  public HttpRequest$Builder setMethod(int method) {
    this.method = method;
    return this;
  }

  public HttpRequest$Builder setContentType(String contentType) {
    // Appends the current charset, so the given type should end with "charset=".
    this.contentType = contentType + charset;
    return this;
  }

  public HttpRequest$Builder addParam(String key, Object value) {
    // String.valueOf turns a null value into the text "null".
    this.params.put(key, String.valueOf(value));
    return this;
  }

  public HttpRequest build() {
    return new HttpRequest(this);
  }
}

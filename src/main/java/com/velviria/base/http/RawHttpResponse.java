package com.velviria.base.http;

import java.util.Map;

/**
 * The raw answer as it came from the network, handed to onRawResponse before the body is parsed.
 */
public class RawHttpResponse {

  public final int statusCode;
  public final byte[] data;
  public final Map<String, String> headers;
  /**
   * All fields are final. data and headers are kept as given, so anyone holding them sees later
   * changes.
   */
  public final boolean notModified;
  public final long networkTimeMs;

  public RawHttpResponse(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
    this.statusCode = statusCode;
    this.data = data;
    this.headers = headers;
    this.notModified = notModified;
    this.networkTimeMs = networkTimeMs;
  }
}

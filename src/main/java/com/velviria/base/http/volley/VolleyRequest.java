/*
 * Adapts an HttpRequest to Volley's StringRequest: the constructor picks the final URL, the
 * overridden getters read method, headers, params, charset, content type and priority from the
 * HttpRequest, and results reach the callback through the two adapters.
 */
package com.velviria.base.http.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.HttpResponseCallback;
import com.velviria.base.http.RawHttpResponse;
import com.velviria.core.log.Logger;

import java.util.Map;

public class VolleyRequest extends StringRequest {

  private HttpRequest request;
  private HttpResponseCallback<String> callback;

  public VolleyRequest(HttpRequest request, HttpResponseCallback<String> callback) {

    // For method 0 with non-null params, the params are put into the URL query string, so the
    // logged URL and the cache key include them.
    super(request.getMethod(), (request.getParams()!=null && request.getMethod()==0)?appendParams(request.getUrl(), request.getParams()):request.getUrl(), new VolleyResponseAdapter(callback), new VolleyErrorAdapter(callback));
    this.request = request;
    this.callback = callback;

    Logger.debug("http", "request url: " + getUrl());
  }

  private static String appendParams(String url, Map<String, String> params){
    if(params.size() != 0){
      StringBuilder builder = new StringBuilder(url);
      builder.append("?");
      for (String key: params.keySet()){
        builder.append(key).append("=").append(params.get(key)).append("&");
      }
      url = builder.toString();
      url = url.substring(0, url.length()-1);
    }
    return url;
  }

  @Override
  public int getMethod() {
    return request.getMethod();
  }

  @Override
  protected Response<String> parseNetworkResponse(NetworkResponse networkResponse) {
    // The raw status, body, headers and timing go to the callback before the body is decoded into
    // a String.
    RawHttpResponse rawResponse = new RawHttpResponse(networkResponse.statusCode, networkResponse.data, networkResponse.headers, networkResponse.notModified, networkResponse.networkTimeMs);
    if (callback != null) {
      callback.onRawResponse(rawResponse);
    }
    return super.parseNetworkResponse(networkResponse);
  }

  @Override
  public String getCacheKey() {
    return request.getMethod() == 0?getUrl():super.getCacheKey();
  }

  @Override
  public Map<String, String> getHeaders() {
    return request.getHeaders();
  }

  @Override
  protected Map<String, String> getParams() {
    return request.getParams();
  }

  @Override
  protected String getParamsEncoding() {
    return request.getCharset();
  }

  @Override
  public String getBodyContentType() {
    return request.getContentType();
  }

  @Override
  public Priority getPriority() {
    // Maps by enum name, so Builder.Priority names must match Volley's Priority constants or
    // valueOf throws.
    return Priority.valueOf(request.getPriority().name());
  }
}

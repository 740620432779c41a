/*
 * Sends an HttpRequest and reports its outcome to an HttpResponseCallback.
 */
package com.velviria.base.http;

/**
 * @param <T> 获取到的结果类型
 */
public interface HttpTransport<T> {

  void execute(HttpRequest request, HttpResponseCallback<T> callback);
}

/*
 * Volley HurlStack that opens every connection through an OkHttp client wrapped in OkUrlFactory
 * instead of the platform HttpURLConnection.
 */
package com.velviria.base.http.volley;

import com.android.volley.toolbox.HurlStack;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * An HTTP stack that opens its connections through OkHttp.
 */
public class OkHttpStack extends HurlStack {

  private final OkUrlFactory client;

  public OkHttpStack() {
    this(new OkHttpClient());
  }

  public OkHttpStack(OkHttpClient client) {
    if (client == null) {
      throw new NullPointerException("client must not be null.");
    }
    // The 20-second connect timeout is set on the client passed in, so it also changes the
    // caller's own client.
    client.setConnectTimeout(20, TimeUnit.SECONDS);
    this.client = new OkUrlFactory(client);
  }


  @Override
  protected HttpURLConnection createConnection(URL url) {
    return client.open(url);
  }
}

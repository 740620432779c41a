package com.velviria.base.http.volley;

import com.android.volley.toolbox.l;
import com.squareup.okhttp.ac;
import com.squareup.okhttp.ae;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * An HTTP stack that opens its connections through OkHttp.
 */
public class OkHttpStack extends l {

  private final ae client;

  public OkHttpStack() {
    this(new ac());
  }

  public OkHttpStack(ac client) {
    if (client == null) {
      // Fails fast so a null client never reaches the wrapper.
      throw new NullPointerException("client must not be null.");
    }
    // Sets 20 seconds on the client before it is wrapped.
    client.a(20, TimeUnit.SECONDS);
    this.client = new ae(client);
  }


  @Override
  protected HttpURLConnection a(URL url) {
    return client.a(url);
  }
}

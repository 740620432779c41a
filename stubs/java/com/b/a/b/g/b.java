package com.b.a.b.g;

/** Stand-in for the WeChat SDK's event handler (obfuscated com.b.a.b.g.b). */
public interface b {
    void a(com.b.a.b.d.a request);

    void a(com.b.a.b.d.b response);
}

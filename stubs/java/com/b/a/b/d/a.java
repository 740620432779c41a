package com.b.a.b.d;

/** Stand-in for the WeChat SDK's request base (obfuscated com.b.a.b.d.a). */
public class a {
}

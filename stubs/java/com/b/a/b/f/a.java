package com.b.a.b.f;

/** Stand-in for the WeChat SDK's pay request (obfuscated com.b.a.b.f.a). */
public class a extends com.b.a.b.d.a {
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
}

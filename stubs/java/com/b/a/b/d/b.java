package com.b.a.b.d;

/** Stand-in for the WeChat SDK's response base (obfuscated com.b.a.b.d.b): a errCode, b errStr, c transaction, d openId. */
public class b {
    public int a;
    public String b;
    public String c;
    public String d;

    /** Response type. */
    public int a() {
        return 0;
    }
}

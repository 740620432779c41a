package com.umeng.message.a;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Umeng push SDK's message (obfuscated com.umeng.message.a.a): extras u, notification type t. */
public class a {
    public Map<String, String> u = new HashMap<String, String>();
    public int t;
}

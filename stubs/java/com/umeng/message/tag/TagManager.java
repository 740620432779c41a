package com.umeng.message.tag;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Umeng push SDK's tag manager (plain name): tags kept in memory only. */
public class TagManager {
    private final List<String> tags = new ArrayList<String>();

    public synchronized void a(String[] add) throws Exception {
        for (String tag : add) {
            tags.add(tag);
        }
    }

    public synchronized void a() throws Exception {
        tags.clear();
    }

    public synchronized List<String> b() throws Exception {
        return new ArrayList<String>(tags);
    }
}

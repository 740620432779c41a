package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Google Mobile Ads' AdView: stays GONE, loads and shows nothing. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
        // Real AdView starts visible; GONE here means it takes no layout space.
        setVisibility(GONE);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Load. */
    public void a(AdRequest request) {
    }

    /** Resume. */
    public void a() {
    }

    /** Pause. */
    public void b() {
    }

    /** Destroy. */
    public void c() {
    }
}

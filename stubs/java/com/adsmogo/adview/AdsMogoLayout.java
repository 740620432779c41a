package com.adsmogo.adview;

import android.app.Activity;
import android.widget.FrameLayout;

import com.adsmogo.controller.listener.AdsMogoListener;

/** Stand-in for the AdsMogo SDK's banner layout: an empty frame, shows no ad, calls no listener. */
public class AdsMogoLayout extends FrameLayout {
    public AdsMogoLayout(Activity activity, String appKey) {
        super(activity);
    }

    public AdsMogoLayout(Activity activity, String appKey, int width, int height, boolean custom) {
        super(activity);
    }

    public static void clear() {
    }

    public void clearThread() {
    }

    public void setAdsMogoListener(AdsMogoListener listener) {
    }

    public void setCloseButtonVisibility(int visibility) {
    }
}

/*
 * ActionBarActivity base that reports lifecycle events and page start and end to an
 * ActivityLifecycleHelper. Each page is named by its local class name.
 */
package oms.mmc.app;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import oms.mmc.app.helper.ActivityLifecycleHelper;

/**
 * 基础 ActionBarActivity，生命周期相关的处理交给 ActivityLifecycleHelper
 */
public class BaseActionBarActivity extends ActionBarActivity {

    ActivityLifecycleHelper statistics = new ActivityLifecycleHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statistics.onCreate(this);
    }

    @Override
    protected void onPause() {
        // Page end is reported before the helper's onPause, just as onResume reports page start
        // before the helper's onResume.
        super.onPause();
        statistics.onPageEnd(getLocalClassName());
        statistics.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        statistics.onPageStart(getLocalClassName());
        statistics.onResume();
    }
}

/*
 * Activity base that hands lifecycle reporting, object saving and access to the application and
 * DataStore to a single ActivityLifecycleHelper. The helper receives this activity in onCreate.
 */
package oms.mmc.app;

import android.app.Activity;
import android.os.Bundle;

import oms.mmc.app.helper.ActivityLifecycleHelper;
import oms.mmc.data.DataStore;

/**
 * 基础 Activity，生命周期相关的处理交给 ActivityLifecycleHelper
 */
public class BaseActivity extends Activity {

    ActivityLifecycleHelper helper = new ActivityLifecycleHelper();

    public MMCApplication getMMCApplication() {
        return helper.getMMCApplication();
    }

    public void saveObject(Object object, String key) {
        helper.saveObject(object, key);
    }

    public DataStore getDataStore() {
        return helper.getDataStore();
    }

    /**
     * Returns the activity itself.
     */
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper.onCreate(this);
    }

    @Override
    protected void onPause() {
        // Page end, named by local class name, comes before the helper's onPause. onResume reports
        // page start before the helper's onResume.
        super.onPause();
        helper.onPageEnd(getLocalClassName());
        helper.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        helper.onPageStart(getLocalClassName());
        helper.onResume();
    }
}

/*
 * ActionBarActivity that wraps every content view in a layout owned by a BarController, which
 * supplies the top and bottom bars. Every setContentView overload ends in the two-argument one.
 * That overload installs the controller's root view and then runs the bar hooks. Titles go to the
 * controller first and fall back to the framework when it reports them unhandled. The controller
 * also gets onCreate, onPause, onResume and onDestroy, each after the superclass call.
 */
package oms.mmc.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.helper.BarController;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * 带顶部 BAR 和底部 BAR 的 ActionBarActivity。
 * setContentView 会把内容放进 BarController 的布局里，之后依次回调
 * onTopBarReady、onBottomBarReady、onTopTextViewReady、bindButton、onRightButtonReady。
 */
public class BaseMMCActionBarActivity extends BaseActionBarActivity {

    BarController barController = new BarController();


    /**
     * Runs after every setContentView, so the hooks fire again if the content is replaced.
     */
    private void initBars() {

        MMCTopBarView topBar = barController.getTopBar();
        MMCBottomBarView bottomBar = barController.getBottomBar();

        onTopBarReady(topBar);
        onBottomBarReady(bottomBar);
        onTopTextViewReady(topBar.getTopTextView());
        bindButton(topBar.getLeftButton());
        onRightButtonReady(topBar.getRightButton());

    }

    /**
     * Subclasses may override this to put their own handler on the top bar's left button. By
     * default it attaches an ActionBarButtonListener for this activity.
     */
    protected void bindButton(Button button) {
        button.setOnClickListener(new ActionBarButtonListener(this));
    }

    protected void onBottomBarReady(MMCBottomBarView bottomBar) {

    }

    protected void onTopBarReady(MMCTopBarView topBar) {

    }

    protected void onRightButtonReady(Button v) {

    }

    protected void onTopTextViewReady(TextView v) {

    }

    public void setBottomBarVisible(boolean isVisible) {
        barController.setBottomBarVisible(isVisible);
    }

    public void setTitleVisible(boolean isVisible) {
        barController.setTopBarVisible(isVisible);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the parent's onCreate, so a subclass that calls setContentView after
        // super.onCreate finds the controller ready.
        barController.onCreate(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        barController.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barController.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        barController.onResume();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the XML root's layout params are dropped and the
        // match-parent params below are used instead.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        barController.setContentView(view);
        super.setContentView(barController.getRootView(), params);
        initBars();
    }

    @Override
    public void setTitle(int titleId) {

        // The controller returns false when it did not take the title, and the activity's own
        // title is set instead.
        if (!barController.setTitle(titleId)) {
            super.setTitle(titleId);
        }

    }

    @Override
    public void setTitle(CharSequence title) {
        if (!barController.setTitle(title)) {
            super.setTitle(title);
        }
    }
}

/*
 * Wraps an activity's content in a BarController layout that has top and bottom bars, and lets
 * subclasses style the bars through hook methods. Every setContentView overload ends in the (View,
 * LayoutParams) one. That overload hands the view to the controller, installs the controller's
 * root view in its place and then runs initBars. A title goes to the controller first and reaches
 * the platform title only when the controller reports it did not take it. Lifecycle calls reach
 * the controller after the superclass step.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.helper.BarController;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * {@link BaseFragmentActivity}的子类，实现了上/下Bar等功能<br>
 * <br>
 * Tips:复写方法{@link #onTopBarReady(MMCTopBarView)}
 * ,{@link #onBottomBarReady(MMCBottomBarView)},{@link #onRightButtonReady(Button)},{@link #styleTitleText(TextView)}以及{@link #bindButtonClick(Button)}来达到对以上各种栏目定制的目的
 * 
 */
public class BaseMMCFragmentActivity extends BaseFragmentActivity {

	BarController barController = new BarController();

	/**
	 * The top and bottom hooks run first, then the title text, left button and right button hooks;
	 * each call of setContentView runs all of them again.
	 */
	private void initBars() {
		MMCTopBarView top = barController.getTopBar();
		MMCBottomBarView bottom = barController.getBottomBar();

		onTopBarReady(top);
		onBottomBarReady(bottom);

		styleTitleText(top.getTopTextView());
		bindButtonClick(top.getLeftButton());
		onRightButtonReady(top.getRightButton());
	}

	/**
	 * 绑定按钮的点击事件
	 * 
	 * @param bt
	 *            需要绑定的按钮
	 */
	protected void bindButtonClick(Button bt) {
		// By default the top bar's left button closes this activity; a subclass overrides
		// bindButtonClick to change that.
		bt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	protected void styleTitleText(TextView text) {
		// TODO: 在子类中定制标题栏样式

	}

	protected void onBottomBarReady(MMCBottomBarView viewGroup) {
		// TODO: 在子类中定制底部栏样式
	}

	protected void onTopBarReady(MMCTopBarView top) {
		// TODO: 在子类中定制顶端栏样式
	}

	protected void onRightButtonReady(Button btn) {
		// TODO: 在子类中定制顶端右按钮样式
	}

	/**
	 * 设置可否显示顶部的标题栏
	 * 
	 * @param titleBar
	 *            true表示可见
	 */
	public void setTitleBarVisible(boolean titleBar) {
		barController.setTopBarVisible(titleBar);
	}

	/**
	 * 获取顶部标题栏目View
	 * 
	 * @return {@link MMCTopBarView}
	 */
	public MMCTopBarView getTopBar() {
		return barController.getTopBar();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A subclass calls super.onCreate before its own setContentView, so the controller has
		// received onCreate by the time setContentView hands it a view.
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
	public void setContentView(int layoutResId) {
		// Inflating with a null parent drops the layout root's layout_ attributes; the next
		// overload gives the view MATCH_PARENT width and height instead.
		setContentView(getLayoutInflater().inflate(layoutResId, null));
	}

	@Override
	public void setContentView(View view) {
		setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		barController.setContentView(view);
		super.setContentView(barController.getRootView(), params);
		initBars();
	}

	@Override
	public void setTitle(int titleId) {
		// The controller's setTitle returns whether it took the title; on false the activity's own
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

/*
 * Untitled Dialog built on a fixed layout with title, content and bottom areas.
 * setContentView(int) is overridden to fill only the content area, so subclasses keep the
 * surrounding frame.
 */
package oms.mmc.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import oms.mmc.R;

/**
 * 对话框基类：标题、内容框与底部按钮组成的框架，setContentView 把布局放进内容框
 */
public class BaseDialog extends Dialog {

	private ViewGroup contentLayout;
	private View contentView;

	public BaseDialog(Context context) {
		super(context);
		init();
	}

	public BaseDialog(Context context, int theme) {
		super(context, theme);
		init();
	}

	private void init() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Calls super because this class's override would fill contentLayout, which is still null
		// at this point.
		super.setContentView(R.layout.oms_mmc_dialog_alert);
		contentLayout = (ViewGroup) findViewById(R.id.g_alertdialog_content_layout);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Clearing first makes each call replace the previous content instead of stacking it.
		contentLayout.removeAllViews();
		// Inflated with the content area as parent but not attached, so the layout's own
		// LayoutParams apply; addView then attaches it.
		contentView = LayoutInflater.from(getContext()).inflate(layoutResID, contentLayout, false);
		contentLayout.addView(contentView);
	}

	public View getContentView() {
		return contentView;
	}

	public View getTitleView() {
		return findViewById(R.id.g_alertdialog_title_text);
	}

	public View getBottomView() {
		return findViewById(R.id.g_alertdialog_bottom_layout);
	}
}

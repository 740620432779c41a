/*
 * FrameLayout top bar that inflates a layout holding a title text and left and right buttons, then
 * exposes those three views. Both constructors load the default layout, and setLayout can swap it
 * later.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import oms.mmc.R;

/**
 * 顶部标题栏：左按钮、标题与右按钮
 */
public class MMCTopBarView extends FrameLayout {

	private TextView topTextView;
	private Button leftButton;
	private Button rightButton;

	public MMCTopBarView(Context context) {
		super(context);
		setLayout(R.layout.oms_mmc_top_view);
	}

	public MMCTopBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLayout(R.layout.oms_mmc_top_view);
	}

	public void setLayout(int layoutId) {
		// Removing the old children lets setLayout swap layouts. The three fields are looked up
		// again and become null if the new layout lacks those ids.
		removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutId, this);
		topTextView = (TextView) findViewById(R.id.oms_mmc_top_title_text);
		leftButton = (Button) findViewById(R.id.oms_mmc_top_left_btn);
		rightButton = (Button) findViewById(R.id.oms_mmc_top_right_btn);
	}

	public TextView getTopTextView() {
		return topTextView;
	}

	public Button getLeftButton() {
		return leftButton;
	}

	public Button getRightButton() {
		return rightButton;
	}
}

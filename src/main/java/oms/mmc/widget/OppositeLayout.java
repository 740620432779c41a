package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A row of the altar screens' buttons and offerings.
 */
public class OppositeLayout extends LinearLayout {

	/**
	 * Adds no behaviour; both constructors only forward to LinearLayout.
	 */
	public OppositeLayout(Context context) {
		super(context);
	}

	public OppositeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

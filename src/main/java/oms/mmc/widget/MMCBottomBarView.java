/*
 * LinearLayout subclass that inflates nothing and adds no behaviour, so it shows only the children
 * given to it.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 底部栏（原用于广告，这里不显示内容）
 */
public class MMCBottomBarView extends LinearLayout {

	public MMCBottomBarView(Context context) {
		super(context);
	}

	public MMCBottomBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

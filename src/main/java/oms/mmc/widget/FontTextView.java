/*
 * TextView subclass that adds nothing; its three constructors mirror TextView's, so it works from
 * code, from layout XML and with a default style.
 */
package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The title text of the LingFu screens. */
public class FontTextView extends TextView {
	public FontTextView(Context context) {
		super(context);
	}

	public FontTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FontTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}

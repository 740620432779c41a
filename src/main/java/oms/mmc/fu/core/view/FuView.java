/*
 * ImageView that draws its image and then writes the lines of a UserLabel chain over it in red.
 * The text starts at 70% of the view's height. Each label in the chain adds its name, time and
 * address lines in that order, and empty values add no line.
 */
package oms.mmc.fu.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import oms.mmc.fu.core.module.bean.UserLabel;

/**
 * The fu image with the user's signature written over its lower part.
 */
public class FuView extends ImageView {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private UserLabel userLabel;

	public FuView(Context context) {
		super(context);
	}

	public FuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setUserLabel(UserLabel label) {
		userLabel = label;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (userLabel == null) {
			return;
		}
		paint.setColor(Color.RED);
		// The text size scales with the view, with a floor of 12. A view 600 px tall gets 20 px
		// text.
		paint.setTextSize(Math.max(12, getHeight() / 30f));
		float y = getHeight() * 0.7f;
		for (UserLabel label = userLabel; label != null; label = label.next) {
			y = drawLine(canvas, label.labelName, label.name, y);
			y = drawLine(canvas, label.labelTime, label.time, y);
			y = drawLine(canvas, label.labelAddr, label.addr, y);
		}
	}

	private float drawLine(Canvas canvas, String caption, String value, float y) {
		if (TextUtils.isEmpty(value)) {
			return y;
		}
		canvas.drawText((caption == null ? "" : caption) + value, getWidth() / 8f, y, paint);
		// The next baseline is 1.4 text heights lower. An empty value returns y unchanged, so the
		// following lines close up.
		return y + paint.getTextSize() * 1.4f;
	}
}

/*
 * Base dialog for the widget screens: it applies the translucent dialog style and can stretch its
 * window to full screen width and 88 percent of screen height.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import oms.mmc.plug.widget.modul.R;

/**
 * 可改变大小的 Dialog
 */
public class ResizableDialog extends Dialog {

	public ResizableDialog(Context context) {
		super(context, R.style.TRANSLUCENTDialog);
	}

	public void resizeWindow() {
		DisplayMetrics dm = getContext().getResources().getDisplayMetrics();

		// Cast truncates toward zero, e.g. a 1920-pixel-high screen gives (int) 1689.6 = 1689
		// pixels.
		int height = (int)(dm.heightPixels * 0.88);
		int width = dm.widthPixels;

		// Edits the window's current layout attributes and writes them back; sizes are not
		// recomputed unless this is called again.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.height = height;
		params.width = width;

		getWindow().setAttributes(params);
	}
}

/*
 * Shows a warning toast whenever a view that is not clickable is touched.
 */
package oms.mmc.fu.core.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import oms.mmc.fu.core.R;

class ChoiceTouchListener implements View.OnTouchListener {
	final FyChoiceActivity activity;
	final Context context;

	ChoiceTouchListener(FyChoiceActivity __activity, Context __context) {
		activity = __activity;
		context = __context;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (v != null && !v.isClickable()) {
			Toast.makeText(context, R.string.fy_lingfu_choice_recover_much, Toast.LENGTH_SHORT).show();
		}
		// Returns false so the touch is never consumed and normal click and scroll handling still
		// runs.
		return false;
	}

}

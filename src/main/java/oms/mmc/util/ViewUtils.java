/*
 * Helpers that find views by id with a type the caller picks, and can attach a click listener; a
 * null parent is tolerated.
 */
package oms.mmc.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class ViewUtils {

	public static int dipToPx(Context context, float dips) {
		// Adding 0.5 before truncation rounds to nearest: density 1.5 and 3 dips give 4.5 + 0.5 =
		// 5 px.
		int px = (int) (context.getResources().getDisplayMetrics().density * dips + 0.5f);
		return px;
	}

	@SuppressWarnings("unchecked")
	public static <T extends View> T findView(Activity parent, Integer id) {
		if (parent != null) {
			// The cast is unchecked; asking for the wrong type fails with ClassCastException where
			// the result is assigned.
			return (T) parent.findViewById(id);
		}

		return null;
	}

	public static <T extends View> T findClickableView(Activity parent, Integer id, View.OnClickListener listener) {
		T view = ViewUtils.<T> findView(parent, id);
		// A null parent or an unknown id leaves view null, and then no listener is set.
		setClickListener(view, listener);
		return view;
	}

	@SuppressWarnings("unchecked")
	public static <T extends View> T findView(View parent, Integer id) {
		if (parent != null) {
			return (T) parent.findViewById(id);
		}

		return null;
	}

	public static <T extends View> T findClickableView(View parent, Integer id, View.OnClickListener listener) {
		T view = ViewUtils.<T> findView(parent, id);
		setClickListener(view, listener);
		return view;
	}

	public static <T extends View> void setClickListener(T view, View.OnClickListener listener) {
		if (view != null) {
			view.setOnClickListener(listener);
		}
	}
}

/*
 * Callback that the pager adapter invokes with each page view and its index as the page is
 * instantiated.
 */
package oms.mmc.viewpaper.viewpager;

import android.view.View;

public interface OnPageInitListener {
	void onPageInit(View view, int index);
}

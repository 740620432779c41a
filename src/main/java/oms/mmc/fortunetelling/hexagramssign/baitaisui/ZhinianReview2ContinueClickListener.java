/*
 * A click only dismisses review2Dialog on the activity it was built with; unlike the other review
 * listeners, it leaves startTime untouched.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

/**
 * Closes the second follow-up review dialog.
 */
class ZhinianReview2ContinueClickListener implements View.OnClickListener
{
	final Taisui_zhinian_activity activity;

	ZhinianReview2ContinueClickListener(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	public void onClick(View v) {
		activity.review2Dialog.dismiss();
	}

}

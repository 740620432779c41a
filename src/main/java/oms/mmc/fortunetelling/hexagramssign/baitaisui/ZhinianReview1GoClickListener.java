package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

/**
 * Starts the review timing again and closes the first follow-up review dialog.
 */
class ZhinianReview1GoClickListener implements View.OnClickListener
{
	final Taisui_zhinian_activity activity;

	ZhinianReview1GoClickListener(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	public void onClick(View v) {
		// startTime becomes now, so elapsed time counts from this click.
		activity.startTime = System.currentTimeMillis();
		activity.review1Dialog.dismiss();
	}

}

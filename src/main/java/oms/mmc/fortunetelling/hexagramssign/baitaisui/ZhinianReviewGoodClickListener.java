package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

/**
 * Starts the review timing and closes the review dialog.
 */
class ZhinianReviewGoodClickListener implements View.OnClickListener
{
	final Taisui_zhinian_activity activity;

	ZhinianReviewGoodClickListener(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	public void onClick(View v) {
		// startTime becomes now, so elapsed time counts from this click.
		activity.startTime = System.currentTimeMillis();
		activity.reviewDialog.dismiss();
	}

}

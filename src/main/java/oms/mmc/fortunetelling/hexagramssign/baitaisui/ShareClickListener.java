/*
 * On click, opens AppConfig.newYearUrl in WebBrowserActivity and dismisses newYearDialog. It then
 * saves true in preferences under a key equal to the text shown in newYearDayText.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.view.View.OnClickListener;

import oms.mmc.config.AppConfig;
import oms.mmc.util.PreferenceUtils;

class ShareClickListener implements OnClickListener {
	ShareClickListener(Taisui_MainActivity activity) {
		this.activity = activity;
	}

	final Taisui_MainActivity activity;

	@Override
	public void onClick(View v) {
		WebBrowserActivity.openUrlWithTitle(activity.getActivity(), AppConfig.newYearUrl, AppConfig.moreLearningTitle);
		activity.newYearDialog.dismiss();
		PreferenceUtils.saveBoolean(activity.getActivity(), activity.newYearDayText.getText().toString(), true);

	}
}

/*
 * Decides, when the setting dialog closes by Save or by cancel, whether any setting changed since
 * it opened. Each spinner and checkbox listener has already written its value, so this compares
 * those stored values with the dialog's snapshot fields. On any difference it releases
 * AlmanacDataHelper's data and broadcasts the setting-update action.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import oms.mmc.plug.widget.data.AlmanacDataHelper;
import oms.mmc.plug.widget.setting.SettingsHelper;

class SaveClickListener implements View.OnClickListener, DialogInterface.OnCancelListener {

	final SettingDialog dialog;

	SaveClickListener(SettingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		int font = SettingsHelper.getFontStyle(dialog.activity);
		int fontSize = SettingsHelper.getFontSize(dialog.activity);
		int language = SettingsHelper.getLanguage(dialog.activity);
		int region = SettingsHelper.getRegion(dialog.activity);
		int weekfirst = SettingsHelper.getWeekHead(dialog.activity);
		boolean oldLunar = SettingsHelper.isShowLunarJieqi(dialog.activity);
		boolean oldJiejiari = SettingsHelper.isShowJiejiari(dialog.activity);
		// weekFirstIndex holds the stored week head value (1, 2 or 7), not a spinner position, so
		// it is compared with getWeekHead directly; e.g. opened at 1 and second row picked gives
		// 2, so update is true.
		boolean update = dialog.fontIndex != font || dialog.fontSizeIndex != fontSize
				|| dialog.languageIndex != language || dialog.regionIndex != region
				|| dialog.weekFirstIndex != weekfirst || dialog.showJiejiari != oldJiejiari
				|| dialog.showLunarJieqi != oldLunar;

		// Dismissing triggers SettingDismissListener, which finishes the activity; the activity is
		// still used below for the broadcast.
		dialog.dismiss();


		// Nothing is released or broadcast when every value matches, e.g. a spinner moved away and
		// back again.
		if (update) {
			// 数据更新
			AlmanacDataHelper.release(dialog.activity.getApplicationContext());
			Intent updateIntent = new Intent("com.velviria.action.ACTION_UPDATE_SETTING");
			dialog.activity.sendBroadcast(updateIntent);
		}
	}

	/** Back or an outside touch keeps the stored changes as well, so they are applied as on Save. */
	@Override
	public void onCancel(DialogInterface d) {
		onClick(null);
	}
}

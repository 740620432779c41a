/*
 * Resets the same three preference values as the other reset listeners and then closes
 * review1Dialog.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class ZhinianResetDismissSecondClickListener implements View.OnClickListener
{
	final Taisui_zhinian_activity activity;
	
	ZhinianResetDismissSecondClickListener(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	@Override
	public void onClick(View v) {
		// Each put is committed on its own, giving three synchronous writes, and the dialog closes
		// only after all three are done.
		activity.prefsEditor.putBoolean("qidong", false).commit();
		activity.prefsEditor.putInt("qidongcishu", 0).commit();
		activity.prefsEditor.putBoolean("pinglun", false).commit();
		activity.review1Dialog.dismiss();
	}
	
}

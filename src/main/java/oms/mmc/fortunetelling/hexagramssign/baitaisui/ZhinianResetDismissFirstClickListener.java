/*
 * Resets three preference values ("qidong", "qidongcishu" and "pinglun") to false or 0 and then
 * closes reviewDialog.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;

class ZhinianResetDismissFirstClickListener implements View.OnClickListener
{
	final Taisui_zhinian_activity activity;
	
	ZhinianResetDismissFirstClickListener(Taisui_zhinian_activity act)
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
		activity.reviewDialog.dismiss();
	}
	
}

/*
 * Timer task that only dismisses the activity's commonDialog when it fires.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import java.util.TimerTask;

class ZhinianDialogDismissTask extends TimerTask
{
	final Taisui_zhinian_activity activity;

	ZhinianDialogDismissTask(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	public void run()
	{
		activity.commonDialog.dismiss();
	}

}

/*
 * Timer task that dismisses the activity's dialog when it fires and does nothing else.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import java.util.TimerTask;

class XingjunDialogHideTask extends TimerTask
{
	final Taisui_xingjun_activity activity;
	
	XingjunDialogHideTask(Taisui_xingjun_activity act)
	{
		activity=act;
	}
	
	@Override
	public void run() {
		activity.dialog.dismiss();
	}

}

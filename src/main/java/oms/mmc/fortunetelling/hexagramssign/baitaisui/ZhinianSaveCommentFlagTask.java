/*
 * Timer task that, when it fires, stores true under the preference key "pinglun1" with a
 * synchronous commit.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import java.util.TimerTask;

class ZhinianSaveCommentFlagTask extends TimerTask
{
	final Taisui_zhinian_activity activity;
	
	ZhinianSaveCommentFlagTask(Taisui_zhinian_activity act)
	{
		activity=act;
	}
	
	@Override
	public void run() {
		activity.prefsEditor.putBoolean("pinglun1", true).commit();
	}

}

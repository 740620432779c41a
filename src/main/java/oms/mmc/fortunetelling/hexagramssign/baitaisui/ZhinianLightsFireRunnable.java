/*
 * Lights a lamp: it picks one of two flame views in the given root, makes that flame visible, and
 * starts its redraw loop.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.annotation.SuppressLint;
import android.view.View;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.view.LightsFire;

/**
 * The alternate flag, fixed at construction, decides which flame view id is looked up.
 */
class ZhinianLightsFireRunnable implements Runnable
{
	final Taisui_zhinian_activity activity;
	final boolean alternate;
	final View rootView;
	
	ZhinianLightsFireRunnable(Taisui_zhinian_activity act,View v,boolean isAlter)
	{
		activity=act;
		alternate=isAlter;
		rootView=v;
	}
	
	@SuppressLint("NewApi")
	@Override
	public void run()
	{
		// Clearing the click listener first means a second tap cannot light the lamp again.
		rootView.setOnClickListener(null);
		// The chosen view is stored on the activity, and the redraw loop reads it from there, so
		// this assignment must come before the loop starts.
		if(alternate)
			activity.lightsFire=(LightsFire)rootView.findViewById(R.id.view_lights_fire2);
		else
			activity.lightsFire=(LightsFire)rootView.findViewById(R.id.view_lights_fire);
		activity.lightsFire.setVisibility(View.VISIBLE);
		// The first redraw happens after 180 ms; from then on the loop repeats itself every 160
		// ms.
		activity.dengContainer.postDelayed(new LightsFireInvalidateRunnable(this), 180);
	}
}

/*
 * Starts the lamp fire for TaisuiXingjunFragment. It removes the lamp view's click listener and
 * makes its LightsFire child visible. After 180 ms it begins XingjunFireInvalidateTask's repeating
 * redraw, posted on the fragment's lamp container.
 */
package oms.mmc.taisui2;

import android.annotation.SuppressLint;
import android.view.View;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.view.LightsFire;

class XingjunFireStartTask implements Runnable {

	final View view;
	final TaisuiXingjunFragment fragment;

	XingjunFireStartTask(TaisuiXingjunFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@SuppressLint("NewApi")
	@Override
	public void run() {
		view.setOnClickListener(null);
		LightsFire fire = (LightsFire) view.findViewById(R.id.view_lights_fire);
		fire.setVisibility(View.VISIBLE);
		fragment.lampContainer.postDelayed(new XingjunFireInvalidateTask(this, fire), 180);
	}
}

/*
 * Opens BaoKuActivity, passing true as the second launch argument, when the right text view is
 * tapped.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import android.view.View;

import oms.mmc.fortunetelling.cn.treasury.BaoKuActivity;

class RightClickListener implements View.OnClickListener {
	
	final WDJDemo demo;
	
	 RightClickListener(WDJDemo demo) {
		 this.demo = demo;
	}

	@Override
	public void onClick(View view) {
		BaoKuActivity.launch(demo, true);
	}

}

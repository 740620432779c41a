/*
 * Opens a fixed portal page in WebBrowserActivity when the left text view is tapped, logging the
 * same address first.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import android.util.Log;
import android.view.View;

import oms.mmc.app.WebBrowserActivity;

class InfoLinkClickListener implements View.OnClickListener {
	
	final WDJDemo demo;
	
	InfoLinkClickListener(WDJDemo demo) {
		this.demo = demo;
	}

	@Override
	public void onClick(View view) {
		Log.d("INFORMATION_URL", "http://m.portal.example");
		WebBrowserActivity.open(demo, "http://m.portal.example");
	}

}

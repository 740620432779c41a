/*
 * Forwards a click to the PayButton's listener only while the cooldown has passed, then disables
 * the view. The time itself is saved only by setPaid(true).
 */
package oms.mmc.app2;

import android.view.View;

import oms.mmc.util.LogUtil;

class PayButtonClickListener implements View.OnClickListener {
	final PayButton host;

	PayButtonClickListener(PayButton host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		LogUtil.logInfo("[paybutton] onclicked");
		long now = System.currentTimeMillis();
		if (host.isCooledDown(now)) {
			if (null != host.clickListener) {
				host.clickListener.onClick(v);
			}
			host.view.setClickable(false);
		}
	}
}

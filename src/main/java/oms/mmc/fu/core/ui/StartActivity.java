/*
 * Splash screen that turns off the top bar and ads, goes full screen and sends a reminder
 * broadcast. It then counts the launch, initialises PayManager, reloads LingFuManager and shows
 * the version label. After two seconds it runs StartNavigateRunnable.
 */
package oms.mmc.fu.core.ui;

import android.os.Bundle;
import android.widget.TextView;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.manager.LingFuManager;
import oms.mmc.fu.core.module.pay.PayManager;
import oms.mmc.util.AppUtils;
import oms.mmc.util.NotifyReceiver;
import oms.mmc.util.PackageUtils;

public class StartActivity extends FyBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTopBarEnabled(false);
		setAdEnabled(false);
		setFullScreenEnabled(true);

		NotifyReceiver.sendReminderBroadcast(this);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fy_activity_start);
		AppUtils.updateStartCount(this);
		PayManager.getInstance(this).init();
		LingFuManager.getInstance(this).reload();
		((TextView) findViewById(R.id.fy_version_tv)).setText("V" + PackageUtils.getVersionName(this));

		runDelayed(new StartNavigateRunnable(this), 2000L);
	}
}

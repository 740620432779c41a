package oms.mmc.fu.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.VersionHelper;
import oms.mmc.fu.core.module.lingfu.LingFuManager;
import oms.mmc.fu.core.module.pay.PayManager;
import oms.mmc.push.RemindReceiver;
import oms.mmc.util.AppUtils;

/**
 * Splash screen that initialises payment and data, then navigates after two seconds.
 */
public class StartActivity extends FyBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These flags must be set before super.onCreate, which reads them when building the
		// window.
		setTopBarEnabled(false);
		setAdEnabled(false);
		setFullScreenEnabled(true);

		oms.mmc.push.RemindReceiver.remind(this, new Intent());
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fy_activity_start);
		AppUtils.updateStartCount(this);
		PayManager.getInstance(this).init();
		LingFuManager.getInstance(this).loadData();
		((TextView) findViewById(R.id.fy_version_tv)).setText("V" + VersionHelper.getVersionName(this));

		// Navigation waits 2000 ms (2 s) so the version label stays visible.
		runDelayed(new StartNavigateRunnable(this), 2000L);
	}
}

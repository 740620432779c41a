/*
 * Shows one TransparentView with 72-unit insets on every side, fully transparent at alpha 0, and
 * after two seconds hands it to TestFadeRunnable.
 */
package oms.mmc.fu.core.ui;

import android.os.Bundle;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.view.TransparentView;
import oms.mmc.util.ViewUtils;

public class TestActivity extends FyBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fy_activity_test);
		TransparentView view = (TransparentView) ViewUtils.findView(this, R.id.fy_test_id);
		view.setInsets(72F, 72F, 72F, 72F);
		com.nineoldandroids.view.ViewHelper.setAlpha(view, 0F);
		Runnable runnable = new TestFadeRunnable(this, view);
		runDelayed(runnable, 2000L);
	}

}

/*
 * Checks the online menu screen under MMCApplication. A row opens WebBrowserActivity with that
 * row's page, and the top back image finishes the screen. The lingjibaoku row starts nothing under
 * this application class.
 */
package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import oms.mmc.app.MMCApplication;
import oms.mmc.app.WebBrowserActivity;
import oms.mmc.fu.core.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MMCApplication.class)
public class OnlineCesuanActivityTest {

	@Test
	public void rowOpensItsPageAndBackCloses() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		OnlineCesuanActivity activity = Robolectric.buildActivity(OnlineCesuanActivity.class).setup().get();
		// The shop label text confirms the layout is inflated before rows are tapped.
		assertEquals("开运商城", ((TextView) activity.findViewById(R.id.tv_online_kaiyun_shangcheng)).getText().toString());
		activity.findViewById(R.id.rl_online_jingpi_mingshu).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebBrowserActivity.class.getName(), intent.getComponent().getClassName());
		// The row's page address, including its channel parameter, is passed as the intent data.
		assertEquals("http://zxcs.vendor.example/Jianpi?channel=android_dadefuyun", intent.getDataString());
		activity.findViewById(R.id.fy_top_back_image).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lingjibaokuDoesNothingUnderThisApplication() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		OnlineCesuanActivity activity = Robolectric.buildActivity(OnlineCesuanActivity.class).setup().get();
		// Under this application the row starts no activity, so the next started activity is null.
		activity.findViewById(R.id.rl_online_lingjibaoku).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}

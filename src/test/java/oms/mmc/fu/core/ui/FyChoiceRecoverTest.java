/*
 * Checks that restoring orders from a stubbed order server locks the recover button on the choice
 * screen. The stub answers with one order whose service content is a JSON string nested inside the
 * orders JSON, which is itself quoted into the reply. The test waits for the success toast, then
 * checks that touching the now unclickable button shows the repeat-restore hint.
 */
package oms.mmc.fu.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import oms.mmc.fu.core.R;
import oms.mmc.ordersync.OrderSyncManager;
import oms.mmc.pay.OrderServer;

@RunWith(RobolectricTestRunner.class)
public class FyChoiceRecoverTest {

	@Test
	public void restoredOrdersLockTheRecoverButton() throws Exception {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		// Clears the sync singleton so it is rebuilt with this test's context instead of holding
		// one from an earlier test.
		ReflectionHelpers.setStaticField(OrderSyncManager.class, "instance", null); // keeps the first context
		// The time field is current, so the restored order is not already expired by age.
		String content = "{\"name\":\"张三\",\"birthday\":631152000,\"datetype\":1,\"pay_item\":1,\"gongde\":21,"
				+ "\"xingjunday\":0,\"shengnianday\":0,\"zhinianday\":21,\"time\":" + System.currentTimeMillis() + ",\"id\":\"p1\"}";
		String orders = "{\"synckey\":\"s1\",\"orders\":[{\"id\":\"1\",\"importtype\":\"baitaisui\",\"servicecontent\":"
				+ JSONObject.quote(content) + "}]}";
		OrderServer server = new OrderServer();
		// Status 1 marks a successful reply; JSONObject.quote escapes the nested JSON so it
		// survives as a string value.
		server.answer = "{\"status\":1,\"content\":" + JSONObject.quote(orders) + "}";
		try {
			FyChoiceActivity choice = Robolectric.setupActivity(FyChoiceActivity.class);
			View recover = choice.findViewById(R.id.fy_top_menu_image);
			recover.performClick();
			final String success = choice.getString(R.string.oms_mmc_order_async_success);
			// Restoring runs off the main thread, so the test idles until the toast appears rather
			// than asserting at once.
			OrderServer.idleUntil(() -> ShadowToast.showedToast(success));
			assertTrue(ShadowToast.showedToast(success));
			assertFalse(recover.isClickable());

			// A raw touch still reaches the unclickable view, and that touch is what shows the
			// hint toast.
			recover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
			assertEquals(choice.getString(R.string.fy_lingfu_choice_recover_much), ShadowToast.getTextOfLatestToast());
		} finally {
			// Stopped in finally so a failed assertion does not leave the stub answering later
			// tests.
			server.stop();
		}
	}
}

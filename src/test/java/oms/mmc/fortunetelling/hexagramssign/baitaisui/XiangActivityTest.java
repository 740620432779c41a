/*
 * Checks how XiangActivity records a pick in the gongyang_share preferences. TaisuiPosition tells
 * it which altar asked. A pick is written under xiang_position and, for a known altar number,
 * under that altar's own key: 1 goes to shengnian_xiang_position and 2 to zhinian_xiang_position.
 * Number 7 writes none of the four altar keys but still toasts and finishes. Closing without a
 * pick copies the current xiang_position to the altar's key.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;

@RunWith(RobolectricTestRunner.class)
public class XiangActivityTest {

	private SharedPreferences prefs;

	@Before
	public void setUp() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		// Same file and mode the activity reads, so values written here are what it sees at start.
		prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gongyang_share", Context.MODE_PRIVATE);
	}

	/**
	 * The expected position 4 fits three items per row: the second row is index 1, so 1 × 3 +
	 * middle index 1 = 4.
	 */
	private XiangActivity pickMiddleOfRow2(int taisuiPosition) {
		prefs.edit().putInt("TaisuiPosition", taisuiPosition).commit();
		XiangActivity activity = Robolectric.buildActivity(XiangActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.xiang_listview);
		// Runs pending main-looper work so the list has its child rows before child 1 is read.
		shadowOf(Looper.getMainLooper()).idle();
		View row = list.getChildAt(1);
		row.findViewById(R.id.item2_xiang).performClick();
		return activity;
	}

	@Test
	public void pickStoresTheIncenseForTheAltar() {
		XiangActivity activity = pickMiddleOfRow2(1);
		assertEquals(4, prefs.getInt("shengnian_xiang_position", -1));
		assertEquals(4, prefs.getInt("xiang_position", -1));
		assertEquals(activity.getString(R.string.taisui_gongde_tip), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void unknownAltarStoresNoAltarKey() {
		XiangActivity activity = pickMiddleOfRow2(7);
		assertFalse(prefs.contains("xingjun_xiang_position"));
		assertFalse(prefs.contains("shengnian_xiang_position"));
		assertFalse(prefs.contains("zhinian_xiang_position"));
		assertFalse(prefs.contains("huantaisui_xiang_position"));
		assertEquals(activity.getString(R.string.taisui_gongde_tip), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void closeKeepsTheLastPick() {
		prefs.edit().putInt("TaisuiPosition", 2).putInt("xiang_position", 6).commit();
		XiangActivity activity = Robolectric.buildActivity(XiangActivity.class).setup().get();
		activity.findViewById(R.id.xiang_close).performClick();
		assertEquals(6, prefs.getInt("zhinian_xiang_position", -1));
		assertTrue(activity.isFinishing());
	}
}

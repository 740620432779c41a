/*
 * Checks that buildServiceContent, with currentLocation 1 and pay item 2, adds 49 to shengnianday
 * and to gongde while xingjunday and zhinianday stay 0.
 */
package oms.mmc.pay;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaisuiPayDialogTest {

	@Test
	public void serviceContentAddsDaysToTheChosenLampOnly() throws Exception {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		PersonInfo person = new PersonInfo("张三", 0, 631152000000L, 1, "QiFuMingDeng");
		person.setQifuUpdateTime(System.currentTimeMillis());
		// currentLocation is static, so it selects the lamp for this call and stays set for any
		// later test.
		TaisuiPayDialog.currentLocation = 1;
		JSONObject json = new JSONObject(TaisuiPayDialog.buildServiceContent(person, 2).getContent());

		assertEquals(0, json.getInt("xingjunday"));
		assertEquals(49, json.getInt("shengnianday"));
		assertEquals(0, json.getInt("zhinianday"));
		assertEquals(49, json.getInt("gongde"));
	}
}

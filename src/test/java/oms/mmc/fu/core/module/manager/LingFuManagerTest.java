/*
 * Tests the fu catalogue that LingFuManager builds. It covers how fus are grouped into rows of
 * three slots, which fu is marked free on the first start and on later starts, how saved orders
 * come back as owned copies after a reload, and how LingFu packs its flags and clones and resets.
 * Both managers come from getInstance, so tests rebuild them with reset or reload instead of
 * creating new ones. setUp counts one app start, and the daily-free test counts a second one. The
 * free helper flattens a catalogue into its free fus.
 */
package oms.mmc.fu.core.module.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.bean.UserLabel;
import oms.mmc.fu.core.module.order.OrderSaver;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;
import oms.mmc.fu.core.module.pay.PayManager;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;
import oms.mmc.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class LingFuManagerTest {
	private Context context;

	@Before
	public void setUp() {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		context = RuntimeEnvironment.getApplication();
		// Counts this run as an app start. The catalogue test expects the first-start gift, and
		// the daily-free test counts a second start on top of this one.
		AppUtils.updateStartCount(context);
	}

	/**
	 * Checks each row's left, centre and right slots in that order and skips null slots, so partly
	 * filled rows are allowed. It returns the free fus in catalogue order.
	 */
	private static List<LingFu> free(List<List<LingFuWrapper>> groups) {
		List<LingFu> free = new ArrayList<LingFu>();
		for (List<LingFuWrapper> group : groups) {
			for (LingFuWrapper row : group) {
				for (LingFu fu : new LingFu[] { row.left, row.centre, row.right }) {
					if (fu != null && fu.isFree()) {
						free.add(fu);
					}
				}
			}
		}
		return free;
	}

	@Test
	public void catalogueHasNineGroupsAndTheFirstStartGift() {
		List<List<LingFuWrapper>> groups = LingFuManager.getInstance(context).getLingFuList();
		assertEquals(9, groups.size());
		// Group index 6 holds type 7, as the centre's getType shows, so group indexes are one less
		// than types.
		List<LingFuWrapper> taisui = groups.get(6);
		assertEquals(1, taisui.size());
		assertEquals(0, taisui.get(0).left.getId());
		assertEquals(2, taisui.get(0).right.getId());
		assertEquals("太岁符2", taisui.get(0).centre.fuName);
		assertEquals(7, taisui.get(0).centre.getType());
		assertNotNull(taisui.get(0).centre.userLabel.labelName);

		List<LingFu> free = free(groups);
		// On a first start exactly one fu in the whole catalogue is free.
		assertEquals(1, free.size());
		assertEquals("五方讨债符", free.get(0).fuName);
		assertEquals(1002, free.get(0).getFlags());
	}

	@Test
	public void savedOrderShowsAsOwnedCopyAfterReload() {
		LingFuManager manager = LingFuManager.getInstance(context);
		// A one-element array lets the anonymous listener count calls from inside its method.
		final int[] heard = new int[1];
		manager.addListener(new LingFuDataProvider() {
			@Override
			public void onLingFuDataChanged(List<List<LingFuWrapper>> lingFus) {
				heard[0]++;
			}
		});
		// Cloning keeps the catalogue entry itself unmarked; only the saved copy is qingfu and
		// signed.
		LingFu fu = LingFuDataUtils.getLingFuAt(manager.getLingFuList(), 6, 1).clone();
		fu.setQingfu();
		fu.userLabel.name = "张三";
		OrderSaver.save(context, fu, "order-1");
		manager.reload();
		// reload does not call listeners during the call. The notice is posted to the main looper
		// and arrives once after idling.
		assertEquals(0, heard[0]);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, heard[0]);

		// After the reload, the catalogue entry reports qingfu and holds the saved order as a
		// single owned copy in list, with "order-1" as its fuId.
		LingFu grid = LingFuDataUtils.getLingFuAt(manager.getLingFuList(), 6, 1);
		assertTrue(grid.isQingfu());
		assertEquals(1, grid.list.size());
		LingFu copy = grid.list.get(0);
		assertEquals("order-1", copy.getFuId());
		assertTrue(copy.isQingfu());
		assertFalse(copy.isKaiguang());
		assertEquals("张三", copy.userLabel.name);

		// Saving under the same order id replaces the copy: list stays at size 1, the entry turns
		// kaiguang along with its copy, and jiachi stays false.
		copy.setKaiguang();
		OrderSaver.save(context, copy, "order-1");
		manager.reload();
		grid = LingFuDataUtils.getLingFuAt(manager.getLingFuList(), 6, 1);
		assertEquals(1, grid.list.size());
		assertTrue(grid.list.get(0).isKaiguang());
		assertTrue(grid.isKaiguang());
		assertFalse(grid.isJiachi());
	}

	@Test
	public void dailyFreeFuFromTheSecondStartIsSingleUse() {
		// A second start switches the free fu to a daily pick whose type is one of 3, 5, 6, 7 or
		// 8, and PayManager's free flag equals its flags.
		AppUtils.updateStartCount(context);
		LingFuManager manager = LingFuManager.getInstance(context);
		PayManager payManager = PayManager.getInstance(context);
		List<LingFu> free = free(manager.getLingFuList());
		assertEquals(1, free.size());
		int flags = free.get(0).getFlags();
		assertTrue(java.util.Arrays.asList(3, 5, 6, 7, 8).contains(LingFu.getType(flags)));
		assertEquals(flags, payManager.getFreeFlag());

		// Resetting both managers keeps today's pick, so the daily choice is not redrawn on reset.
		payManager.reset();
		manager.reset();
		assertEquals(flags, free(manager.getLingFuList()).get(0).getFlags());

		// Claiming the free fu uses it up: after a reload no fu is free.
		payManager.requestNewFu();
		manager.reload();
		assertTrue(free(manager.getLingFuList()).isEmpty());

		// Moving the free time back one day makes a free fu available again, and the free flag is
		// no longer -1.
		payManager.setFreeTime(System.currentTimeMillis() - 24L * 3600 * 1000);
		manager.reload();
		assertEquals(1, free(manager.getLingFuList()).size());
		assertNotEquals(-1, payManager.getFreeFlag());
	}

	@Test
	public void lingFuRules() {
		// Type and id are packed into one flags int and read back with the static getType and
		// getId.
		LingFu fu = new LingFu();
		fu.setType(7);
		fu.setId(2);
		assertEquals(7, LingFu.getType(fu.getFlags()));
		assertEquals(2, LingFu.getId(fu.getFlags()));

		fu.userLabel = new UserLabel();
		fu.userLabel.next = new UserLabel();
		fu.setFree();
		fu.setQingfu();
		fu.fuId = "x";
		// The clone is deep for the label chain and the copies list: changing copy's next label or
		// list leaves fu untouched.
		LingFu copy = fu.clone();
		copy.userLabel.next.name = "李四";
		copy.list.add(new LingFu());
		assertNull(fu.userLabel.next.name);
		assertTrue(fu.list.isEmpty());

		// reset clears the qingfu mark and the fuId but keeps the free mark, and it acts on the
		// clone only.
		copy.reset();
		assertTrue(copy.isFree());
		assertFalse(copy.isQingfu());
		assertNull(copy.getFuId());
		assertTrue(fu.isQingfu());

		// valueOf maps code 2 to KAIGUANG and an unknown code such as 9 to INVALID instead of
		// throwing.
		assertEquals(PayType.KAIGUANG, PayType.valueOf(2));
		assertEquals(PayType.INVALID, PayType.valueOf(9));

		Bitmap image = LingFuDataUtils.loadLingFuImage(context, fu);
		assertTrue(image.getWidth() > 0);
	}
}

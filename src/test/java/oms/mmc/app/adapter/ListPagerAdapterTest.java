/*
 * Checks that ListPagerAdapter builds pages through the given BasePagerAdapter and follows its
 * data list: createView makes a blank TextView and bindView fills it with the item.
 */
package oms.mmc.app.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListPagerAdapterTest {

	@Test
	public void pagesFollowTheList() {
		android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListPagerAdapter<String> adapter = new ListPagerAdapter<String>(LayoutInflater.from(activity), new BasePagerAdapter<String>() {
			@Override
			public View createView(LayoutInflater inflater, int position, String item) {
				return new TextView(inflater.getContext());
			}

			@Override
			public void bindView(View view, int position, String item) {
				((TextView) view).setText(item);
			}
		});
		ViewPager pager = new ViewPager(activity);
		activity.setContentView(pager);
		adapter.setData(Arrays.asList("1", "2", "3", "4", "5"));
		// Data is set before setAdapter, so the pager first sees five pages.
		pager.setAdapter(adapter);
		assertEquals(5, adapter.getCount());
		// instantiateItem returns the page view itself, already bound to item 0.
		assertEquals("1", ((TextView) adapter.instantiateItem(pager, 0)).getText().toString());
		adapter.setData(Arrays.asList("a", "b"));
		// refresh after setData makes the pager see the new count of 2.
		adapter.refresh();
		assertEquals(2, pager.getAdapter().getCount());
	}
}

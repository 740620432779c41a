/*
 * Supplies a ViewPager with pages from a list of ready-made views that the owner appends or
 * inserts, and each change is followed by notifyDataSetChanged. When a page is instantiated, a
 * context that implements OnPageInitListener is told the view and its index before the view is
 * added to the container.
 */
package oms.mmc.viewpaper.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.viewpaper.viewpager.OnPageInitListener;

public class GuidePagerAdapter extends PagerAdapter {

	private Context context;

	public GuidePagerAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public int getItemPosition(Object object) {
		// Reporting every item as gone makes the pager rebuild all pages after a data change, so
		// an insertion shifts the views and runs onPageInit again for each one.
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		if (context instanceof OnPageInitListener) {
			((OnPageInitListener) context).onPageInit(view, position);
		}

		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	private List<View> views = new ArrayList<View>();

	/**
	 * position must be in 0..getCount(); List.add throws IndexOutOfBoundsException for any other
	 * value.
	 */
	public void addViewAt(View view, int position) {
		views.add(position, view);
		GuidePagerAdapter.this.notifyDataSetChanged();
	}

	public void addView(View view) {
		views.add(view);
		GuidePagerAdapter.this.notifyDataSetChanged();
	}
}

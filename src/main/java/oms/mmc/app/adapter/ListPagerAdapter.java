/*
 * Turns a list into pager pages, asking the page adapter to create and then bind a view for each
 * position, and adds that view to the container as the page object.
 */
package oms.mmc.app.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a list: each page is made by the page adapter's createView, then bindView.
 */
public class ListPagerAdapter<T> extends PagerAdapter {
	private final LayoutInflater inflater;
	private final BasePagerAdapter<T> pageAdapter;
	private List<T> data = new ArrayList<T>();

	public ListPagerAdapter(LayoutInflater inflater, BasePagerAdapter<T> pageAdapter) {
		this.inflater = inflater;
		this.pageAdapter = pageAdapter;
	}

	public void setData(List<T> data) {
		// Swaps the list without notifying the pager; call refresh afterwards so that the pages
		// are rebuilt.
		this.data = data;
	}

	public void refresh() {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list yields zero pages rather than failing.
		return data == null ? 0 : data.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page object is the page view itself, as returned by instantiateItem.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		T item = data.get(position);
		View view = pageAdapter.createView(inflater, position, item);
		pageAdapter.bindView(view, position, item);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager destroy and recreate every page on refresh, so changed
		// lists redraw.
		return POSITION_NONE;
	}
}

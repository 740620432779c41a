package oms.mmc.app.adapter;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Makes and fills the page views of a {@link ListPagerAdapter}.
 */
public abstract class BasePagerAdapter<T> {

	/**
	 * Called once per page; bindView then gets the view returned here.
	 */
	public abstract View createView(LayoutInflater inflater, int position, T item);

	public abstract void bindView(View view, int position, T item);
}

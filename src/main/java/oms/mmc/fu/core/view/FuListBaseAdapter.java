package oms.mmc.fu.core.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * The adapter of a LingFuLayout: the list items plus the parts placed around them.
 */
public abstract class FuListBaseAdapter<T> extends BaseAdapter {

	@Override
	public long getItemId(int position) {
		return position;
	}

	public abstract View getHeaderView(ViewGroup parent);

	/** Shows item pos in its row; index is its place on screen, scrollToTop when it just settled. */
	public abstract void updateChildView(int pos, View childView, View topLabel, int index, boolean scrollToTop);

	/**
	 * Added as the list footer. LingFuLayout sizes it to one row height.
	 */
	public abstract View getFooterView();

	/**
	 * The parent is the LingFuLayout. This view lies over the list, not in it.
	 */
	public abstract View getTopLabelView(ViewGroup parent);

	public abstract View getBottomView();

	/**
	 * Placed at the bottom right over the list, shown only while an item is centred.
	 */
	public abstract View getPreOptionView();
}

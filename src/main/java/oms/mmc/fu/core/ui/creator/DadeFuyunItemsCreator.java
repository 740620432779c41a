/*
 * Adapter that turns a list of three-slot rows into list rows of fu boxes. Each getView call binds
 * the left, centre and right slots through four parallel id arrays, so index i of every array
 * names the same slot. An empty slot is hidden but keeps its space. A filled box gets its name, an
 * optional mark, a background for the fu's furthest state and the shared click listener, with the
 * LingFu as tag. setData only swaps the list reference.
 */
package oms.mmc.fu.core.ui.creator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;

/**
 * The choice list: rows of up to three fu boxes (name, 免/新 mark, state colour, 请符 text); a
 * tapped box carries its LingFu as tag.
 */
public class DadeFuyunItemsCreator extends BaseAdapter {
	/**
	 * The order left, centre, right must match the fus array in getView, and all four arrays need
	 * exactly three ids.
	 */
	private static final int[] BOXES = { R.id.fy_dadefuyun_item_box_left, R.id.fy_dadefuyun_item_box_centre,
			R.id.fy_dadefuyun_item_box_right };
	private static final int[] NAMES = { R.id.fy_dadefuyun_item_box_name_left, R.id.fy_dadefuyun_item_box_name_centre,
			R.id.fy_dadefuyun_item_box_name_right };
	private static final int[] MARKS = { R.id.fy_dadefuyun_marks_left, R.id.fy_dadefuyun_marks_centre,
			R.id.fy_dadefuyun_marks_right };
	private static final int[] QINGS = { R.id.fy_dadefuyun_item_qing_left_text, R.id.fy_dadefuyun_item_qing_centre_text,
			R.id.fy_dadefuyun_item_qing_right_text };

	private final Context context;
	private final View.OnClickListener listener;
	/**
	 * Starts as an empty list, so getCount is 0 before setData is called.
	 */
	private List<LingFuWrapper> data = new ArrayList<LingFuWrapper>();

	public DadeFuyunItemsCreator(Context context, View.OnClickListener listener) {
		this.context = context;
		this.listener = listener;
	}

	public void setData(List<LingFuWrapper> data) {
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public LingFuWrapper getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps the last row's content, so every filled slot's name, mark,
		// background and tag are set again below.
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.fy_layout_dadefuyun_item, parent, false);
		LingFuWrapper row = getItem(position);
		LingFu[] fus = { row.left, row.centre, row.right };
		for (int i = 0; i < 3; i++) {
			View box = view.findViewById(BOXES[i]);
			TextView qing = (TextView) view.findViewById(QINGS[i]);
			LingFu fu = fus[i];
			// INVISIBLE rather than GONE keeps the other boxes in their columns. A row holding
			// only left and centre still reserves the right slot's space.
			box.setVisibility(fu == null ? View.INVISIBLE : View.VISIBLE);
			qing.setVisibility(fu == null ? View.INVISIBLE : View.VISIBLE);
			if (fu == null) {
				continue;
			}
			((TextView) view.findViewById(NAMES[i])).setText(fu.fuName);
			ImageView mark = (ImageView) view.findViewById(MARKS[i]);
			// The mark shows when the fu is free or new. Free wins the image when both hold.
			mark.setVisibility(fu.isFree() || fu.isNew() ? View.VISIBLE : View.GONE);
			mark.setImageResource(fu.isFree() ? R.drawable.fy_dade_mian : R.drawable.fy_dade_new);
			// The checks run in the order jiachi, kaiguang, qingfu, so the furthest state decides.
			// A fu that is both qingfu and kaiguang gets the kai background.
			box.setBackgroundResource(fu.isJiachi() ? R.drawable.fy_dade_box_status_jia
					: fu.isKaiguang() ? R.drawable.fy_dade_box_status_kai
							: fu.isQingfu() ? R.drawable.fy_dade_box_status_qing : R.drawable.fy_dade_box_status_init);
			qing.setText(fu.isQingfu() ? R.string.fy_dade_qing_more : R.string.fy_dade_qing);
			// The tag is how the one shared listener learns which fu was tapped.
			box.setTag(fu);
			box.setOnClickListener(listener);
		}
		return view;
	}

	/** One row of the catalogue: up to three fus. */
	public static class LingFuWrapper {
		public LingFu left, centre, right;

		@Override
		public String toString() {
			return "[" + left + ", " + centre + ", " + right + "]";
		}
	}
}

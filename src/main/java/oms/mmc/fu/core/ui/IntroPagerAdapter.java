/*
 * Pager adapter for the intro. Every page inflates the same item layout and shows its own
 * drawable, and only the page at position 4 shows a button that finishes the intro.
 */
package oms.mmc.fu.core.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.app.adapter.BasePagerAdapter;
import oms.mmc.fu.core.R;
import oms.mmc.util.ViewUtils;

class IntroPagerAdapter extends BasePagerAdapter<Integer> {
	final IntroActivity activity;

	IntroPagerAdapter(IntroActivity __activity) {
		activity = __activity;
	}

	@Override
	public View createView(LayoutInflater inflater, int pos, Integer drawableId) {
		View view = inflater.inflate(R.layout.fy_layout_intro_items, null);
		return view;
	}

	@Override
	public void bindView(View view, int pos, Integer drawableId) {
		ImageView image = ViewUtils.findView(view, R.id.fy_intro_items_image);
		TextView btn = ViewUtils.findView(view, R.id.fy_intro_items_btn);
		image.setImageResource(drawableId);
		// Position 4 is the fifth page. Every other page hides the button and clears its listener,
		// so a click there does nothing.
		if (pos == 4) {
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener(new IntroFinishClickListener(IntroPagerAdapter.this));
		} else {
			btn.setVisibility(View.GONE);
			btn.setOnClickListener(null);
		}
	}
}

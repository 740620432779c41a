/*
 * Shows a five-page image intro in a ViewPager with a row of dot indicators below it, and blocks
 * the back button so the intro cannot be left that way. onCreate builds the adapter and feeds it
 * the drawable ids. It then adds one dot per id, with the first dot yellow and the rest white to
 * match the starting page.
 */
package oms.mmc.fu.core.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.BaseActivity;
import oms.mmc.app.adapter.ListPagerAdapter;
import oms.mmc.fu.core.R;
import oms.mmc.util.ViewUtils;

public class IntroActivity extends BaseActivity {

	private ViewPager viewPager = null;
	/**
	 * Package-private, so other classes in this package can reach the indicator dots.
	 */
	LinearLayout indicatorLayout = null;

	@Override
	public void onBackPressed() {
		// do nothing: disable back button
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fy_activity_intro);
		viewPager = (ViewPager) ViewUtils.findView(this, R.id.fy_intro_viewpager);
		indicatorLayout = (LinearLayout) ViewUtils.findView(this, R.id.fy_intro_indicator);
		viewPager.setOnPageChangeListener(new IntroPageChangeListener(this));
		ListPagerAdapter<Integer> pagerAdapter = new ListPagerAdapter<>(getLayoutInflater(), new IntroPagerAdapter(this));
		viewPager.setAdapter(pagerAdapter);
		List<Integer> imgIds = new ArrayList<>();
		imgIds.add(oms.mmc.fu.core.R.drawable.fy_intro_1);
		imgIds.add(oms.mmc.fu.core.R.drawable.fy_intro_2);
		imgIds.add(oms.mmc.fu.core.R.drawable.fy_intro_3);
		imgIds.add(oms.mmc.fu.core.R.drawable.fy_intro_4);
		imgIds.add(oms.mmc.fu.core.R.drawable.fy_intro_5);
		pagerAdapter.setData(imgIds);
		pagerAdapter.refresh();
		// One dot per image keeps the indicator count equal to the page count, five here; each dot
		// is 12 by 12 px with 30 px of horizontal padding.
		for (int i = 0; i < imgIds.size(); i++) {
			ImageView item = new ImageView(this);
			item.setLayoutParams(new ViewGroup.LayoutParams(12, 12));
			item.setPadding(30, 0, 30, 0);
			if (i == 0) {
				item.setBackgroundResource(oms.mmc.fu.core.R.drawable.fy_intro_yellow);
			} else {
				item.setBackgroundResource(oms.mmc.fu.core.R.drawable.fy_intro_white);
			}
			indicatorLayout.addView(item);
		}
	}
}

/*
 * Moves the enabled state of the page dots from the previous page to the selected one as the
 * ViewPager changes page.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import android.support.v4.view.ViewPager;

class PointPageChangeListener implements ViewPager.OnPageChangeListener {

	final WDJDemo demo;

	PointPageChangeListener(WDJDemo demo) {
		this.demo = demo;
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {// 选中
		// Example: with currentPage 0 and position 1, dot 1 is enabled, dot 0 disabled, and
		// currentPage becomes 1. Both indices need a child in pointGroup.
		demo.pointGroup.getChildAt(position).setEnabled(true);
		demo.pointGroup.getChildAt(demo.currentPage).setEnabled(false);
		demo.currentPage = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

}

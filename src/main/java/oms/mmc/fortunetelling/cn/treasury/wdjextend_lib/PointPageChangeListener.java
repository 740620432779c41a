package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import android.support.v4.view.dw;

/**
 * Moves the enabled state of the indicator dots to the selected page.
 */
class PointPageChangeListener implements dw {

	final WDJDemo demo;

	PointPageChangeListener(WDJDemo demo) {
		this.demo = demo;
	}

	@Override
	public void a(int position, float offset, int offsetPixels) {
	}

	@Override
	public void a_(int position) {// 选中
		// Enabling the new dot before disabling the old one keeps a dot enabled when position
		// equals currentPage.
		demo.pointGroup.getChildAt(position).setEnabled(true);
		demo.pointGroup.getChildAt(demo.currentPage).setEnabled(false);
		demo.currentPage = position;
	}

	@Override
	public void b_(int state) {
	}

}

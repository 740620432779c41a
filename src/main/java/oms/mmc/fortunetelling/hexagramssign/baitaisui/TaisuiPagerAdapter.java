/*
 * Pager adapter and page listener backed by the activity's fragments list. Count and items are
 * read from that list on every call. Selecting a page records it and refreshes the activity.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.support.v4.app.Fragment;

class TaisuiPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter implements android.support.v4.view.ViewPager.OnPageChangeListener {

	public TaisuiPagerAdapter(Taisui_baitaisuiActivity taisui_baitaisuiActivity, android.support.v4.app.FragmentManager supportFragmentManager) {
		super(supportFragmentManager);
		this.activity = taisui_baitaisuiActivity;
	}

	final Taisui_baitaisuiActivity activity;

	/**
	 * currentPage is set before refreshAll, so anything refreshAll reads sees the new page.
	 */
	@Override
	public void onPageSelected(int position) {
		activity.currentPage = position;
		activity.refreshAll(position);
	}

	@Override
	public int getCount() {
		// Read live, so changes to fragments show up the next time the pager asks.
		return activity.fragments.size();
	}

	@Override
	public Fragment getItem(int pos) {
		return activity.fragments.get(pos);
	}

	/**
	 * Returning POSITION_NONE makes the ViewPager drop and rebuild pages on each
	 * notifyDataSetChanged.
	 */
	@Override
	public int getItemPosition(Object object) {
		// -2: no fixed position, pages are always recreated
		return -2;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
}

/*
 * Pager adapter for the learning screen. It is also the pager's page-change listener. The pages
 * are the activity's fragments list, and a swipe to a page recolours the matching tab button.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.support.v4.app.Fragment;

class XuetangPagerAdapter extends android.support.v4.app.FragmentPagerAdapter implements android.support.v4.view.ViewPager.OnPageChangeListener 
{
	final minsuxuetangActivity activity;

	public XuetangPagerAdapter(minsuxuetangActivity minsuxuetangActivity, android.support.v4.app.FragmentManager f)
	{
		super(f);
		this.activity = minsuxuetangActivity;
	}

	@Override
	public int getCount() 
	{ 
		// The count is read live from the activity's list, so that list must be filled before the
		// adapter is set on the pager.
		return activity.fragments.size(); 
	}

	@Override
	public Fragment getItem(int position) 
	{
		return activity.fragments.get(position); 
	}

	@Override
	public int getItemPosition(Object object)
	{
		// -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is treated as
		// removed and fetched again through getItem.
		return -2;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) 
	{

	}

	@Override
	public void onPageSelected(int position) 
	{
		// This keeps tab colours in step when the page changes by a swipe and not a tab tap.
		activity.updateTabColor(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) 
	{

	}
}

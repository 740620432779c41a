/*
 * Serves a caller-supplied list of GridView pages to a ViewPager. instantiateItem attaches the
 * page at a position and returns that same view as its key, and destroyItem detaches it.
 * isViewFromObject then matches by identity. The field holds the list it was given, so getCount
 * follows that list's size.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import java.util.List;

public class GridPagerAdapter extends PagerAdapter {
    
    //页面列表
    private List<GridView> pages;
    
    public GridPagerAdapter(Context context, List<GridView> pages) {
        this.pages = pages;
    }
    
    /**
     * 创建每个页面
     */
    @Override
    public Object instantiateItem(View view, int position) {
        ((ViewPager)view).addView(pages.get(position));
        // Returning the view itself as the page key is what lets isViewFromObject use a plain
        // identity check.
        return  pages.get(position);
    }
    
    /**
     * 销毁干掉
     */
    @Override
    public void destroyItem(View view, int position, Object object) {
        ((ViewPager)view).removeView((View) object);
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {        
        return view==object;
    }
    @Override
    public int getCount() {           
        return pages.size();
    }
}

/*
 * Shows a one-page grid of ten apps whose details are stored in a disk cache, and fetches a fresh
 * list when the cache is missing or was last refreshed on another day of the year. All work goes
 * through one main-thread Handler by message code: 2, and 4 (which first refreshes the source),
 * start AppListLoaderThread; its result comes back as 1 and is written to numbered cache slots
 * before the pager is built; 3 carries a tapped item and acts on its state. onCreate must set up
 * the cache, preferences and views before any of this runs.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

import oms.mmc.fortunetelling.cn.treasury.R;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppListSource;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppManager;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppManagerListener;
import oms.mmc.fortunetelling.cn.treasury.baoku.BaoKuItemInfo;
import oms.mmc.fortunetelling.cn.treasury.baoku.PackageUtils;
import oms.mmc.fortunetelling.cn.treasury.baoku.ThumbnailLoader;
import oms.mmc.fortunetelling.cn.treasury.lib.cache.disk.core.DiskCache;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.adapter.GridPagerAdapter;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver.alarmreceiver;
import oms.mmc.app2.UmengConfig;
import oms.mmc.util.LogUtil;

public class WDJDemo extends Activity
	implements android.os.Handler.Callback, AppManagerListener
{

	/**
	 * Index of the dot that is currently enabled; PointPageChangeListener updates it.
	 */
	protected int currentPage;
	/**
	 * Created and started on the first load message, and quit in onDestroy.
	 */
	private AppListLoaderThread loaderThread;
	ThumbnailLoader imageLoader;
	private Thread initThread;
	DiskCache cacheManager;
	/**
	 * Created in the constructor, so it uses the looper of the thread that creates the activity,
	 * which is the main thread; it receives message codes 1 to 4.
	 */
	Handler handler;
	private SharedPreferences prefs;
	private android.content.SharedPreferences.Editor prefsEditor;
	AppListSource dataSource;
	boolean loading;
	/**
	 * Written by AppListLoaderThread on its own thread and passed back in message 1.
	 */
	List<BaoKuItemInfo> appItems;
	private GridPagerAdapter pagerAdapter;
	private AppGridAdapter gridAdapter;
	private ProgressBar progressBar;
	private TextView rightText;
	private TextView leftText;
	private ViewPager viewPager;
	private ArrayList<GridView> pages;
	LinearLayout pointGroup;
	/**
	 * Next cache slot to write. It starts at 0 in the constructor and cacheAppItems does not reset
	 * it, so a later call continues from the slot where the previous call stopped.
	 */
	private int cacheIndex;
	Runnable initTask;
	AppManager appManager;

	public WDJDemo()
	{
		loading = false;
		handler = new Handler(this);
		cacheIndex = 0;
		initTask = new DataInitRunnable(this);
	}

	/**
	 * Must run after cacheManager and prefs are set in onCreate, because hasCachedData and
	 * shouldUpdate read them.
	 */
	private void initViews()
	{
		imageLoader = new ThumbnailLoader(R.drawable.china_baoku_default_icon);
		dataSource = new AppListSource("1");
		pointGroup = (LinearLayout)findViewById(R.id.point_group);
		progressBar = (ProgressBar)findViewById(R.id.progress);
		rightText = (TextView)findViewById(R.id.tv_right);
		rightText.setOnClickListener(new RightClickListener(this));
		leftText = (TextView)findViewById(R.id.tv_left);
		leftText.setOnClickListener(new InfoLinkClickListener(this));
		viewPager = (ViewPager)findViewById(R.id.pager);
		appManager = new AppManager(this, this);
		// shouldUpdate is evaluated only when cached data exists, so the stored update day is
		// written only on that path; with no cache the list is fetched whatever the day.
		if(hasCachedData() && !shouldUpdate())
		{
			setupPager();
			// 8 is View.GONE and 0 is View.VISIBLE, so the spinner is hidden and the pager and
			// dots are shown.
			progressBar.setVisibility(8);
			viewPager.setVisibility(0);
			pointGroup.setVisibility(0);
		} else
		{
			progressBar.setVisibility(0);
			viewPager.setVisibility(8);
			pointGroup.setVisibility(8);
			// Loading only starts when the app has a Umeng channel, so otherwise the spinner
			// stays visible.
			if(UmengConfig.getUmengChannel(this) != null)
                startLoading();
		}
	}


	/**
	 * Appends i dot images to pointGroup without removing existing ones; the dot appended first (j
	 * == 0) starts enabled, matching currentPage 0.
	 */
	private void addPointViews(int i)
	{
		int j = 0;
		while(j < i) 
		{
			ImageView imageview = new ImageView(this);
			// -2 is WRAP_CONTENT for both width and height.
			android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(-2, -2);
			layoutparams.rightMargin = 20;
			imageview.setLayoutParams(layoutparams);
			imageview.setBackgroundResource(R.drawable.point_bg);
			if(j == 0)
				imageview.setEnabled(true);
			else
				imageview.setEnabled(false);
			
			pointGroup.addView(imageview);
			j++;
		}
	}

	/**
	 * Handles message 1. A non-null list replaces the app manager's items; a null obj keeps what
	 * the manager already held, and caching and the pager check still run.
	 */
	private boolean handleDataMessage(Message message)
	{
		if(message.obj != null)
		{
			List list = (List)message.obj;
			if(list != null)
				appManager.setItems(list);
		}
		// Writes up to the first ten items to disk.
		cacheAppItems(appManager.getItems());
		// Example: on a first run with six items, slots 0 to 5 are filled and slot 9 is absent, so
		// the spinner stays.
		if(hasCachedData())
		{
			setupPager();
			progressBar.setVisibility(8);
			viewPager.setVisibility(0);
			pointGroup.setVisibility(0);
		} else
		{
			progressBar.setVisibility(0);
			viewPager.setVisibility(8);
			pointGroup.setVisibility(8);
		}
		loading = false;
		return true;
	}

	/**
	 * Handles messages 2 and 4: it starts the loader thread on first use, refreshes the data
	 * source for 4 only, then queues one load.
	 */
	private void handleLoadMessage(Message message)
	{
		if(loaderThread == null)
		{
			loaderThread = new AppListLoaderThread(this);
			loaderThread.start();
		}
		if (message.what == 4) {
			dataSource.refresh();
		}
		loaderThread.requestLoad();
	}

	/**
	 * Each slot is nine string entries keyed by a field prefix plus the slot number. Example with
	 * cacheIndex 0 and items A (installed), B, C (installed), D: B goes to slot 0, D to 1, A to 2,
	 * C to 3, and cacheIndex ends at 4.
	 */
	private void cacheAppItems(List<BaoKuItemInfo> appItems2)
	{
		int i = 0;
		List list = new Vector();
		int j = 0;
		// Reads at most indices 0 to 9 of the given list.
		for(int index = 0; index < 10 && index < appItems2.size(); index++)
		{
			AppInfo appInfo = appItems2.get(index).getAppInfo();
			if(!alarmreceiver.isPackageInstalled(getApplicationContext(), appInfo.getPackageName()))
			{
				// For slot 3 the keys are p_id3 through p_introduction13; buildAppInfo reads back
				// the same names.
				cacheManager.put((new StringBuilder("p_id")).append(cacheIndex).toString(), appInfo.getId(), 1000000);
				cacheManager.put((new StringBuilder("p_pluginName")).append(cacheIndex).toString(), appInfo.getPluginName(), 1000000);
				cacheManager.put((new StringBuilder("p_introduceLink")).append(cacheIndex).toString(), appInfo.getIntroduceLink(), 1000000);
				cacheManager.put((new StringBuilder("p_iconUrl")).append(cacheIndex).toString(), appInfo.getIconUrl(), 1000000);
				cacheManager.put((new StringBuilder("p_versionCode")).append(cacheIndex).toString(), String.valueOf(appInfo.getVersionCode()), 1000000);
				cacheManager.put((new StringBuilder("p_versionName")).append(cacheIndex).toString(), appInfo.getVersionName(), 1000000);
				cacheManager.put((new StringBuilder("p_packageName")).append(cacheIndex).toString(), appInfo.getPackageName(), 1000000);
				cacheManager.put((new StringBuilder("p_packageUrl")).append(cacheIndex).toString(), appInfo.getPackageUrl(), 1000000);
				cacheManager.put((new StringBuilder("p_introduction1")).append(cacheIndex).toString(), appInfo.getIntroduction(), 1000000);
				cacheIndex = 1 + cacheIndex;
			} else
			{
				// apps already installed are cached after the others
				list.add(appItems2.get(index));
				j++;
			}
		}

		// Writes the held-back installed items into the slots after the last not-installed one; j
		// is their count.
		for(; i < j; i++)
		{
			AppInfo installedInfo = ((BaoKuItemInfo)list.get(i)).getAppInfo();
			cacheManager.put((new StringBuilder("p_id")).append(cacheIndex).toString(), installedInfo.getId(), 1000000);
			cacheManager.put((new StringBuilder("p_pluginName")).append(cacheIndex).toString(), installedInfo.getPluginName(), 1000000);
			cacheManager.put((new StringBuilder("p_introduceLink")).append(cacheIndex).toString(), installedInfo.getIntroduceLink(), 1000000);
			cacheManager.put((new StringBuilder("p_iconUrl")).append(cacheIndex).toString(), installedInfo.getIconUrl(), 1000000);
			cacheManager.put((new StringBuilder("p_versionCode")).append(cacheIndex).toString(), String.valueOf(installedInfo.getVersionCode()), 1000000);
			cacheManager.put((new StringBuilder("p_versionName")).append(cacheIndex).toString(), installedInfo.getVersionName(), 1000000);
			cacheManager.put((new StringBuilder("p_packageName")).append(cacheIndex).toString(), installedInfo.getPackageName(), 1000000);
			cacheManager.put((new StringBuilder("p_packageUrl")).append(cacheIndex).toString(), installedInfo.getPackageUrl(), 1000000);
			cacheManager.put((new StringBuilder("p_introduction1")).append(cacheIndex).toString(), installedInfo.getIntroduction(), 1000000);
			cacheIndex = 1 + cacheIndex;
		}

        return;
    }

    /**
     * Called from AppItemClickListener; the item is acted on later in handleInstallMessage.
     */
    void sendInstallMessage(BaoKuItemInfo item)
    {
        handler.obtainMessage(3, item).sendToTarget();
    }

    /**
     * Rebuilds an AppInfo from cache slot index for AppGridAdapter. A missing or non-numeric
     * p_versionCode entry makes Long.valueOf throw NumberFormatException, so the slot must have
     * been written.
     */
    AppInfo buildAppInfo(int index)
    {
        AppInfo appInfo = new AppInfo();
        appInfo.setId(cacheManager.getString((new StringBuilder("p_id")).append(index).toString()));
        appInfo.setPluginName(cacheManager.getString((new StringBuilder("p_pluginName")).append(index).toString()));
        appInfo.setIntroduceLink(cacheManager.getString((new StringBuilder("p_introduceLink")).append(index).toString()));
        appInfo.setIconUrl(cacheManager.getString((new StringBuilder("p_iconUrl")).append(index).toString()));
        appInfo.setVersionCode(Long.valueOf(cacheManager.getString((new StringBuilder("p_versionCode")).append(index).toString())).longValue());
        appInfo.setVersionName(cacheManager.getString((new StringBuilder("p_versionName")).append(index).toString()));
        appInfo.setPackageName(cacheManager.getString((new StringBuilder("p_packageName")).append(index).toString()));
        appInfo.setPackageUrl(cacheManager.getString((new StringBuilder("p_packageUrl")).append(index).toString()));
        appInfo.setIntroduction(cacheManager.getString((new StringBuilder("p_introduction1")).append(index).toString()));
        return appInfo;
    }

    private void startLoading()
    {
        loading = true;
        // Queues message 2 instead of loading directly, so handleLoadMessage runs on a later pass
        // of the main looper.
        handler.sendEmptyMessage(2);
    }

    /**
     * Builds a single page, one four-column GridView backed by a new AppGridAdapter, plus one dot.
     * Each call replaces pages and both adapters but appends another dot.
     */
    private void setupPager()
    {
        pages = new ArrayList<>();
        GridView gridView = new GridView(this);
        gridAdapter = new AppGridAdapter(this, this);
        gridView.setAdapter(gridAdapter);
        gridView.setNumColumns(4);
        pages.add(gridView);
        addPointViews(1);
        pagerAdapter = new GridPagerAdapter(this, pages);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * By item state: 0 starts a download and reports it on a new thread; 1 and 2 go to
     * toggleDownload; 3 launches the installed package and reports the open on a new thread. Any
     * other state, or a null item, does nothing.
     */
    private void handleInstallMessage(Message message)
    {
        BaoKuItemInfo appItem = (BaoKuItemInfo)message.obj;
        if (appItem != null) {
	        switch (appItem.getState())
	        {
	            default:
	                return;
	
	            case 0:
	                appManager.startDownload(appItem);
	                (new Thread(new DownloadTaskRunnable(this, appItem))).start();
	                return;
	
	            case 1:
	            case 2:
	    	        appManager.toggleDownload(appItem);
	                return;
	
	            case 3:
		            PackageUtils.launchApp(this, appItem.getAppInfo().getPackageName());
	                (new Thread(new LaunchTaskRunnable(this, appItem))).start();
	                return;
	        }
        }
    }

    /**
     * Returns true, after saving the current time with a synchronous commit(), when the stored
     * time is missing (0) or falls on another day of the year. Example: stored day 40 and today
     * day 41 give a difference of 1, so it returns true; a second call the same day gives 0 and
     * false. Only the day of the year is compared, so the same day in another year counts as
     * unchanged.
     */
    private boolean shouldUpdate()
    {
        long millis = prefs.getLong("updateday", 0L);
        Calendar prefDate = Calendar.getInstance();
        prefDate.setTimeInMillis(millis);

        int prefDay = prefDate.get(Calendar.DAY_OF_YEAR);
        Calendar now = Calendar.getInstance();
        int nowDay = now.get(Calendar.DAY_OF_YEAR);

        if (millis == 0) {
            prefsEditor.putLong("updateday", now.getTimeInMillis()).commit();
            return true;
        } else {
            int val = Math.abs(nowDay - prefDay);
            if (val > 0) {
                prefsEditor.putLong("updateday", now.getTimeInMillis()).commit();
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Only slot 9's introduction entry is checked; slots 0 to 8 are not.
     */
    private boolean hasCachedData()
    {
        // key of the last of the ten cached entries
        return cacheManager.getString("p_introduction19") != null;
    }

    @Override
    public void onDataChanged()
    {
    }

    @Override
    public boolean handleMessage(Message message)
    {
        // 1 means data loaded, 2 and 4 are load requests, and 3 is a tapped item; unknown codes
        // are still consumed with true.
        switch (message.what)
        {
            case 1:
                return handleDataMessage(message);

            case 2:
            case 4:
                handleLoadMessage(message);
                return true;

            case 3:
                handleInstallMessage(message);
                return true;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extend);
        initThread = new Thread(initTask);
        initThread.start();
        prefs = getSharedPreferences("settings", 0);
        prefsEditor = prefs.edit();
        com.umeng.analytics.b.b(this, "open_zhuomian_icon");
        cacheManager = DiskCache.getInstance(getApplicationContext());
        initViews();
        viewPager.setOnPageChangeListener(new PointPageChangeListener(this));
    }

    @Override
    public void onDestroy() {
    	LogUtil.d("WDJDemo", "on destroy...");
        super.onDestroy();
        imageLoader.destroy();
        if(loaderThread != null)
            loaderThread.quit();
        loaderThread = null;
        appManager.destroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        imageLoader.pause();
        appManager.pause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        imageLoader.resume();
        appManager.resume();
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

}

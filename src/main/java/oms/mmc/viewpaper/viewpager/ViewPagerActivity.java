/*
 * Shows a swipeable first-run guide with one page per configured image and a row of dots marking
 * the current page; the last page has a button that closes it. When Wi-Fi is up, the config is
 * enabled and an online version string does not contain the app's version, it asks the slide
 * service for a promoted app. A valid, enabled reply starts a logo download, after which the
 * handler inserts an ad page with an install checkbox just before the last page. Pressing the
 * button queues the app download if the box is still ticked, then finishes.
 */
package oms.mmc.viewpaper.viewpager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.net.URL;

import oms.mmc.fortunetelling.measuringtools.viewpage.R;
import oms.mmc.fortunetelling.cn.treasury.baoku.DownloadManager2;
import oms.mmc.util.LogUtil;
import oms.mmc.util.PackageUtils;
import oms.mmc.viewpaper.adapter.GuidePagerAdapter;
import oms.mmc.viewpaper.model.GuideConfig;
import oms.mmc.viewpaper.model.GuideModel;
import oms.mmc.viewpaper.net.BaseData;
import oms.mmc.viewpaper.net.DataCallback;
import oms.mmc.viewpaper.net.SlideController;

public class ViewPagerActivity extends FragmentActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener, DataCallback<BaseData>,
		OnPageInitListener {
	private ViewPager viewPager;
	private GuidePagerAdapter gpAdapter;

	private LinearLayout pointGroup;

	private GuideConfig mConfig;

	/**
	 * Index 1 marks the current page's dot and index 0 every other dot; onCreate may replace both
	 * with the config's point drawables.
	 */
	private static int[] POINT_DRABLES = { R.drawable.guide_point_sel,
			R.drawable.guide_point_nor };
	/**
	 * Captured once in onCreate; onClick uses it instead of checking again.
	 */
	private boolean netWorkStatus;
	/**
	 * Set true when the ad page is inserted, then follows the checkbox.
	 */
	boolean checkStatus;

	/**
	 * Set from the network reply; null until onDataLoaded parses one.
	 */
	GuideModel guide;

	/**
	 * Created with the activity, so its messages are handled on the main thread, where views may
	 * be changed.
	 */
	Handler handler = new GuideHandler(this);

	/**
	 * Opens the URL and decodes a drawable; an IOException is logged and yields null. The network
	 * read blocks, which is why LogoLoadThread calls it.
	 */
	final Drawable loadDrawable(String url) {
		Drawable d = null;
		try {
			d = Drawable.createFromStream(new URL(url).openStream(), "image.jpg");
		} catch (IOException e) {
			Log.d("test", e.getMessage());
			return null;
		}
		return d;
	}

	final View createGuideView() {
		View view = LayoutInflater.from(this).inflate(
				R.layout.guide_view_common, null);
		return view;
	}

	private ImageView createPointView() {
		ImageView iv = new ImageView(this);
		// Sizes are raw pixels: a 12 by 12 dot with 50 pixels of padding on each side.
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(12, 12);
		iv.setLayoutParams(params);
		iv.setPadding(50, 0, 50, 0);
		return iv;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageInit(View view, int position) {
		// Ignores calls made before the adapter exists or with an index outside the current pages.
		if(view!=null &&gpAdapter!=null&& position>=0 && position<gpAdapter.getCount()){
			updateGoButton(view, position);
		}
	}

	@Override
	public void onDataLoaded(BaseData baseData) {
		// Status 1 means the content holds a JSON array whose first object describes the app; for
		// example, content [{"isenable":0}] disables the ad, while isenable 1 starts the logo
		// download.
		if (baseData.getStatus() == 1) {
			guide = GuideModel.newIntance(baseData.getContent(), 1);
			if (guide == null || guide.getIsEnable() == 0) {
				mConfig.setEnabled(false);
				LogUtil.debug("引导下载后设置不可用！");
			} else {
				mConfig.setEnabled(true);
				LogUtil.debug("引导下载后设置可用！");
				new LogoLoadThread(this, guide.getImgUrl()).start();
			}
		} else {
			mConfig.setEnabled(false);
		}
	}

	public boolean isNetworkAvailable(Context context) {
		boolean isAvailable = false;
		if (context != null) {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// Only the Wi-Fi network is checked, so mobile data counts as unavailable.
			NetworkInfo netWorkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (netWorkInfo != null) {
				isAvailable = netWorkInfo.isAvailable();
			}
		}
		return isAvailable;
	}

	@Override
	public void onPageSelected(int position) {
		LogUtil.debug("选中：" + position + "长度：" + gpAdapter.getCount());
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.guide_piont_group);
		// Dots are matched to pages by child index; all dots look alike apart from the highlight,
		// so appending one for an inserted page keeps the count aligned.
		for (int i = 0; i < linearLayout.getChildCount(); i++) {
			if (linearLayout.getChildAt(i) instanceof ImageView) {
				ImageView pointView = (ImageView) linearLayout.getChildAt(i);
				if (i == position) {
					pointView.setBackgroundResource(POINT_DRABLES[1]);
				} else {
					pointView.setBackgroundResource(POINT_DRABLES[0]);
				}
			}
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	public void updateGoButton(View view, int index) {
		View btnGo = view.findViewById(R.id.guide_btn_go);
		// Only the last page shows the button and listens for clicks. Earlier pages hide it and
		// drop the listener, which matters because pages are set up again after an insert.
		if (index == gpAdapter.getCount() - 1) {
			btnGo.setVisibility(View.VISIBLE);
			btnGo.setOnClickListener(this);
		} else {
			btnGo.setVisibility(View.GONE);
			btnGo.setOnClickListener(null);
		}
	}

	public void insertAdInfo(View view) {
		// Makes the ad area visible on this page only; other pages keep their layout as inflated.
		view.findViewById(R.id.guide_show_ad_logo_view).setVisibility(
				View.VISIBLE);
		// 0 means no background was configured.
		if (mConfig.getBackgroundRes() != 0) {
			view.setBackgroundResource(mConfig.getBackgroundRes());
		}
		ImageView logo = (ImageView) view.findViewById(R.id.guide_show_ad_logo);
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.guide_chexbox);
		checkBox.setText(getString(R.string.guide_install_app,
				guide.getAppName()));
		logo.setImageDrawable(guide.getDrawableLogo());
		// Opting in is the default until the user unticks the box.
		checkStatus = true;
		checkBox.setOnCheckedChangeListener(new AdCheckListener(this));
		// Inserting at count - 1 keeps the closing page last; with three image pages the ad
		// becomes index 2 and the former last page moves to index 3.
		gpAdapter.addViewAt(view, gpAdapter.getCount() - 1);
		pointGroup.addView(createPointView());
		pointGroup.postInvalidate();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.guide_btn_go) {
			int cuur = viewPager.getCurrentItem();
			// Downloads only if Wi-Fi was up at start, the reply enabled the ad and the user is on
			// the last page; finish runs in every case.
			if (netWorkStatus && mConfig.isEnabled()
					&& cuur == gpAdapter.getCount() - 1) {
				if (checkStatus) {
					DownloadManager2 dMgr = new DownloadManager2(this);
					dMgr.addDownloadTask(guide.getAppurl(), guide.getAppName(),
							guide.getAppName(), guide.getAppVersion());
				}
			}
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_viewpager_layout);
		com.umeng.analytics.b.c(this);
		String value = com.umeng.analytics.b.e(this, "version");
		if (value != null) {
			LogUtil.debug("[gudie] versionInfo:" + value);
		}
		viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
		gpAdapter = new GuidePagerAdapter(this);
		mConfig = GuideConfig.getInstance();
		// Called first so that a missing image array fails before any view is built.
		int[] drables = mConfig.getImageResIds();
		if (mConfig.getPointResIds() != null) {
			// Assigns the static array, so the replaced drawables stay in place for later
			// instances too.
			this.POINT_DRABLES = mConfig.getPointResIds();
		}
		netWorkStatus = isNetworkAvailable(this);
		// Dots are removed from the version name before the substring test; for example, version
		// 2.1.0 becomes 210, so a value of "200,210" skips the request while "200" allows it.
		if (netWorkStatus && mConfig.isEnabled() && !TextUtils.isEmpty(value)
				&& !value.contains(PackageUtils.getVersionName(this)
						.replace(".", ""))) { // 在线参数的版本信息不含当前版本号时才加载广告
			LogUtil.debug("[gudie] versionInfo: ok load .....");
			SlideController.fetchSlideList(mConfig.getAppKey(), this);
		}
		// 引导点
		pointGroup = (LinearLayout) findViewById(R.id.guide_piont_group);
		for (int i = 0; i < drables.length; i++) {
			View guideView = createGuideView();
			guideView.findViewById(R.id.guide_pageper_bg).setBackgroundResource(drables[i]);
			ImageView pointView = createPointView();
			if (i == 0) {
				// The first dot starts highlighted because the pager opens on page 0.
				pointView.setBackgroundResource(POINT_DRABLES[1]);
			} else {
				pointView.setBackgroundResource(POINT_DRABLES[0]);
			}

			pointGroup.addView(pointView);
			gpAdapter.addView(guideView);
		}
		viewPager.setAdapter(gpAdapter);
		// Keeps up to four pages on each side of the current one alive while swiping.
		viewPager.setOffscreenPageLimit(4);
		viewPager.setOnPageChangeListener(this);

	}
}

/*
 * Hosts two tabs, each showing an activity started from an Intent, and selects the second tab at
 * startup. onCreate may show a launch splash when a stored flag is set, then builds the tab list,
 * adds one tab per item and wires the tab and button listeners. tabItems is the shared source for
 * every tab title, background and intent, so initTabItems must run before any method that indexes
 * it. The resume and stop hooks report to LifecycleHelper, which records the activity that last
 * resumed.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TabWidget;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.velviria.core.action.launch.DefaultLaunchAction;
import com.velviria.core.launch.LaunchAd;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.lifecycle.LifecycleHelper;
import oms.mmc.umeng.feedback.FeedbackHelper;
import oms.mmc.util.ViewUtils;

public class Taisui_MainActivity_tabhost extends TabActivity {
	TabHost tabHost;
	private TabWidget tabWidget;
	private TextView fuyunTab;
	private TextView kaiyunTab;

	private List<TabItem> tabItems;
	private LayoutInflater layoutInflater;
	public static View tabHostView;
	private LifecycleHelper lifecycleHelper;

	/**
	 * Returns true only when the stored value for "is_show_new_year_launcher" is exactly "true"; a
	 * null or any other string gives false, because equals is called on the literal.
	 */
	public static boolean isNewYearLauncherShown(Context context) {
		com.umeng.analytics.b.c(context);
		if ("true".equals(com.umeng.analytics.b.e(context, "is_show_new_year_launcher"))) {
			return true;
		} else {
			return false;
		}
	}

	protected String getTabTitle(int position) {
		return tabItems.get(position).getTitle();
	}

	/**
	 * The list order is the tab order: index 0 opens minsuxuetangActivity and index 1 opens
	 * Taisui_MainActivity, and both use the same selector drawable. addTabs, getTabCount,
	 * getTabTitle and getTabIntent all read tabItems, so calling them before this method throws a
	 * NullPointerException.
	 */
	protected void initTabItems() {
		Intent mingsuxuetangIntent = new Intent(this, minsuxuetangActivity.class);
		TabItem minsuxuetangTab =
				new TabItem(this.getString(R.string.taisui_mingsuxuetang_title), R.drawable.taisui_xuetang_selector, mingsuxuetangIntent);
		Intent baitaisuiIntent = new Intent(this, Taisui_MainActivity.class);
		TabItem baitaisuiTab =
				new TabItem(this.getString(R.string.taisui_baitaisui_title), R.drawable.taisui_xuetang_selector, baitaisuiIntent);
		tabItems = new ArrayList<TabItem>();
		tabItems.add(minsuxuetangTab);
		tabItems.add(baitaisuiTab);
	}

	protected void onTabHostChanged(TabHost tabhost) {
		if (tabhost.getCurrentTab() == 0) {

		}
	}

	protected void bindTabView(TextView tabItemTextView, int position) {
		tabItemTextView.setText(tabItems.get(position).getTitle());
		int drawId = tabItems.get(position).getBackgroundRes();
		tabItemTextView.setBackgroundResource(drawId);
	}

	protected Intent getTabIntent(int position) {
		return tabItems.get(position).getIntent();
	}

	protected void addTabs() {
		int tabCount = getTabCount();
		for (int i = 0; i < tabCount; ++i) {
			// Each tab gets its own inflated indicator. It is filled by bindTabView after addTab,
			// which still works because the tab keeps a reference to this same view object.
			View convertView = layoutInflater.inflate(R.layout.new_taisui_tab_item, null);
			TextView tabItemTextView = (TextView) convertView.findViewById(R.id.tab_item_tv);
			String tabTitle = getTabTitle(i);
			// The tab's title doubles as its TabHost tag.
			TabSpec tabSpec = tabHost.newTabSpec(tabTitle);
			tabSpec.setIndicator(convertView);
			tabSpec.setContent(getTabIntent(i));
			tabHost.addTab(tabSpec);

			bindTabView(tabItemTextView, i);
		}
	}

	protected int getTabCount() {
		return tabItems.size();
	}

	protected void selectTab(int index) {
		tabHost.setCurrentTab(index);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isNewYearLauncherShown(this)) {
			LaunchAd.getInstance(this).setAction(new DefaultLaunchAction());
			LaunchAd.getInstance(this).showSplash(this);
		}
		FeedbackHelper.init(this);
		this.setContentView(R.layout.new_taisui_tabhost_layout);

		fuyunTab = (TextView) ViewUtils.findView(this, R.id.tabs_fuyun);
		kaiyunTab = (TextView) ViewUtils.findView(this, R.id.tabs_kaiyun);

		lifecycleHelper = LifecycleHelper.getInstance();
		layoutInflater = this.getLayoutInflater();
		tabHost = getTabHost();
		tabWidget = this.getTabWidget();

		// The tab items must exist before addTabs. selectTab(1) opens the Taisui_MainActivity tab.
		// The change listener is attached only after that selection, so the initial selection does
		// not reach TabChangeListener.
		initTabItems();
		addTabs();
		tabHostView = this.findViewById(R.id.taisui_tabhost);

		selectTab(1);

		tabHost.setOnTabChangedListener(new TabChangeListener(this));
		fuyunTab.setOnClickListener(new ChoiceClickListener(this));
		kaiyunTab.setOnClickListener(new WebClickListener(this));
		
	}

	@Override
	protected void onDestroy() {
		// onExit is sent only when this activity is the root of its task.
		if (this.isTaskRoot()) {
			lifecycleHelper.onExit();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		lifecycleHelper.onResume(this);
		// Recording this activity as current lets onStop forward the stop only while no other
		// activity has resumed since.
		LifecycleHelper.currentActivity = this;
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (LifecycleHelper.currentActivity == this) {
			lifecycleHelper.onStop();
		}
	}

}

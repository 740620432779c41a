/*
 * Shows the treasury app list. load fetches the app infos on a background thread, wraps each one
 * in a BaoKuItemInfo, lets AppManager fill in its states, and posts the list to handleMessage on
 * the main thread. That method shows either the list or the empty layout. Each row's button acts
 * on the item's state code: download, toggle an ongoing download, or launch the app. AppManager
 * calls onDataChanged to redraw rows, and it is paused, resumed and destroyed with the activity.
 */
package oms.mmc.fortunetelling.cn.treasury;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app2.UmengConfig;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppListSource;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppManager;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppManagerListener;
import oms.mmc.fortunetelling.cn.treasury.baoku.BaoKuItemInfo;
import oms.mmc.fortunetelling.cn.treasury.baoku.PackageUtils;
import oms.mmc.fortunetelling.cn.treasury.baoku.ThumbnailLoader;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.util.StatsReporter;

/**
 * 宝库完整列表: 每个应用一行 (图标, 名称, 简介, 下载/下载中/打开).
 */
public class BaoKuActivity extends Activity implements AppManagerListener, Handler.Callback {

	private ListView listView;
	private View emptyLayout;
	private View progressLayout;
	private AppListSource dataSource;
	private AppManager appManager;
	private ThumbnailLoader imageLoader;
	/**
	 * Created during construction on the main thread, so posted messages reach handleMessage
	 * there.
	 */
	private final Handler handler = new Handler(this);
	/**
	 * Starts empty so the adapter shows no rows before the first load finishes.
	 */
	private List<BaoKuItemInfo> items = new ArrayList<BaoKuItemInfo>();
	private ItemAdapter adapter;

	/** 打开宝库列表; 参数未被读取. */
	public static void launch(Context context, boolean flag) {
		context.startActivity(new Intent(context, BaoKuActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.china_baoku_activity_main);
		listView = (ListView) findViewById(R.id.baoku_listview);
		emptyLayout = findViewById(R.id.baoku_empty_layout);
		progressLayout = findViewById(R.id.progress_layout);
		imageLoader = new ThumbnailLoader(R.drawable.china_baoku_default_icon);
		dataSource = new AppListSource("1");
		appManager = new AppManager(this, this);
		adapter = new ItemAdapter();
		listView.setAdapter(adapter);
		findViewById(R.id.baoku_reload_btn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Refreshes the source before loading again, so reload does a new fetch.
				dataSource.refresh();
				load();
			}
		});
		load();
	}

	/**
	 * Shows only the progress layout while fetching; handleMessage hides it again.
	 */
	private void load() {
		progressLayout.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		new Thread() {
			public void run() {
				List<AppInfo> infos = dataSource.getAppInfos();
				List<BaoKuItemInfo> list = null;
				if (infos != null) {
					list = new ArrayList<BaoKuItemInfo>();
					for (AppInfo info : infos) {
						list.add(new BaoKuItemInfo(info));
					}
					// Item states are filled in on the background thread, before the list reaches
					// the UI.
					appManager.updateStates(list);
				}
				// A null list is posted when the source returned null, and handleMessage treats it
				// as empty.
				handler.obtainMessage(1, list).sendToTarget();
			}
		}.start();
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean handleMessage(Message msg) {
		List<BaoKuItemInfo> list = (List<BaoKuItemInfo>) msg.obj;
		progressLayout.setVisibility(View.GONE);
		// On a null or empty result, only the empty layout shows; the earlier items stay in the
		// adapter but the list stays hidden.
		if (list == null || list.isEmpty()) {
			emptyLayout.setVisibility(View.VISIBLE);
		} else {
			// On success, the adapter and AppManager share the same list object.
			items = list;
			appManager.setItems(list);
			listView.setVisibility(View.VISIBLE);
			adapter.notifyDataSetChanged();
		}
		return true;
	}

	void onButtonClick(final BaoKuItemInfo item) {
		// State codes match getView: 0 starts a download and reports it, 1 and 2 toggle the
		// download, 3 launches the app, and any other code does nothing.
		switch (item.getState()) {
			case 0:
				appManager.startDownload(item);
				// The stats report runs on its own thread, off the main thread.
				new Thread() {
					public void run() {
						StatsReporter.reportListDown(UmengConfig.getUmengChannel(getApplicationContext()),
								item.getAppInfo().getPackageName());
					}
				}.start();
				break;
			case 1:
			case 2:
				appManager.toggleDownload(item);
				break;
			case 3:
				PackageUtils.launchApp(this, item.getAppInfo().getPackageName());
				break;
		}
	}

	@Override
	public void onDataChanged() {
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onPause() {
		super.onPause();
		appManager.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		appManager.resume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the image loader and the AppManager when the screen is gone.
		imageLoader.destroy();
		appManager.destroy();
	}

	class ItemAdapter extends BaseAdapter {

		public int getCount() {
			return items.size();
		}

		public Object getItem(int position) {
			return items.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so every field below is set on each call to clear values left
			// from an earlier item.
			if (convertView == null) {
				convertView = View.inflate(BaoKuActivity.this, R.layout.china_baoku_item_layout, null);
			}
			final BaoKuItemInfo item = items.get(position);
			AppInfo info = item.getAppInfo();
			int state = item.getState();
			imageLoader.displayImage((ImageView) convertView.findViewById(R.id.baoku_item_icon_img), info.getIconUrl());
			((TextView) convertView.findViewById(R.id.baoku_item_title_text)).setText(info.getPluginName());
			((TextView) convertView.findViewById(R.id.baoku_item_message_text)).setText(info.getIntroduction());
			// The wait text shows only in state 2, and the progress layout only in state 1.
			convertView.findViewById(R.id.baoku_item_download_wait_text).setVisibility(state == 2 ? View.VISIBLE : View.GONE);
			convertView.findViewById(R.id.baoku_item_progress_layout).setVisibility(state == 1 ? View.VISIBLE : View.GONE);
			((ProgressBar) convertView.findViewById(R.id.baoku_item_download_progressbar)).setProgress(item.getProgress());
			((TextView) convertView.findViewById(R.id.baoku_item_download_progress_text)).setText(item.getProgress() + "%");
			Button button = (Button) convertView.findViewById(R.id.baoku_item_install_btn);
			// State 0 shows the uninstall text, 3 the installed text, and 1, 2 or any other state
			// the installing text.
			button.setText(state == 0 ? R.string.china_baoku_state_uninstall
					: state == 3 ? R.string.china_baoku_state_installed : R.string.china_baoku_state_installing);
			// A fresh listener is set on each bind, so a recycled row acts on its current item.
			button.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					onButtonClick(item);
				}
			});
			return convertView;
		}
	}
}

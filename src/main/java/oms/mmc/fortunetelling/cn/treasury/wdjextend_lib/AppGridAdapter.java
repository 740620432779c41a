/*
 * Fills a grid with exactly ten cells, each built from the app fields that WDJDemo saved to disk
 * under a numbered slot equal to the cell position. For each cell it sets the name, shows a cached
 * icon bitmap or asks the activity's image loader to fetch it, and derives an item state from
 * whether the package is installed. Clicks on a cell's icon area go to AppItemClickListener, which
 * hands the item back to the activity.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import oms.mmc.fortunetelling.cn.treasury.R;
import oms.mmc.fortunetelling.cn.treasury.baoku.AppInfo;
import oms.mmc.fortunetelling.cn.treasury.baoku.BaoKuItemInfo;
import oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.receiver.alarmreceiver;

public class AppGridAdapter extends BaseAdapter {

	/**
	 * Owning activity; it supplies the disk cache, the image loader and buildAppInfo.
	 */
	final WDJDemo demo;

	public AppGridAdapter(WDJDemo demo, Context context) {
		this.demo = demo;
		this.context = context;
	}

	@Override
	public int getCount() {
		// Fixed at ten, matching the slots 0 to 9 that WDJDemo.cacheAppItems writes at most per
		// call.
		return 10;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AppInfo appInfo = demo.buildAppInfo(position);
		ViewHolder viewHolder = null;
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = View.inflate(context, R.layout.grid_item, null);
			viewHolder = new ViewHolder();
			viewHolder.iconLayout = (LinearLayout) convertView.findViewById(R.id.ll_event);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_item);
			viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_item);
			convertView.setTag(viewHolder);
		}
		if (convertView != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else {
			convertView = View.inflate(context, R.layout.grid_item, null);
			viewHolder = new ViewHolder();
			viewHolder.iconLayout = (LinearLayout) convertView.findViewById(R.id.ll_event);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_item);
			viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_item);
			convertView.setTag(viewHolder);
		}
		viewHolder.nameView.setText((new StringBuilder()).append(appInfo.getPluginName()).toString());
		// Icons are looked up under the key "icon" followed by the icon URL; on a miss the loader
		// fetches that URL into the view.
		Bitmap bitmap = demo.cacheManager.getBitmap((new StringBuilder("icon")).append(appInfo.getIconUrl()).toString());
		if (bitmap != null) {
			viewHolder.iconView.setImageBitmap(bitmap);
		} else {
			demo.imageLoader.displayImageWithContext(viewHolder.iconView, appInfo.getIconUrl(), this.context);
		}
		BaoKuItemInfo appItem = new BaoKuItemInfo(appInfo);
		// State 3 makes a click launch the app; state 0 with progress 0 makes a click start a
		// download (see WDJDemo.handleInstallMessage).
		if (alarmreceiver.isPackageInstalled(context, appInfo.getPackageName())) {
			appItem.setState(3);
		} else {
			appItem.setState(0);
			appItem.setProgress(0);
		}
		viewHolder.iconLayout.setOnClickListener(new AppItemClickListener(this, appInfo, appItem));
		return convertView;

	}

	private Context context;

}

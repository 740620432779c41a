/*
 * Grid-like list adapter. Each row shows three entries, each with an icon and a name. The names
 * come from a string array and the icons from AppConfig.xiangIconResIds, both read with the same
 * flat index. A tap on any icon saves that index and finishes the activity.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;

class XiangAdapter extends BaseAdapter
{
	final XiangActivity activity;
	Context context;
	LayoutInflater inflater;
	String[] itemNames;


	/**
	 * Stores a SharedPreferences file and its editor on the activity, so the item click listeners
	 * need this constructor to have run first.
	 */
	public XiangAdapter(XiangActivity act,Context context) 
	{
		activity=act;
		this.context = context;
		
		activity.prefs = context.getSharedPreferences("gongyang_share", Context.MODE_PRIVATE);
		activity.editor = activity.prefs.edit();
		inflater = LayoutInflater.from(context);
		itemNames = context.getResources().getStringArray(R.array.taisui_xiang_list);
	}

	@Override
	public int getCount() 
	{
		// Integer division: 9 names give 3 rows, and 10 names also give 3 rows, so a leftover name
		// or two is never shown.
		return itemNames.length/3;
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
	public View getView(int position, View convertView, ViewGroup parent)
	{
		XiangViewHolder holder = null;
		// Standard view-holder reuse: a new row is inflated only when no recycled view is given,
		// and its child views are cached in the tag.
		if (convertView == null) {
			holder = new XiangViewHolder(this);
			convertView = inflater.inflate(R.layout.taisui_xiang_item, null);
			holder.leftIcon = (ImageView) convertView.findViewById(R.id.item1_xiang);
			holder.leftText = (TextView) convertView.findViewById(R.id.item1_text);
			holder.rightIcon = (ImageView) convertView.findViewById(R.id.item3_xiang);
			holder.rightText = (TextView) convertView.findViewById(R.id.item3_text);
			holder.middleIcon = (ImageView) convertView.findViewById(R.id.item2_xiang);
			holder.middleText = (TextView) convertView.findViewById(R.id.item2_text);
			convertView.setTag(holder);
		} else {
			holder = (XiangViewHolder) convertView.getTag();
		}

		// Row position maps to three flat indices; for example, row 2 covers items 6, 7 and 8. The
		// icon array must hold at least as many entries as the count of shown names.
		int pos1 = position*3+0;
		int pos2 = position*3+1;
		int pos3 = position*3+2;
		
		holder.leftIcon.setBackgroundResource(AppConfig.xiangIconResIds[pos1]);
		holder.leftText.setText(itemNames[pos1]);
		holder.middleIcon.setBackgroundResource(AppConfig.xiangIconResIds[pos2]);
		holder.middleText.setText(itemNames[pos2]);
		holder.rightIcon.setBackgroundResource(AppConfig.xiangIconResIds[pos3]);
		holder.rightText.setText(itemNames[pos3]);

		// New listeners are set on every bind, so a recycled row always carries the indices of its
		// current position.
		holder.leftIcon.setOnClickListener(new XiangFirstItemClickListener(this,pos1));
		holder.middleIcon.setOnClickListener(new XiangSecondItemClickListener(this,pos2));
		holder.rightIcon.setOnClickListener(new XiangThirdItemClickListener(this,pos3));
		
		return convertView;
	}
	
}

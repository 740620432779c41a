/*
 * Caches the three icon views and three name views of one adapter row, and is kept as the row
 * view's tag so recycled rows skip repeated lookups.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.widget.ImageView;
import android.widget.TextView;

class XiangViewHolder
{
	final XiangAdapter adapter;

	XiangViewHolder(XiangAdapter ada)
	{
		adapter=ada;
	}
	
	ImageView leftIcon;
	TextView leftText;
	ImageView middleIcon;
	TextView middleText;
	ImageView rightIcon;
	TextView rightText;
}

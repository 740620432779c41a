/*
 * Holds the three views found in one inflated grid_item; it is stored as that view's tag so
 * rebinding skips findViewById.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ViewHolder {

	ImageView iconView;
	LinearLayout iconLayout;
	TextView nameView;

}

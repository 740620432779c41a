/*
 * Screen showing a list through XiangAdapter with a close button. Closing copies the stored
 * "xiang_position" into one of four preference keys chosen by "TaisuiPosition", shows the gongde
 * toast and finishes. The day of the year is recorded at creation.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Calendar;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.util.ShortTaisuiToast;

public class XiangActivity extends Activity implements OnClickListener {

	SharedPreferences prefs;
	Editor editor;

	public int dayOfYear;// 本程序开启时的天数

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_taisui_xiangactivity_layout);

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(System.currentTimeMillis());
		// For example, 1 February gives 32.
		dayOfYear = cal.get(Calendar.DAY_OF_YEAR);

		initListView();
	}

	/**
	 * 初始化View
	 */
	private void initListView() {
		ListView xiangListView = (ListView) findViewById(R.id.xiang_listview);
		ImageView closeView = (ImageView) findViewById(R.id.xiang_close);
		closeView.setOnClickListener(this);
		// The adapter is given this activity in both arguments.
		XiangAdapter xiangAdapter = new XiangAdapter(this, this);

		xiangListView.setAdapter(xiangAdapter);
	}

	private void onCloseClick() {
		saveAndFinish();
	}

	public void saveAndFinish() {
		// Both values default to 0 when the key is missing.
		int taisuiPosition = prefs.getInt("TaisuiPosition", 0);
		int j = prefs.getInt("xiang_position", 0);

		// With TaisuiPosition 2 and xiang_position 5, zhinian_xiang_position becomes 5. A value
		// outside 0 to 3 writes nothing but still shows the toast and finishes.
		if (taisuiPosition == 0) {
			editor.putInt("xingjun_xiang_position", j).commit();
		} else if (taisuiPosition == 1) {
			editor.putInt("shengnian_xiang_position", j).commit();
		} else if (taisuiPosition == 2) {
			editor.putInt("zhinian_xiang_position", j).commit();
		} else if (taisuiPosition == 3) {
			editor.putInt("huantaisui_xiang_position", j).commit();
		}
		String getGongde = getString(R.string.taisui_gongde_tip);
		ShortTaisuiToast.makeShortTaisuiToast(this, getGongde, 0).show();

		finish();
	}

	@Override
	public void onClick(View view) {
		// Only the close button's id triggers saving; other ids are ignored.
		if (R.id.xiang_close == view.getId()) {
			onCloseClick();
		}
	}
}

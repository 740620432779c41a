/*
 * Plain screen that shows its layout, hides the top bar's right button, titles the bar with the
 * app name and restyles the button bound by the base class as an image-only back button.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;

public class KaiyunmifangActivity extends BaseMMCActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taisui_kaiyunmifang_layout);
		initBars();
		initData();
	}
	
	private void initData() {
		
	}


	private void initBars() {
		getTopBar().getRightButton().setVisibility(View.GONE);
	}
	@Override
	public void onClick(View v) {
	}

	@Override
	protected void bindButton(Button btn) {
		super.bindButton(btn);
		// Cleared so only the back drawable shows.
		btn.setText("");
		btn.setBackgroundResource(R.drawable.taisui_fanhui_bt);
		btn.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void onTopTextViewReady(TextView tv) {
		super.onTopTextViewReady(tv);
		tv.setText(R.string.app_name);

	}
}

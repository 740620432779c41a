/*
 * Screen with two text actions. The fuzhi view gets a WeiXinCopyClickListener, and the guanzhu
 * view gets a WeiXinLaunchClickListener, each holding this activity. The top bar's right button is
 * hidden.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;

public class WeiXinFuWuActivity extends BaseMMCActivity {

	@Override
	protected void onRightButtonReady(Button rightButton) {
		super.onRightButtonReady(rightButton);
		// Hidden after the base class has set it up, so this screen shows no right action.
		rightButton.setVisibility(View.GONE);
	}

	TextView fuzhiView;
	TextView guanzhuView;

	private void initBars() {
		fuzhiView = (TextView) findViewById(R.id.Weixin_fuzhi_tv);
		fuzhiView.setOnClickListener(new WeiXinCopyClickListener(this));
		guanzhuView = (TextView) findViewById(R.id.Weixin_guanzhu_tv);
		guanzhuView.setOnClickListener(new WeiXinLaunchClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qifumingdeng_weixing_guangzhu_activity_layout);
		setBottomBarVisible(false);
		// initBars runs after setContentView because it looks up views in that layout.
		initBars();
	}
}

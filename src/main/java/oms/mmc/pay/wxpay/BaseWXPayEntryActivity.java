/*
 * Translucent, untitled activity that receives a payment result and forwards it to the
 * WXPayCallback taken from MMCApplication. onCreate and onNewIntent hand the current intent to the
 * api object with this activity as handler. The response handler maps the result code to
 * onSuccess, onCancel or onError, then finishes the activity with no transition animation.
 */
package oms.mmc.pay.wxpay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app.MMCApplication;
import oms.mmc.util.DeviceFileUtils;
import oms.mmc.util.LogUtil;

@SuppressLint("NewApi")
public class BaseWXPayEntryActivity extends BaseMMCActivity implements com.b.a.b.g.b {
	
	protected com.b.a.b.g.a api;

	@Override
	public void a(com.b.a.b.d.a req) {

	}

	/**
	 * Only responses whose a() is 5 reach a callback. Codes other than 0, -2 and -1 are logged but
	 * reach no one, and the activity finishes for every response.
	 */
	@Override
	public void a(com.b.a.b.d.b resp) {
		LogUtil.d("WXPay.BaseWXPayEntryActivity", "onPayFinish, errCode = " + resp.a);
		
		// 5: 支付结果回调
		if (resp.a() == 5) {
			
			if (resp.a == 0) {	// success
				this.onSuccess(resp.b);
			} else if(resp.a == -2){ // user cancel
				this.onCancel(resp.b);
			} else if(resp.a == -1) { // error
				this.onError(resp.b, String.valueOf(resp.a));
			}
			 
			String errStr = resp.b + " openid:"+resp.d+"  tran:"+resp.c+ " code:"+resp.a; 
			LogUtil.d("WXPay.BaseWXPayEntryActivity", errStr);			
		}
		
		if (DeviceFileUtils.isSdk5OrLater()) {
			overridePendingTransition(0, 0);
		}
		finish();
		if (DeviceFileUtils.isSdk5OrLater()) {
			overridePendingTransition(0, 0);
		}
	}
	
	/**
	 * Set in onCreate; while it is null, every result is dropped without notice.
	 */
	private WXPayCallback callback;
	
	
	protected void onCancel(String msg) {
		if(callback != null) {
			callback.onCancel(msg);
		}
		
	}

	protected void onError(String msg, String errCode) {
		if(callback != null) {
			callback.onError(msg, errCode);
		}
	}

	protected void onSuccess(String msg) {
		if(callback != null) {
			callback.onSuccess(msg);
		}
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitleVisible(false);
		this.setTheme(android.R.style.Theme_Translucent_NoTitleBar);
		setupWindow();
		
		callback = MMCApplication.getWxPay();
		
		api = PayApiFactory.createApi(this, WXPayConfig.getAppId(this));

		api.a(getIntent(), this);
		
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// setIntent keeps getIntent in step with the newest delivered intent.
		setIntent(intent);
		api.a(intent, this);
	}
	
}

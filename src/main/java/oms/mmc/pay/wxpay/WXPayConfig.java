/*
 * Reads the pay app id, partner id and API key from the app properties under fixed names, afresh
 * on every call.
 */
package oms.mmc.pay.wxpay;

import android.content.Context;

import oms.mmc.util.AppUtils;

//微信支付参数
public class WXPayConfig {

	public static String getAppId(Context context){
		String id = AppUtils.getAppProperty(context, "WX_PAY_ID");
		
		return id;
	}
	
	public static String getPartnerId(Context context){
		
		String id = AppUtils.getAppProperty(context, "WX_PARTNER_ID");
		
		return id;
	}
	
	public static String getApiKey(Context context){
		String key = AppUtils.getAppProperty(context, "WX_API_KEY");
		
		return key;
	}
}

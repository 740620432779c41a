/*
 * Builds the payment api object for an app id and can register the id at once; createApi skips the
 * signature check and registers.
 */
package oms.mmc.pay.wxpay;

import android.content.Context;

import oms.mmc.util.LogUtil;

/**
 * 微信支付工厂类，创建微信API实例
 */
public class PayApiFactory {

	public static com.b.a.b.g.a createApi(Context context, String appId) {
		return createApiWithCheck(context, appId, false, true);
	}
	
	/**
	 * @param checkSignature 是否作签名校验
	 * @param registerNow 是否立即注册App到微信
	 */
	public static com.b.a.b.g.a createApiWithCheck(Context context, String appId,
			boolean checkSignature, boolean registerNow) {
		
		if(LogUtil.showLog) {
			LogUtil.e("appid:"+appId);
		}
		
		com.b.a.b.g.a wxApi = com.b.a.b.g.c.a(context, appId, checkSignature);

		if (registerNow) {
			// The registration result is only logged; the api is returned either way.
			boolean result = wxApi.a(appId);
			if(LogUtil.showLog) {
				LogUtil.e(""+result);
			}
		}
		
		
		return wxApi;
	}
	

}

/*
 * Starts a payment from a server reply. pay creates the api object and checks support, then reads
 * the prepay fields from the reply JSON into a request. It signs the request on the client or
 * takes the server's sign, then sends it. A retcode other than 0, or any parse error, is only
 * logged, and nothing is reported back to the caller.
 */
package oms.mmc.pay.wxpay;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.util.LinkedList;
import java.util.List;

import oms.mmc.R;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class WXPayLauncher {
	
	private Activity activity;

	public WXPayLauncher() {
		
	}
	
	private com.b.a.b.g.a api;
	
	private boolean clientSign;//是否客户端签名

	/**
	 * Joins the pairs in list order as name=value&, appends key= and the configured API key,
	 * digests the bytes and uppercases the result. Example: appid=A and noncestr=N give
	 * "appid=A&noncestr=N&key=K" before digesting.
	 */
	private String createSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append(WXPayConfig.getApiKey(activity));

		String appSign = SignDigest.digest(sb.toString().
				getBytes()).toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}

	/**
	 *
	 * @param response 服务端生成数据
	 * @param clientSign 是否需要在客户端生成签名
	 */
	public void pay(Activity activity, String appId, String response, boolean clientSign) {
		
		this.clientSign=clientSign;
		this.activity = activity;
		this.api = PayApiFactory.createApi(activity, appId);
		
		if(!this.isSupported()) {
			Toast.makeText(this.activity, this.activity.getString(R.string.oms_mmc_order_wx_support_not), Toast.LENGTH_SHORT).show();
		}else {
			
			try{
				JSONObject json = new JSONObject(response);
				if(null != json && json.getInt("retcode") == 0){
					
					com.b.a.b.f.a req = new com.b.a.b.f.a();
					Context context=this.activity;
					// The request's app id comes from the config; the appId argument is used only
					// to create the api.
					req.c = WXPayConfig.getAppId(context);
					req.d = WXPayConfig.getPartnerId(context);//商户号
					// merchant
					
					req.e = json.getString("prepayid");
					
					req.f = json.getString("noncestr");
					req.g = json.getString("timestamp");
					req.h = json.getString("package");
					
					if(clientSign){
						
						// Pairs are added in alphabetical order of name, and createSign keeps that
						// order.
						List<NameValuePair> parameters = new LinkedList<NameValuePair>();
						parameters.add(new BasicNameValuePair("appid", req.c));
						parameters.add(new BasicNameValuePair("noncestr", req.f));
						parameters.add(new BasicNameValuePair("package", req.h));
						parameters.add(new BasicNameValuePair("partnerid", req.d));
						parameters.add(new BasicNameValuePair("prepayid", req.e));
						parameters.add(new BasicNameValuePair("timestamp", req.g));
						
						req.i = this.createSign(parameters);
						
					}else{
						req.i = json.getString("sign");
					}
							
					api.a("");
					
					api.a(req);
				}else{
					Log.d("WXpay", ""+json.getString("retmsg"));
				}
			}catch(Exception e){
				Log.d("WXpay", "json error");
				e.printStackTrace();
			}
		}		
	}
	


	//检测是否支持
	public boolean isSupported() {
		// Reads api, so it works only after pay has created it.
		return (this.api.a() >= 570425345);
	}

}

/*
 * Requests the slide list for an app key from a fixed HTTP endpoint and turns the reply into
 * BaseData through SlideCallback. init must run before fetchSlideList, because the request gets
 * its client from the instance that init stores. Each request gets a new client from createClient.
 * parseResponse is shared with the callback and returns a BaseData on every path, never null.
 */
package oms.mmc.viewpaper.net;

import android.content.Context;

import oms.mmc.http.RequestParams;
import oms.mmc.http.HttpClient;
import oms.mmc.util.DeviceFileUtils;
import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SlideController {
	static SlideController instance = null;

	private Context context;

	private SlideController(Context context) {
		this.context = context;
	}

	/**
	 * Every request sends the given appkey plus apptype fixed at "0".
	 */
	public static RequestParams createParams(String appkey) {
		RequestParams params = new RequestParams();
		params.put("appkey", appkey);
		params.put("apptype", "0");
		return params;
	}

	public static SlideController getInstance() {
		synchronized (SlideController.class) {
			if (instance == null) {
				new NullPointerException("please first init NetWorkController");
			}
			return instance;
		}
	}

	/**
	 * Each call replaces the stored instance with one for the new context.
	 */
	public static void init(Context context) {
		synchronized (SlideController.class) {
			instance = new SlideController(context);
		}
	}

	public static void fetchSlideList(String appkey,
			DataCallback<BaseData> callback) {
		StringBuilder sb = new StringBuilder();
		sb.append("http://wap.slides.example/api/System_GetSlideList");

		getClient().request(sb.toString(), createParams(appkey),
				new SlideCallback(callback));
	}

	/**
	 * Locks the class so it sees the instance as init left it.
	 */
	private static HttpClient getClient() {
		synchronized (SlideController.class) {
			SlideController controller = getInstance();
			return controller.createClient();
		}
	}

	/**
	 * Empty text gives status 0 with content "Empty Error". Otherwise the reply must be a JSON
	 * object with an integer "status" and a string "content"; for example
	 * {"status":1,"content":"[...]"} yields status 1 and that content. Invalid JSON or a missing
	 * key gives status 0 with the whole raw text as content.
	 */
	static BaseData parseResponse(String result) {
		BaseData baseData;
		if (DeviceFileUtils.isEmpty(result)) {
			baseData = new BaseData();
			baseData.setStatus(0);
			baseData.setContent("Empty Error");
		} else {

			try {
				JSONObject jsonObject = new JSONObject(result);
				baseData = new BaseData();
				baseData.setStatus(jsonObject.getInt("status"));
				baseData.setContent(jsonObject.getString("content"));
			} catch (JSONException e) {
				LogUtil.error(e.getMessage(), e);
				baseData = new BaseData();
				baseData.setStatus(0);
				baseData.setContent(result);
			}
		}
		return baseData;
	}

	/**
	 * Protected so a subclass can supply a differently configured client.
	 */
	protected HttpClient createClient() {
		HttpClient client = new HttpClient();
		return client;
	}

}

/*
 * Describes one promoted app parsed from the slide service's JSON: package name, name, title, icon
 * address, download address, version, an enable flag and a display level. newIntance builds it
 * from either a JSON array, using the array's first object, or a single object, and returns null
 * when the text cannot be parsed. The caller fills in the icon drawable later; the drawable is
 * transient, so it is lost if the model is serialized.
 */
package oms.mmc.viewpaper.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

import oms.mmc.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuideModel implements Serializable {
	private static final long serialVersionUID = 1L;

	// 应用程序包名
	private String pakName;

	// 应用程序名称
	private String appName;

	// 应用程序标题
	private String appTitle;

	// 应用程序图标
	private String imgUrl;

	/**
	 * Not part of serialization; null after deserialization until it is set again.
	 */
	private transient Drawable drawableLogo;

	// 应用下载地址
	private String appurl;

	// 应用程序版本
	private String appVersion;

	// 是否启用
	private int isEnable;

	// 展示级别
	private int level;

	/**
	 * type 1 reads text as an array and takes element 0; type 2 reads it as a single object; any
	 * other type leaves json null and returns null. Example: type 1 with
	 * [{"appname":"X","isenable":1}] gives appName "X" and isEnable 1, and every missing key
	 * becomes "" or 0.
	 */
	public static GuideModel newIntance(String text, int type) {
		JSONObject json = null;
		try {
			LogUtil.debug("json" + text);
			switch (type) {
			case 1:
				// optJSONObject gives null for an empty array or a first element that is not an
				// object, and the null check below turns that into a null result.
				json = new JSONArray(text).optJSONObject(0);
				break;
			case 2:
				json = new JSONObject(text);
				break;
			default:
				break;
			}
			if (json == null) {
				return null;
			}
			LogUtil.debug("json :" + json.toString());
			GuideModel guideModel = new GuideModel();
			guideModel.appName = json.optString("appname");
			guideModel.appTitle = json.optString("apptitle");
			guideModel.appurl = json.optString("appurl");
			guideModel.appVersion = json.optString("appversion");
			guideModel.imgUrl = json.optString("imgurl");
			guideModel.isEnable = json.optInt("isenable");
			// The "showtype" key feeds level.
			guideModel.level = json.optInt("showtype");
			guideModel.pakName = json.optString("pakname");
			return guideModel;
		} catch (JSONException e) {
			// Malformed JSON is only printed; the method falls through to return null.
			e.printStackTrace();
		}
		return null;
	}

	public String getAppName() {
		return appName;
	}

	public String getAppTitle() {
		return appTitle;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getAppurl() {
		return appurl;
	}

	public Drawable getDrawableLogo() {
		return drawableLogo;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public int getIsEnable() {
		return isEnable;
	}

	public int getLevel() {
		return level;
	}

	public String getPakName() {
		return pakName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setAppTitle(String appTitle) {
		this.appTitle = appTitle;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public void setAppurl(String appurl) {
		this.appurl = appurl;
	}

	public void setDrawableLogo(Drawable drawableLogo) {
		this.drawableLogo = drawableLogo;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setIsEnable(int isEnable) {
		this.isEnable = isEnable;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setPakName(String pakName) {
		this.pakName = pakName;
	}

}

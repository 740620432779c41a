/*
 * Static holder for app-wide settings: web page URLs tagged with an Android channel parameter,
 * screen titles, preference names and keys, and the table of incense icons. Every field is public,
 * and all except xiangIconResIds are non-final, so any code can reassign them at runtime.
 */
package oms.mmc.config;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;

public class AppConfig {
	public static String openWeixinAction = "open_weixin";
	public static String mllUrl = "http://m.portal.example/Index/mll";
	//在线测算
	public static String zxcsUrl = "http://zxcs.portal.example/?channel=android_baitaisui";
	public static String onlineCalcLabel = "在线测算";
	public static String onlineCalcTitle = "在线测算";
	public static String shopIndexUrl = "http:\\/\\/m.portal.example\\/Shop\\/index?channel=android_baitaisui";
	public static String shopTitle = "在线商城";
	public static String homeUrl = "http://m.portal.example/?channel=android_baitaisui";
	public static String touchTitle = "资讯网";
	//犯太岁必备
	public static String taisuiNecessaryTitle = "犯太岁必备";
	public static String pushShopUrl = "http://pushshop.portal.example/baitaisui?channel=android_baitaisui";
	public static String goodsInfoUrl = "http://m.portal.example/Shop/goods_info/id/200?channel=android_baitaisui";
	public static String taisuiPackTitle = "太岁包";
	public static String jianpiUrl = "http://zxcs.portal.example/Jianpi?channel=android_baitaisui";
	public static String hehunUrl = "http://zxcs.portal.example/Hehun?channel=android_baitaisui";
	public static String luckyDayUrl = "http://zxcs.portal.example/zw/luckyday?channel=android_baitaisui";
	public static String ziweiYunshiUrl = "http://zxcs.portal.example/ziwei2014yunshi/index?channel=android_baitaisui";
	public static String taohuaUrl = "http://zxcs.portal.example/Taohua?channel=android_baitaisui";
	public static String hlsgUrl = "http://zxcs.portal.example/Hlsg?channel=android_baitaisui";
	public static String sxycUrl = "http://zxcs.portal.example/Sxyc?channel=android_baitaisui";
	
	/**
	 * Eight preference key strings, one for each day from the first to the eighth.
	 */
	public static String firstDayKey = "first_day";
	public static String secondDayKey = "second_day";
	public static String thirdDayKey = "third_day";
	public static String fourthDayKey = "fourth_day";
	public static String fifthDayKey = "fifth_day";
	public static String sixthDayKey = "sixth_day";
	public static String seventhDayKey = "seventh_day";
	public static String eightDayKey = "eight_day";
	
	public static String moreLearningTitle = "更多习俗";
	public static String newYearUrl = "http://act.portal.example/newyear?channel=baitaisui_android";

	public static String settingsPrefName = "settings";
	public static String lastAddGongdeSuffix = "_last_add_gongde";

	/**
	 * Twenty-four icons in alphabetical order of resource name. TaisuiZhinianFragment indexes this
	 * array with a position saved in preferences, defaulting to 0, so saved positions must stay
	 * within 0 to 23. Reordering the entries changes which icon an already saved position shows.
	 */
	public static final int[] xiangIconResIds = new int[] {
		R.drawable.xiang_changsheng,
		R.drawable.xiang_chenglin,
		R.drawable.xiang_cuidan,
		R.drawable.xiang_cuigong,
		R.drawable.xiang_cuiming,
		R.drawable.xiang_dalianhua,
		R.drawable.xiang_daozei,
		R.drawable.xiang_datianzhen,
		R.drawable.xiang_eshi,
		R.drawable.xiang_gongde,
		R.drawable.xiang_jibing,
		R.drawable.xiang_jile,
		R.drawable.xiang_koushi,
		R.drawable.xiang_lu,
		R.drawable.xiang_pingan,
		R.drawable.xiang_shou,
		R.drawable.xiang_tiandi,
		R.drawable.xiang_xianrui,
		R.drawable.xiang_xiaofu,
		R.drawable.xiang_xiaolianhua,
		R.drawable.xiang_xiaotianzhen,
		R.drawable.xiang_xiaozai,
		R.drawable.xiang_zengcai,
		R.drawable.xiang_zengfu
	};
	
	/**
	 * Starts at 0; TaisuiZhinianFragment reads its icon position from the "gongyang_share"
	 * preferences, not from this field.
	 */
	public static int zhinianXiangPosition = 0;
	
	public static String personIdKey = "PersonId";

	/**
	 * Starts null, so readers must handle a missing market id.
	 */
	public static String MARKET_ID = null;
	public static String packageName = "oms.mmc.fortunetelling.hexagramssign.baitaisui";
}

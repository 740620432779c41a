/*
 * Shows the day-choice pay dialog for one person and turns a finished payment into stored local
 * data. showDialog fills the progress view for the count chosen by flag, keeps that flag in the
 * static currentLocation and wires DayRadioListener and PayButtonClickListener. The pay button
 * then builds a JSON ServiceContent and calls the subclass's startPay. On success, applyPayResult
 * parses the JSON back into a PersonInfo, records an OrderMap and saves the person; then an update
 * broadcast is sent and SaveOrderService is queued. savePayResult restores the same data without a
 * dialog, syncing instead of overwriting and skipping duplicate orders.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.base.BasePayHandler;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.order.OrderMap;
import oms.mmc.order.OrderStore;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.service.SaveOrderService;
import oms.mmc.user.PersonStore;
import oms.mmc.util.LogUtil;
import oms.mmc.util.OrderDuplicateChecker;
import oms.mmc.widget.BaseDialog;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TaisuiPayDialog extends BasePayHandler implements PayListener {

	/** 付费天数 */
	public static final int[] PAY_DAYS = { 1, 21, 49, 72, 365 };
	/**
	 * Static, so the most recent showDialog call sets it for every instance. Values 0, 1 and 2
	 * choose which remaining-days count a purchase is added to. Any other value leaves all three
	 * day keys out of the JSON, and parsePerson then returns null.
	 */
	public static int currentLocation;
	public static String payCode;
	public Activity activity;

	/** 当前选择付费的项 */
	int selectedItem = 4;
	/** 价格 */
	public static final String[] prices;
	/**
	 * Used as the current price labels when the version resource is "gm". Like prices, it is
	 * indexed by selectedItem.
	 */
	public static final String[] gmPrices;
	/**
	 * Starts as prices. showDialog switches it to gmPrices for the "gm" version and never resets
	 * it to prices.
	 */
	public static String[] currentPrices;

	/**
	 * Each showDialog call creates a new dialog, and PayButtonClickListener dismisses it after
	 * startPay.
	 */
	public BaseDialog dialog;
	private Calendar calendar = Calendar.getInstance();
	private RadioGroup dayRadioGroup;
	private ProgressBar progressBar;
	private TextView dayText;

	static {
		// Chosen once when the class loads, from LogUtil.enabled, so changing that flag later does
		// not change payCode.
		payCode = LogUtil.enabled ? "5000" : "111112";
		prices = new String[] { "￥2", "￥5", "￥15", "￥20", "￥30" };
		gmPrices = new String[] { "HDK 10", "HDK 28", "HDK 48", "HDK 68", "HDK 88" };
		currentPrices = prices;
	}

	/**
	 * 付费专用的key
	 */
	public final static String[] payKeys = { "taisui_diandengqifu_1tian_16", "taisui_diandengqifu_21tian_16",
			"taisui_diandengqifu_22tian_16", "taisui_diandengqifu_23tian_16", "taisui_diandengqifu_24tian_16" };

	/**
	 * 付费专用的产品代码
	 */
	public final static String[] productCodes = { "PAY_CODE_PLACEHOLDER_01", "PAY_CODE_PLACEHOLDER_02",
			"PAY_CODE_PLACEHOLDER_03", "PAY_CODE_PLACEHOLDER_04", "PAY_CODE_PLACEHOLDER_06" };

	/**
	 * <pre>
	 * servicecontent:{"name":"张三","birthday":1374307200,"datetype":1,"pay_item":2,"gongde":21,"xingjunday":0,
	 * "shengnianday":46,"zhinianday":22,"time":1376379047727}
	 * </pre>
	 */
	public static ServiceContent buildServiceContent(PersonInfo person, int pay_item) {
		// Builds the JSON that travels with the payment. parsePerson reads the same keys back, so
		// both methods must change together. "birthday" is in seconds and "time" is in
		// milliseconds.
		JSONObject json = new JSONObject();
		try {
			json.put("name", person.getName());
			json.put("birthday", person.getBirthMillis() / 1000);
			json.put("datetype", person.getPersonMap().getType());
			json.put("time", Calendar.getInstance().getTimeInMillis());
			json.put("pay_item", pay_item);
			// Merit grows by the bought days; for example, 30 with item 1 (21 days) gives 51.
			json.put("gongde", person.getGongde() + PAY_DAYS[pay_item]);
			LogUtil.log((Object) "day", "mlocation------->" + currentLocation);
			// Only the count matching currentLocation gets PAY_DAYS added. With location 1, item 2
			// (49 days) and 10 Shengnian days left, shengnianday is 59, while the other two keep
			// their remaining days.
			if (currentLocation == 0) {
				json.put("xingjunday", person.getRemainingDays(0) + PAY_DAYS[pay_item]);
				json.put("shengnianday", person.getRemainingDays(1));
				json.put("zhinianday", person.getRemainingDays(2));
				LogUtil.log((Object) "day", "1------->" + person.getRemainingDays(0) + "qifu" + PAY_DAYS[pay_item]
						+ "2----->" + person.getRemainingDays(1) + "3------>" + person.getRemainingDays(2));
			} else if (currentLocation == 1) {
				json.put("xingjunday", person.getRemainingDays(0));
				json.put("shengnianday", person.getRemainingDays(1) + PAY_DAYS[pay_item]);
				json.put("zhinianday", person.getRemainingDays(2));
				LogUtil.log((Object) "day", "2------>" + person.getRemainingDays(0) + "qifu" + PAY_DAYS[pay_item]
						+ "2--->" + person.getRemainingDays(1) + "3------->" + person.getRemainingDays(2));
			} else if (currentLocation == 2) {
				json.put("xingjunday", person.getRemainingDays(0));
				json.put("shengnianday", person.getRemainingDays(1));
				json.put("zhinianday", person.getRemainingDays(2) + PAY_DAYS[pay_item]);
				LogUtil.log((Object) "day", "3---->" + person.getRemainingDays(0) + "qifu" + PAY_DAYS[pay_item]
						+ "2------->" + person.getRemainingDays(1) + "3----->" + person.getRemainingDays(2));
			}
			json.put("id", person.getId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Every content built here passes 1 as the first ServiceContent argument.
		return new ServiceContent(1, json.toString());
	}

	public static PersonInfo parsePerson(JSONObject json, PersonInfo info, Activity context) {
		// The method returns null when any step throws, including a missing JSON key.
		PersonInfo person = null;

		try {
			String name = json.getString("name");
			// The birthday arrives in seconds and is turned back into milliseconds.
			long birthday = json.getLong("birthday") * 1000;
			int datetype = json.getInt("datetype");
			int gongde = json.getInt("gongde");
			int xingjunday = json.getInt("xingjunday");
			int shengnianday = json.getInt("shengnianday");
			int zhinianday = json.getInt("zhinianday");
			LogUtil.log((Object) "day", "xingjunDay----" + xingjunday + "----shengnianDay----" + shengnianday + "----zhinianDay----" + zhinianday);
			long time = json.getLong("time");
			String id = json.getString("id");
			// Builds a new PersonInfo from the JSON with sex 0 and "QiFuMingDeng" rather than
			// reusing the stored one. Stored values only enter through the copies below.
			person = new PersonInfo(name, 0, birthday, datetype, "QiFuMingDeng");
			person.setOrderId(id);
			// The update time must be set before the getRemainingDays calls below, because they
			// measure from it.
			person.setQifuUpdateTime(time);
			person.setXingjunDays(xingjunday);
			person.setShengnianDays(shengnianday);
			person.setZhinianDays(zhinianday);
			person.setGongde(gongde);
			// Turns each bought total into the days left counted from the payment time. For
			// example, xingjunday 51 with the payment made three days before parsing becomes about
			// 48.
			person.setXingjunDays(person.getRemainingDays(0));
			person.setShengnianDays(person.getRemainingDays(1));
			person.setZhinianDays(person.getRemainingDays(2));
			// With a known person, every counter not carried in the JSON is copied from the stored
			// record found by info's id.
			if (info != null) {
				PersonInfo lpersonInfo = new PersonInfo(PersonStore.getPerson(context, info.getId()));

				person.setXingjunXiangDay(lpersonInfo.getXingjunXiangDay());
				person.setShengnianXiangDay(lpersonInfo.getShengnianXiangDay());
				person.setZhinianXiangDay(lpersonInfo.getZhinianXiangDay());

				person.setXingjunChaDay(lpersonInfo.getXingjunChaDay());
				person.setShengnianChaDay(lpersonInfo.getShengnianChaDay());
				person.setZhinianChaDay(lpersonInfo.getZhinianChaDay());

				person.setXingjunLastDays(lpersonInfo.getXingjunLastDays());
				person.setShengnianLastDays(lpersonInfo.getShengnianLastDays());
				person.setZhinianLastDays(lpersonInfo.getZhinianLastDays());

				person.setGongFengXingJunDay(lpersonInfo.getGongFengXingJunDay());
				person.setGongFengShengNianDay(lpersonInfo.getGongFengShengNianDay());
				person.setGongFengZhiNianDay(lpersonInfo.getGongFengZhiNianDay());

				person.setXingjunGongpinDay(lpersonInfo.getXingjunGongpinDay());
				person.setShengnianGongpinDay(lpersonInfo.getShengnianGongpinDay());
				person.setZhinianGongpinDay(lpersonInfo.getZhinianGongpinDay());

				person.setDengYouFengXingJunLastTime(lpersonInfo.getDengYouFengXingJunLastTime());
				person.setDengYouShengNianLastTime(lpersonInfo.getDengYouShengNianLastTime());
				person.setDengYouZhiNianLastTime(lpersonInfo.getDengYouZhiNianLastTime());
				// Each of the three last times is kept while the stored person still has remaining
				// days for that count. Otherwise it is reset to the payment time, so a lapsed
				// count restarts from this payment.
				if (lpersonInfo.getRemainingDays(0) > 0) {
					person.setXingJunDengLastTime(lpersonInfo.getXingJunDengLastTime());
				} else {
					person.setXingJunDengLastTime(time);
				}
				if (lpersonInfo.getRemainingDays(1) > 0) {
					person.setShengNianDengDayLastTime(lpersonInfo.getShengNianDengDayLastTime());
				} else {
					person.setShengNianDengDayLastTime(time);
				}
				if (lpersonInfo.getRemainingDays(2) > 0) {
					person.setZhiNianDengDayLastTime(lpersonInfo.getZhiNianDengDayLastTime());
				} else {
					person.setZhiNianDengDayLastTime(time);
				}
			} else {
				// With no existing person, all three last times start at the payment time.
				person.setXingJunDengLastTime(time);
				person.setShengNianDengDayLastTime(time);
				person.setZhiNianDengDayLastTime(time);
			}
		} catch (Exception e) {
			e.printStackTrace();
			person = null;
		}

		return person;
	}

	/**
	 * Restores the person from the payment JSON using info's stored counters, marks it bought and
	 * adds an OrderMap, keyed by the pay key, holding the item and the payment time. It then saves
	 * the person. Invalid JSON or a null parse result stores nothing.
	 */
	public static void applyPayResult(Context c, ServiceContent content, PersonInfo info, Activity context) {

		LogUtil.debug("onPaySuccessed", content.getContent());
		try {
			JSONObject json = new JSONObject(content.getContent());
			PersonInfo person = TaisuiPayDialog.parsePerson(json, info, context);
			if (person != null) {
				LogUtil.log((Object) "day", "zhinianday------>" + person.getZhinianDays());
				person.setIsBuy(true);
				int item = json.getInt("pay_item");
				// 记录订单
				OrderMap orderMap = OrderMap.newInstance(person.getPayKey(),
						"QiFuMingDeng");
				orderMap.putInt("pay_item", item);
				orderMap.putLong("time", person.getQifuUpdateTime());
				// Unlike savePayResult, this adds the order without a duplicate check.
				OrderStore.addOrder(c, orderMap);
				// 保存人员信息
				person.save(c);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Works without an existing person or activity: parsePerson gets null for both, so all last
	 * times become the payment time. The person is synced, so a stored record with an equal or
	 * newer update time is kept. The order is added only when OrderDuplicateChecker finds no
	 * match.
	 */
	public static void savePayResult(Context c, ServiceContent content) {
		LogUtil.debug("onPaySuccessed", content.getContent());
		c.getSharedPreferences("qifumingdeng", Context.MODE_PRIVATE);

		try {
			JSONObject json = new JSONObject(content.getContent());

			PersonInfo person = TaisuiPayDialog.parsePerson(json, null, null);
			if (person != null) {
				person.setIsBuy(true);
				person.syncPerson(c);

				int item = json.getInt("pay_item");

				OrderMap orderMap = OrderMap.newInstance(person.getPayKey(),
						"QiFuMingDeng");
				orderMap.putInt("pay_item", item);
				orderMap.putLong("time", person.getQifuUpdateTime());
				if (!OrderDuplicateChecker.hasSameOrder(c, orderMap)) {
					OrderStore.addOrder(c, orderMap);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Set by showDialog and read by PayButtonClickListener and onPaySuccess.
	 */
	public PersonInfo person;

	/**
	 * 显示付费项
	 */
	public void showDialog(final Activity activity, PersonInfo person, int flag) {
		// Stored before the pay button can be pressed, because buildServiceContent reads it then.
		currentLocation = flag;
		dialog = new BaseDialog(activity);
		this.activity = activity;
		dialog.setContentView(R.layout.taisui_pay_dialog);
		this.person = person;
		dialog.getTitleView().setVisibility(View.GONE);
		dialog.getBottomView().setVisibility(View.GONE);

		progressBar = (ProgressBar) dialog.findViewById(R.id.taisui_xiangyou_progressBar);
		dayText = (TextView) dialog.findViewById(R.id.taisui_xiangyou_day_text);
		// Progress and the "n/365" text show the remaining days for the chosen count. Flag values
		// other than 0 to 2 leave both views as the layout defines them.
		if (currentLocation == 0) {
			progressBar.setProgress(person.getRemainingDays(0));
			dayText.setText(person.getRemainingDays(0) + "/365");
		} else if (currentLocation == 1) {

			progressBar.setProgress(person.getRemainingDays(1));
			dayText.setText(person.getRemainingDays(1) + "/365");

		} else if (currentLocation == 2) {
			progressBar.setProgress(person.getRemainingDays(2));
			dayText.setText(person.getRemainingDays(2) + "/365");
		}

		dayRadioGroup = (RadioGroup) dialog.findViewById(R.id.taisui_xiangyou_radiogroup);
		dayRadioGroup.setOnCheckedChangeListener(new DayRadioListener(this));

		// 判断是否为港马
		if (getActivity().getResources().getString(R.string.version).equals("gm")) {
			// The "version" string resource decides which price labels are used.
			currentPrices = gmPrices;
		}

		Button payButton = (Button) dialog.findViewById(R.id.taisui_pay_bt);
		payButton.setOnClickListener(new PayButtonClickListener(this));

		dialog.show();
	}

	/**
	 * Subclasses run the actual payment here. PayButtonClickListener passes needLogin true, the
	 * selected index, the analytics id and the content from buildServiceContent.
	 */
	public abstract void startPay(Activity context, PersonInfo personInfo, boolean needLogin, int payProductIndex, String analyticsId, ServiceContent serviceContent);

	@Override
	public void onPaySuccess(String orderId, String productCode, ServiceContent content) {

		// Applies the content with the dialog's person and activity, so stored counters carry
		// over. An order is added every time this runs.
		applyPayResult(getContext(), content, this.person, activity);

		Intent intent = new Intent("oms.mmc.fortunetelling.hexagramssign.baitaisui.action.update.person.data");
		getContext().sendBroadcast(intent);

		SaveOrderService.enqueue(getActivity());

		handlePaySuccess(productCode);
	}

	/**
	 * Failure and cancel only delegate to the base handler and change no local data.
	 */
	@Override
	public void onPayFailed(String orderId, String productCode, ServiceContent content) {
		handlePayFailed();
	}

	@Override
	public void onPayCancel(String orderId, String productCode, ServiceContent content) {
		handlePayCancel();
	}
}

/*
 * Main screen that shows the default person, a progress bar and entry buttons. onCreate enqueues
 * SaveOrderService, opens the guide pager once, runs the application init and loads the default
 * preferences into prefs. It then calls initViews, refreshUsers and updateLaunchState in that
 * order, because refreshUsers needs both the views and prefs. onStart calls refreshUsers again and
 * starts the progress thread only on the first start, and onResume decides whether to show the
 * new-year dialog. On first run, refreshUsers also moves users from SQLiteDataHelper into
 * PersonStore through getBuyData and addPerson.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app2.DadePreferences;
import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.CalendarUtils;
import oms.mmc.numerology.LunarConverter;
import oms.mmc.pay.PersonInfo;
import oms.mmc.pay.service.SaveOrderService;
import oms.mmc.taisui.UserListAdapter;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.AppUtils;
import oms.mmc.plug.widget.support.LanguageUtils;
import oms.mmc.util.ChineseConverter;
import oms.mmc.util.JsonUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.LuckScoreCalculator;
import oms.mmc.util.NotifyReceiver;
import oms.mmc.util.PreferenceUtils;
import oms.mmc.util.SQLiteDataHelper;
import oms.mmc.util.ShopConfig;
import oms.mmc.util.ShopConfigLoader;
import oms.mmc.viewpaper.model.GuideConfig;
import oms.mmc.viewpaper.viewpager.ViewPagerActivity;
import oms.mmc.widget.BaseDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class Taisui_MainActivity extends BaseMMCActivity implements
		View.OnClickListener {
	/**
	 * Default person from PersonStore, or null when there is none. While it is null, onClick sends
	 * the start and huan buttons to AddPersonActivity.
	 */
	private PersonMap currentPerson;
	private ImageButton addUserButton;
	private ImageButton startBaitaisuiButton;
	private ImageButton huanTaisuiButton;
	private ImageButton settingButton;
	private ImageButton moreButton;

	ProgressBar progressBar;
	private TextView userNameText;
	private TextView userDayText;
	private Lunar lunar;
	private UserListAdapter dayHelper;
	Handler handler;
	/**
	 * Progress shown on every start after the first. It stays 90 unless refreshUsers finds a
	 * person and replaces it with the luck score.
	 */
	int value = 90;
	int currentProgress = 0;

	private SharedPreferences prefs;
	public BaseDialog firstDialog;

	/**
	 * Returns {buy_long, all_buy_long, buy_time} from the JSON stored under name + "_Buy" in the
	 * dianDeng_buyData file. A missing key leaves all three at 0. A JSON error keeps whatever was
	 * read before the failing field and leaves the rest at 0.
	 */
	public static long[] getBuyData(Context paramContext, String paramString) {
		SharedPreferences localSharedPreferences = paramContext
				.getSharedPreferences("dianDeng_buyData", 0);
		long[] arrayOfLong = new long[3];
		if (localSharedPreferences.contains(paramString + "_Buy")) {
			String str = localSharedPreferences.getString(paramString
					+ "_Buy", null);
			try {
				JSONObject localJSONObject = new JSONObject(str);
				arrayOfLong[0] = localJSONObject.getLong("buy_long");
				arrayOfLong[1] = localJSONObject.getLong("all_buy_long");
				arrayOfLong[2] = localJSONObject.getLong("buy_time");
			} catch (JSONException localJSONException) {
				localJSONException.printStackTrace();
			}
		}
		return arrayOfLong;
	}

	/**
	 * Returns a ShopConfig only when the online config value for the key is non-empty and its
	 * status is 1; an empty value or any other status gives null. The title goes through
	 * ChineseConverter whenever detectLanguage returns anything but 0.
	 */
	public static ShopConfig getNewYearAction(Context paramContext,
			String paramString) {
		String str = ShopConfigLoader.getOnlineConfig(paramContext, paramString);
		if (!TextUtils.isEmpty(str)) {
			JSONObject localJSONObject = JsonUtils.parseJsonOrEmpty(str);
			if (1 == localJSONObject.optInt("status")) {
				ShopConfig mShopConfig = new ShopConfig();
				mShopConfig.title = localJSONObject.optString("title");
				mShopConfig.url = localJSONObject.optString("url");
				mShopConfig.isOpen = localJSONObject.optBoolean("isOpen");
				if (LanguageUtils.detectLanguage(paramContext) != 0)
					mShopConfig.title = ChineseConverter
							.convert(mShopConfig.title);
				return mShopConfig;
			}
		}
		return null;
	}

	private void initViews() {
		this.addUserButton = ((ImageButton) findViewById(R.id.taisui_zengjia_user_iv));
		this.startBaitaisuiButton = ((ImageButton) findViewById(R.id.taisui_start_baitaisui_ib));
		this.userNameText = ((TextView) findViewById(R.id.taisui_user_name));
		this.userDayText = ((TextView) findViewById(R.id.taisui_user_day));
		progressBar = (ProgressBar) findViewById(R.id.taisui_progressBar);
		huanTaisuiButton = (ImageButton) findViewById(R.id.taisui_huantaisui);
		settingButton = (ImageButton) findViewById(R.id.taisui_setting);
		moreButton = (ImageButton) findViewById(R.id.taisui_more);
	}
	/**
	 * Set by the first onStart, so the progress thread and handler are created once per activity
	 * instance.
	 */
	private boolean started = false;

	private void refreshUsers() {
		SharedPreferences.Editor localEditor = PreferenceManager
				.getDefaultSharedPreferences(this).edit();
		getTopBar().setVisibility(View.GONE);
		Calendar localCalendar = Calendar.getInstance();
		// Holds the zero-based month, not a year. The huan button is hidden from February 18 on:
		// on February 17 mDay is 17 and the button stays, while on February 18 or any day from
		// March on it is hidden.
		int mYear = localCalendar.get(Calendar.MONTH);
		int mDay = localCalendar.get(Calendar.DAY_OF_MONTH);
		localCalendar.get(Calendar.DAY_OF_YEAR);
		if ((mYear > Calendar.FEBRUARY)
				|| ((mYear == Calendar.FEBRUARY) && (mDay > 17))) {
			this.huanTaisuiButton.setVisibility(View.GONE);
		}
		this.currentPerson = PersonStore.getPerson(this,
				DadePreferences.getDefaultPersonId(this));
		// With a person, the lunar form of their stored date-time feeds the luck score. The
		// person's id is saved under AppConfig.personIdKey, and local push is switched on before
		// the reminder broadcast is sent.
		if (this.currentPerson != null) {
			PersonInfo personInfo = new PersonInfo(this.currentPerson);
			long persongetdate = this.currentPerson.getDateTime();
			Calendar localCalendar2 = Calendar.getInstance();
			localCalendar2.setTimeInMillis(persongetdate);
			lunar = LunarConverter.toLunar(localCalendar2);
			this.userNameText.setText(personInfo.getName());
			this.userDayText.setText(UserListAdapter.formatDateTime(this,
					personInfo.getBirthMillis()));
			this.value = LuckScoreCalculator.getLuckScore(this, lunar);
			localEditor.putString(AppConfig.personIdKey,
					this.currentPerson.getID());
			localEditor.commit();
			DadePreferences.setLocalPushEnabled(this, true);
			NotifyReceiver.sendReminderBroadcast(this);
		}
		// Listeners and animations are applied again on every call, and this method runs from both
		// onCreate and onStart.
		this.startBaitaisuiButton.setOnClickListener(this);
		this.huanTaisuiButton.setOnClickListener(this);
		this.settingButton.setOnClickListener(this);
		this.addUserButton.setOnClickListener(this);
		this.moreButton.setOnClickListener(this);
		ImageView guangquanView = (ImageView) findViewById(R.id.taisui_baitaisui_guangquan);
		Animation taisui_alpha_change = AnimationUtils.loadAnimation(this,
				R.anim.taisui_alpha_change);
		guangquanView.startAnimation(taisui_alpha_change);
		ImageView guang1ImageView = (ImageView) findViewById(R.id.taisui_main_guangquan2);
		startGuangAnimation(guang1ImageView);
		ImageView guang2ImageView = (ImageView) findViewById(R.id.taisui_main_guangquan);
		Animation taisui_alpha_change1 = AnimationUtils.loadAnimation(this,
				R.anim.taisui_alpha_change);
		guang2ImageView.startAnimation(taisui_alpha_change1);

		// First run: migrate the users stored in the old database
		if (!prefs.getBoolean("guide_activity", false)) {
			progressBar.setProgress(80);
			initBars();
			LogUtil.log((Object) "bool", "------------->"
					+ prefs.getBoolean("guide_activity", false));
			// The flag is committed before the migration runs. The refreshUsers call that onStart
			// makes right after onCreate therefore skips this block and does not add the users a
			// second time.
			setGuideShown();

			SQLiteDataHelper dataHelper = new SQLiteDataHelper(this);

			SQLiteDataHelper.UserInfo mUserInfo = new SQLiteDataHelper.UserInfo();
			ArrayList<SQLiteDataHelper.UserInfo> localList = dataHelper.select(
					mUserInfo).queryList(new Bundle());
			// When there is exactly one old user, its id is stored under user_use_id in the
			// userData file.
			if (localList.size() == 1) {
				SharedPreferences.Editor localEditor2 = getSharedPreferences(
						"userData", 0).edit();
				localEditor2
						.putInt("user_use_id", localList.get(0).id);
				localEditor2.commit();
			}
			Iterator<SQLiteDataHelper.UserInfo> obj = localList.iterator();
			getSharedPreferences("userData", 0).getInt(
					"user_use_id", -1);
			while (obj.hasNext()) {
				SQLiteDataHelper.UserInfo localUserInfo = (SQLiteDataHelper.UserInfo) obj
						.next();

				// Buy data is keyed by the old user name, so the lookup finds only entries saved
				// under that same name.
				long[] arrayOfLong = getBuyData(this, localUserInfo.userName);
				int day;
				// An all_buy_long of -1 gives 365 days. Otherwise day1 counts from buy_time to
				// now, day2 counts from the epoch to buy_long, and day is day2 - day1 floored at
				// 0. For example, day2 30 and day1 10 give 20, while day1 40 gives 0.
				if ((int) arrayOfLong[1] == -1) {
					day = 365;
				} else {
					Calendar localCalendar3 = Calendar.getInstance();
					Object localObject2 = Calendar.getInstance();
					((Calendar) localObject2).setTimeInMillis(arrayOfLong[2]);
					int day1 = (int) CalendarUtils.daysBetween((Calendar) localObject2,
							localCalendar3);
					((Calendar) localObject2).setTimeInMillis(arrayOfLong[0]);
					Calendar localCalendar5 = Calendar.getInstance();
					localCalendar5.setTimeInMillis(0L);
					int day2 = (int) CalendarUtils.daysBetween(localCalendar5,
							(Calendar) localObject2);
					day = 0 < day2 - day1 ? day2 - day1 : 0;
					LogUtil.log((Object) "times", localUserInfo.userName
							+ "------------->day1---" + day1 + "-------" + ">day2---" + day2 + "----gongde>" + localUserInfo.userGongDe);
				}
				// Each migrated user becomes the default person in turn, so the last one in the
				// list ends up as the default.
				this.addPerson(localUserInfo.userName,
						localUserInfo.userBirthdate, day, localUserInfo.userGongDe);
			}
		}
	}

	private void setGuideShown() {
		SharedPreferences.Editor localEditor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		localEditor.putBoolean("guide_activity", true);
		localEditor.commit();
	}

	/**
	 * Counts launches while both aso_taisui and qidong are false; once aso_taisui is true, qidong
	 * is forced false. The count is incremented in memory and saved only in the last branch. For
	 * example, a first launch on day 100 finds day 0 and count 1, so it stores day 100 and count
	 * 1. A launch on day 102 then gives count 2 and 102 - 100 = 2 < 6, so qidong becomes true and
	 * the block is skipped from then on.
	 */
	private void updateLaunchState() {
		Calendar mCalendar = Calendar.getInstance();
		SharedPreferences.Editor localEditor = prefs.edit();
		if (!prefs.getBoolean("aso_taisui", false)) {
			int mDay_of_year = mCalendar.get(Calendar.DAY_OF_YEAR);
			if (!prefs.getBoolean("qidong", false)) {
				int mQIDONG_DAY = prefs.getInt("qidongday", 0);
				int mQIDONG_CISHU = prefs.getInt("qidongcishu", 0);
				mQIDONG_CISHU++;
				if (mQIDONG_DAY == mDay_of_year && mQIDONG_CISHU > 1) {
					localEditor.putBoolean("qidong", true).commit();
				} else if (mDay_of_year - mQIDONG_DAY < 6 && mQIDONG_CISHU >1) {
					localEditor.putBoolean("qidong", true).commit();
				} else {
					localEditor.putBoolean("qidong", false).commit();
					// The stored day is kept when it is exactly one day after today; otherwise
					// today replaces it.
					if (mQIDONG_DAY - mDay_of_year != 1)
						localEditor.putInt("qidongday", mDay_of_year).commit();
					localEditor.putInt("qidongcishu", mQIDONG_CISHU).commit();
				}
				LogUtil.log((Object) "aso", "ASO_QIDONG_DAY->" + mQIDONG_DAY);
				LogUtil.log((Object) "aso", "ASO_QIDONG_CISHU->" + mQIDONG_CISHU);
			}
		} else {
			localEditor.putBoolean("qidong", false).commit();
		}
	}

	@Override
	public void onClick(View paramView) {
		// The start and huan buttons need a person and otherwise open AddPersonActivity. Both pass
		// the person under the extra key "PersonMap" with request code 1.
		if (paramView.getId() == R.id.taisui_start_baitaisui_ib) {
			if (currentPerson != null) {
				Intent xingjunIntent = new Intent(this, Taisui_xingjun_activity.class);
				xingjunIntent.putExtra("PersonMap", currentPerson);
				startActivityForResult(xingjunIntent, 1);
			} else {
				startActivity(new Intent(this, AddPersonActivity.class));
			}
		} else if (paramView.getId() == R.id.taisui_huantaisui) {
			if (this.currentPerson != null) {
				Intent huanintent = new Intent(this,
						HuantaisuiActivity.class);
				huanintent.putExtra("PersonMap", this.currentPerson);
				startActivityForResult(huanintent, 1);
			} else {
				startActivity(new Intent(this, AddPersonActivity.class));
			}
		} else if (paramView.getId() == R.id.taisui_setting) {
			startActivity(new Intent(this, SettingActivity.class));
		} else if (paramView.getId() == R.id.taisui_zengjia_user_iv) {
			startActivity(new Intent(this, AddPersonActivity.class));
		} else if (paramView.getId() == R.id.taisui_more) {
			startActivity(new Intent(this, ZaixiancesuanActivity.class));
		}
	}

	public void onClickZaixiancesuan() {
		startActivity(new Intent(this, ZaixiancesuanActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_taisui_activity_main_test);
		SaveOrderService.enqueue(getActivity());
		// The flag is set before the guide starts, so the pager opens only once even if this
		// screen is created again.
		if (!GuideConfig.isGuideShown(this)) {
			GuideConfig.setGuideShown(this);
			startActivity(new Intent(this, ViewPagerActivity.class));

		}
		((BaseTaisuiApplication) getApplication()).onAppInit();
		// Must be assigned before refreshUsers, which reads the guide_activity flag from it, and
		// before updateLaunchState, which reads and writes its launch keys.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		initViews();
		refreshUsers();
		updateLaunchState();
	}

	@Override
	protected void onResume() {
		super.onResume();
		showNewYearDialog();
	}

	BaseDialog newYearDialog;
	TextView newYearDayText;

	/**
	 * The date window and the day boundaries are longs read through PreferenceUtils under the
	 * AppConfig day keys. A null config does not stop the dialog; only an existing config with
	 * isOpen false does.
	 */
	public void showNewYearDialog() {
		com.umeng.analytics.b.c(getActivity());
		ShopConfig shopConfig = getNewYearAction(getActivity(),
				"new_year_action");
		if (null != shopConfig) {
			if (!shopConfig.isOpen) {
				return;
			}
		}
		long timeMillis = System.currentTimeMillis();
		Log.i("time_test", PreferenceUtils.getLong(this,
				AppConfig.firstDayKey) + "");
		Log.i("time_test1", System.currentTimeMillis() + "");
		Log.i("time_test", PreferenceUtils.getLong(this,
				AppConfig.seventhDayKey) + "");
		// Outside the range from firstDayKey to eightDayKey, both ends inclusive, nothing is
		// shown.
		if (!(timeMillis >= PreferenceUtils.getLong(this,
				AppConfig.firstDayKey) && timeMillis <= PreferenceUtils
				.getLong(this, AppConfig.eightDayKey))) {
			Log.i("time_test", "return");
			return;
		} else {
			// The dialog is built once and reused; the text view and both click listeners are
			// looked up and set again on each call.
			if (newYearDialog == null) {
				newYearDialog = new BaseDialog(this);
				newYearDialog.setContentView(R.layout.taisui_new_year_dialog);
			}

			String[] mNewYearContent = getResources().getStringArray(
					R.array.new_year_text);
			newYearDayText = (TextView) newYearDialog
					.findViewById(R.id.newyear_seven_day_tv);
			// Each text is shown on its own day and only until it has been marked as seen
			if (timeMillis < PreferenceUtils.getLong(this,
					AppConfig.secondDayKey)) {
				// Each array entry also serves as the boolean preference key checked here. A time
				// before secondDayKey uses entry 0, a time from secondDayKey up to thirdDayKey
				// uses entry 1, and so on; anything from seventhDayKey on uses entry 6.
				if (PreferenceUtils.getBoolean(this, mNewYearContent[0])) {
					return;
				} else
					newYearDayText.setText(mNewYearContent[0]);
			} else if (timeMillis >= PreferenceUtils.getLong(this,
					AppConfig.secondDayKey)
					&& timeMillis < PreferenceUtils.getLong(this,
							AppConfig.thirdDayKey)) {
				if (PreferenceUtils.getBoolean(this, mNewYearContent[1])) {
					return;
				} else
					newYearDayText.setText(mNewYearContent[1]);
			} else if (timeMillis >= PreferenceUtils.getLong(this,
					AppConfig.thirdDayKey)
					&& timeMillis < PreferenceUtils.getLong(this,
							AppConfig.fourthDayKey)) {
				if (PreferenceUtils.getBoolean(this, mNewYearContent[2])) {
					return;
				} else
					newYearDayText.setText(mNewYearContent[2]);
			} else if (timeMillis >= PreferenceUtils.getLong(this,
					AppConfig.fourthDayKey)
					&& timeMillis < PreferenceUtils.getLong(this,
							AppConfig.fifthDayKey)) {
				if (PreferenceUtils.getBoolean(this, mNewYearContent[3])) {
					return;
				} else
					newYearDayText.setText(mNewYearContent[3]);
			} else if (timeMillis >= PreferenceUtils.getLong(this,
					AppConfig.fifthDayKey)
					&& timeMillis < PreferenceUtils.getLong(this,
							AppConfig.sixthDayKey)) {
				if (PreferenceUtils.getBoolean(this, mNewYearContent[4])) {
					return;
				} else
					newYearDayText.setText(mNewYearContent[4]);
			} else if (timeMillis >= PreferenceUtils.getLong(this,
					AppConfig.sixthDayKey)
					&& timeMillis < PreferenceUtils.getLong(this,
							AppConfig.seventhDayKey)) {
				if (PreferenceUtils.getBoolean(this, mNewYearContent[5])) {
					return;
				} else
					newYearDayText.setText(mNewYearContent[5]);
			} else if (timeMillis >= PreferenceUtils.getLong(this,
					AppConfig.seventhDayKey)) {
				if (PreferenceUtils.getBoolean(this, mNewYearContent[6])) {
					return;
				} else
					newYearDayText.setText(mNewYearContent[6]);
			}

			newYearDialog.findViewById(R.id.newyear_close_dialog)
					.setOnClickListener(new CancelClickListener(this));
			newYearDialog.getWindow().setWindowAnimations(
					R.style.newyear_animstyle);

			newYearDialog.findViewById(R.id.newyear_more_custom)
					.setOnClickListener(new ShareClickListener(this));

			newYearDialog.show();
		}

	}

	/**
	 * Loads the rotate animation and replaces its interpolator with an IdentityInterpolator before
	 * starting it on the given view.
	 */
	private void startGuangAnimation(ImageView paramImageView) {
		Animation mAnimation = AnimationUtils.loadAnimation(this,
				R.anim.taisui_guang_rotate);
		mAnimation.setInterpolator(new IdentityInterpolator(this));
		paramImageView.startAnimation(mAnimation);
	}

	/**
	 * Builds a new first-run dialog on each call and shows it; the image button's
	 * DismissClickListener receives this activity. Called from the first-run block in
	 * refreshUsers.
	 */
	public void initBars() {
		this.firstDialog = new BaseDialog(this);
		this.firstDialog.setContentView(R.layout.new_taisui_firstdialog);
		ImageButton mImageButton = (ImageButton) this.firstDialog
				.findViewById(R.id.taisui_first_ib);
		mImageButton.setOnClickListener(new DismissClickListener(this));
		this.firstDialog.show();
	}

	/**
	 * Creates a PersonMap with the given name and birth time. It sets every counter to 0, the
	 * three last-time longs to now and the three GouMai flags to false, then stores the person and
	 * makes it the default. Person_first_diandeng is false only when zhinianDays is positive: 365
	 * gives false, and 0 gives true.
	 */
	protected void addPerson(String name, long birthMillis, int zhinianDays, int gongde) {
		PersonMap mPersonMap = PersonMap.newInstance(name, 0, birthMillis, 0, "QiFuMingDeng");
		long current_millis = Calendar.getInstance().getTimeInMillis();
		mPersonMap.putLong("PersonQifuUpdataTime", current_millis);
		mPersonMap.putInt("PersonXingjunDays", 0);
		mPersonMap.putInt("PersonShengnianDays", 0);
		mPersonMap.putInt("PersonZhinianDays", zhinianDays);
		mPersonMap.putInt("PersonDengYouFengXingJunLastTime", 0);
		mPersonMap.putInt("PersonDengYouShengNianLastTime", 0);
		mPersonMap.putInt("PersonDengYouZhiNianLastTime", 0);
		mPersonMap.putInt("PersonGongFengXingJunDay", 0);
		mPersonMap.putInt("PersonGongFengShengNianDay", 0);
		mPersonMap.putInt("PersonGongFengZhiNianDay", 0);
		mPersonMap.putInt("PersonXingJunDengDay", 0);
		mPersonMap.putInt("PersonShengNianDengDay", 0);
		mPersonMap.putInt("PersonZhiNianDengDay", 0);
		mPersonMap.putLong("PersonXingJunDengLastTime", current_millis);
		mPersonMap.putLong("PersonShengNianDengDayLastTime", current_millis);
		mPersonMap.putLong("PersonZhiNianDengDayLastTime", current_millis);
		mPersonMap.putInt("PersonXingjunLastDays", 0);
		mPersonMap.putInt("PersonShengnianLastDays", 0);
		mPersonMap.putInt("PersonZhinianLastDays", 0);
		mPersonMap.putInt("Peesonxingjun_xiang_day", 0);
		mPersonMap.putInt("Personshengnian_xiang_day", 0);
		mPersonMap.putInt("Personzhinian_xiang_day", 0);
		mPersonMap.putInt("Peesonxingjun_cha_day", 0);
		mPersonMap.putInt("Personshengnian_cha_day", 0);
		mPersonMap.putInt("Personzhinian_cha_day", 0);
		mPersonMap.putInt("Person_gongde", gongde);
		mPersonMap.putInt("Personhuantaisui_cha_day", 0);
		mPersonMap.putInt("Personhuantaisui_shaojinyi_day", 0);
		mPersonMap.putInt("Personhuantaisui_xiang_day", 0);
		mPersonMap.putInt("Person_xingjun_gongpin_day", 0);
		mPersonMap.putInt("Person_shengnian_gongpin_day", 0);
		mPersonMap.putInt("Person_zhinian_gongpin_day", 0);
		mPersonMap.putBoolean("PersonXingJunDengGouMai", false);
		mPersonMap.putBoolean("PersonShengNianDengGouMai", false);
		mPersonMap.putBoolean("PersonZhiNianDengGouMai", false);

		if (zhinianDays > 0) {
			mPersonMap.putBoolean("Person_first_diandeng", false);
		} else {
			mPersonMap.putBoolean("Person_first_diandeng", true);
		}
		PersonStore.addPerson(this, mPersonMap);
		com.umeng.analytics.b.b(getActivity(), "用户建档");
		DadePreferences.setDefaultPersonId(getActivity(), mPersonMap.getID());
		Toast.makeText(getActivity(), R.string.taisui_add_person_success,
				Toast.LENGTH_LONG).show();
	}

	/**
	 * On launch this runs after onCreate, so refreshUsers runs twice. The first start resets the
	 * bar to 0 and starts ProgressRunnable on its own thread; later starts set the bar straight to
	 * value.
	 */
	@Override
	public void onStart() {
		super.onStart();
		this.refreshUsers();
		if (!started) {
			progressBar.setProgress(0);
			new Thread(new ProgressRunnable(this)).start();
			handler = new ProgressHandler(this);
			started = true;
		} else {
			progressBar.setProgress(value);
		} 
	}

}

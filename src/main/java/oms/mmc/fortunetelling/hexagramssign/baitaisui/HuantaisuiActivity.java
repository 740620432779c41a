/*
 * Daily worship screen for one person, passed in as the PersonMap extra. onCreate takes that
 * person's id, loads the stored record into currentPerson and fixes today's day of year. The tea,
 * incense and paper-burning handlers each allow one use per day by comparing a stored day with it;
 * on first use they record the day, add one to gongde and save. The refresh methods reload the
 * record from PersonStore on every call and highlight an action done today, so they show what was
 * saved. initBars runs on every onStart and sets the incense button icon from a shared preference.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.config.AppConfig;
import oms.mmc.draw.DrawTask;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.fu.core.helper.ActivityNavigator;
import oms.mmc.pay.PersonInfo;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.LuckScoreCalculator;
import oms.mmc.util.OverlayHost;
import oms.mmc.util.ShortTaisuiToast;
import oms.mmc.widget.OppositeLayout;
import oms.mmc.widget.graphics.SimpleAnimView;
import oms.mmc.widget.graphics.draw.DrawManager;

public class HuantaisuiActivity extends BaseMMCActivity {

	public SimpleAnimView teaAnimView;
	
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	
	public DrawTask animCallback;

	public Dialog shuwenDialog;
	private Button xiangluButton;

	/**
	 * personInfo wraps the intent's copy and is used only for its id; currentPerson is the stored
	 * record that the handlers change and save.
	 */
	private PersonInfo currentPerson, personInfo;
	private PersonMap personMap;
	/**
	 * Day of year, 1 to 366, taken once in onCreate.
	 */
	private int dayOfYear;

	private ImageView xiangluImage, chaImage, fuyunImage, shaojinyiImage;
	private TextView xiangluText, chaText, fuyunText, shaojinyiText;

	private TextView gongfengDaysText, gongdeText, dengDaysText;
	
	/**
	 * Text colors for the not-done and done-today states, loaded in initData before any refresh
	 * method runs.
	 */
	private int normalColor, highlightColor;

	/**
	 * Indexed by showCup; an index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
	 */
	int[] cupIds = { R.id.taisui_huantaisui_cup1, R.id.taisui_huantaisui_cup2, R.id.taisui_huantaisui_cup3 };

	/**
	 * 显示第几个杯子
	 * 
	 * @param index
	 *            0,1,2
	 */
	void showCup(int index) {
		// Each id names a group whose first child is the cup; this method only makes it visible.
		ViewGroup cupText = (ViewGroup) findViewById(cupIds[index]);
		View cup = cupText.getChildAt(0);
		cup.setVisibility(View.VISIBLE);
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		getTopBar().setVisibility(View.GONE);
		xiangluButton = (Button) findViewById(R.id.taisui_huantaisui_xianglu_bt);
		teaAnimView = (SimpleAnimView) findViewById(R.id.huantaisui_tea_anim);
		teapotSpace = findViewById(R.id.taisui_huantaisui_teapot_space);
		bottomButtons = (OppositeLayout) findViewById(R.id.taisui_huantaisui_bottom_buttons);
		burnContainer = (ViewGroup) findViewById(R.id.taisui_huantaisui_frl_burn);
		burnHelper = new OverlayHost(this);

		xiangluImage = (ImageView) findViewById(R.id.taisui_huantaisui_xianglu);
		chaImage = (ImageView) findViewById(R.id.taisui_huantaisui_cha);
		shaojinyiImage = (ImageView) findViewById(R.id.taisui_huantaisui_shaojinyi);
		fuyunImage = (ImageView) findViewById(R.id.taisui_huantaisui_fuyun);

		xiangluText = (TextView) findViewById(R.id.taisui_huantaisui_xianglu_text);
		chaText = (TextView) findViewById(R.id.taisui_huantaisui_cha_text);
		fuyunText = (TextView) findViewById(R.id.taisui_huantaisui_fuyun_text);
		shaojinyiText = (TextView) findViewById(R.id.taisui_huantaisui_shaojinyi_text);
		gongfengDaysText = (TextView) findViewById(R.id.taisui_huantaisui_gongfeng_days);
		gongdeText = (TextView) findViewById(R.id.taisui_huantaisui_gongde);
		dengDaysText = (TextView) findViewById(R.id.taisui_huantaisui_deng_days);
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		Resources res = getResources();
		normalColor = res.getColor(R.color.baitaisui_white);
		highlightColor = res.getColor(R.color.baitaisui_yellow);

		Animation alphaChangeAnim = AnimationUtils.loadAnimation(this, R.anim.taisui_alpha_change);
		((ImageView) findViewById(R.id.taisui_huantaisui_guangquan)).startAnimation(alphaChangeAnim);
		
		
		// The refreshes run after the colors are loaded, since each one applies normalColor or
		// highlightColor.
		refreshDaysInfo();
		initAnim();
		refreshChaStatus();
		refreshShaojinyiStatus();
		refreshXiangStatus();

	}

	public void OnClickhuanshangcha(View v) {
		// A non-zero difference means not done today. Example: stored day 45 with dayOfYear 46
		// gives 1, so the day is recorded, gongde rises by one and the tea animation starts;
		// stored 46 gives 0 and only tip2 is shown.
		if (dayOfYear - currentPerson.getHuantaisuiChaDay() != 0) {
			currentPerson.setHuantaisuiChaDay(dayOfYear);
			currentPerson.setGongde(currentPerson.getGongde() + 1);
			currentPerson.save(this);
			// animCallback is created in initAnim, which initData calls, so this relies on
			// onCreate having finished.
			animCallback.start();
			ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_gongde_tip), Toast.LENGTH_SHORT).show();
		} else {
			ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_baitaisui_tip2), Toast.LENGTH_SHORT).show();
		}
		refreshChaStatus();
		refreshDaysInfo();
	}

	public void OnClickhuanshangxiang(View v) {
		if (dayOfYear - currentPerson.getHuantaisuiXiangDay() != 0) {
			currentPerson.setHuantaisuiXiangDay(dayOfYear);
			currentPerson.setGongde(currentPerson.getGongde() + 1);
			currentPerson.save(this);
			// Position 3 is committed synchronously to the gongyang_share file before
			// XiangActivity starts.
			prefs = this.getSharedPreferences("gongyang_share", Context.MODE_PRIVATE);
			prefsEditor = prefs.edit();
			prefsEditor.putInt("TaisuiPosition", 3).commit();
			// Request code 301; on return onStart runs initBars, which resets the incense icon
			// from preferences.
			startActivityForResult(new Intent(this, XiangActivity.class), 301);
		} else {
			ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_baitaisui_tip1), Toast.LENGTH_SHORT).show();
		}
		refreshXiangStatus();
	}

	public void OnClickhuanshaojinyi(View v) {
		if (dayOfYear - currentPerson.getHuantaisuiShaojinyiDay() != 0) {
			// The petition dialog, hidden bottom buttons and brazier are set up before the day is
			// saved; removeBrazier later shows the buttons again.
			showShuwenDialog();
			bottomButtons.setVisibility(View.GONE);
			burnContainer.setVisibility(View.VISIBLE);
			showBrazier();
			currentPerson.setHuantaisuiShaojinyiDay(dayOfYear);
			currentPerson.setGongde(currentPerson.getGongde() + 1);
			currentPerson.save(this);
		} else {
			ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_baitaisui_tip3), Toast.LENGTH_SHORT).show();
		}
		refreshShaojinyiStatus();
		refreshDaysInfo();
	}

	public void OnClilckhuankaifu(View v) {
		ActivityNavigator.openLingFuActivity(this, 7, 1);
	}
	
	public void initBars() {
		prefs = getActivity().getSharedPreferences("gongyang_share", Context.MODE_PRIVATE);
		// Index into AppConfig.xiangIconResIds, defaulting to the first icon; read on every
		// onStart, so a changed stored index shows on return.
		int acquireXiang = prefs.getInt("huantaisui_xiang_position", 0);
		xiangluButton.setBackgroundResource(AppConfig.xiangIconResIds[acquireXiang]);
		refreshDaysInfo();
	}

	public void initAnim() {
		DrawManager dm = teaAnimView.getDrawManager();
		if(animCallback == null) {
			// Created once and kept, so repeat calls reuse the same task; each call still adds it
			// to the draw manager.
			animCallback = new HuantaisuiLayoutCalculator(this);
		}
		dm.addDrawTask(animCallback);
	}

	public void showShuwenDialog() {
		shuwenDialog = new Dialog(this, R.style.MyDialogStyle);
		LayoutInflater inflater = this.getLayoutInflater();
		View view = inflater.inflate(R.layout.taisui_shuwen_dialog, null);
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		// The dialog is sized from the screen: on 1080 by 1920 pixels, 0.9 and 0.7 give 972 by
		// 1344.
		int width = (int) (dm.widthPixels * 0.9);
		int height = (int) (dm.heightPixels * 0.7);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
		shuwenDialog.setContentView(view, params);
		shuwenDialog.show();
		Button dismissBt = (Button) view.findViewById(R.id.shuWenDismiss);
		dismissBt.setOnClickListener(new DismissDialogListener(this));
		TextView shuwenTextView = (TextView) view.findViewById(R.id.fozhou);
		shuwenTextView.setTextSize(15);
		String fozhou = this.getResources().getString(R.string.taisui_huantaisui_shuwen);
		String taisui = this.getResources().getString(R.string.taisui_2014_taisui_name);
		String time = LuckScoreCalculator.getLunarDateText(this);
		// The petition template takes three values in order: the person's name, the Taisui name
		// string and the lunar date text.
		shuwenTextView.setText(String.format(fozhou, currentPerson.getName(), taisui, time));
	}
	
	ViewGroup burnContainer;
	private OppositeLayout bottomButtons;
	OverlayHost burnHelper;

	View teapotSpace;
	protected void showBrazier() {
		// Clearing first keeps only one brazier in the container if this runs again.
		burnContainer.removeAllViews();
		View brazier = getLayoutInflater().inflate(R.layout.taisui_brazier, null);
		burnContainer.addView(brazier);
		
		FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frl_container);
		// Taps on the outer frame container go to ClothesAnimationListener.
		frameLayout.setOnClickListener(new ClothesAnimationListener(this));
	}

	/**
	 * Undoes showBrazier: empties the burn container, brings the bottom buttons back and shows the
	 * merit tip.
	 */
	protected void removeBrazier() {
		burnContainer.removeAllViews();
		bottomButtons.setVisibility(View.VISIBLE);

		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_gongde_tip), Toast.LENGTH_SHORT).show();
	}
	
	public void refreshXiangStatus() {
		// Rereads the stored person, so the icon reflects the last save even though currentPerson
		// is a separate object.
		PersonInfo info = new PersonInfo(PersonStore.getPerson(getActivity(), personInfo.getId()));
		if (dayOfYear - info.getHuantaisuiXiangDay() == 0) {
			xiangluImage.setImageResource(R.drawable.new_taisui_dianxiang2);
			xiangluText.setTextColor(highlightColor);
		} else {
			xiangluImage.setImageResource(R.drawable.new_taisui_dianxiang1);
			xiangluText.setTextColor(normalColor);
		}
	}

	public void refreshChaStatus() {
		PersonInfo info = new PersonInfo(PersonStore.getPerson(getActivity(), personInfo.getId()));
		if (dayOfYear - info.getHuantaisuiChaDay() == 0) {
			chaImage.setImageResource(R.drawable.new_taisui_cha2);
			chaText.setTextColor(highlightColor);
		} else {
			chaImage.setImageResource(R.drawable.new_taisui_cha1);
			chaText.setTextColor(normalColor);
		}
	}

	public void refreshShaojinyiStatus() {
		PersonInfo info = new PersonInfo(PersonStore.getPerson(getActivity(), personInfo.getId()));
		if (dayOfYear - info.getHuantaisuiShaojinyiDay() == 0) {
			shaojinyiImage.setImageResource(R.drawable.new_taisui_zhiqian2);
			shaojinyiText.setTextColor(highlightColor);
		} else {
			shaojinyiImage.setImageResource(R.drawable.new_taisui_zhiqian1);
			shaojinyiText.setTextColor(normalColor);
		}
	}

	public void refreshDaysInfo() {
		PersonInfo info = new PersonInfo(PersonStore.getPerson(getActivity(), personInfo.getId()));
		// Shows the GongFengXingJunDay value with a 天 suffix, for example 12 becomes 12天.
		gongfengDaysText.setText(info.getGongFengXingJunDay() + "天");
		gongdeText.setText(info.getGongde() + "");
	}

	public void onClickcesuan(View arg0) {
		com.umeng.analytics.b.c(getActivity());
		// Opens the in-app browser on the configured online-calculation URL and title.
		WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.zxcsUrl, AppConfig.onlineCalcTitle);
	}

	public void onClicktaisuibao(View arg0) {
		com.umeng.analytics.b.c(getActivity());
		WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.goodsInfoUrl, AppConfig.taisuiPackTitle);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_taisui_huantaisui_layout);
		// The id of this person drives every store lookup in this screen.
		personMap = (PersonMap) getIntent().getSerializableExtra("PersonMap");
		personInfo = new PersonInfo(personMap);

		currentPerson = new PersonInfo(PersonStore.getPerson(getActivity(), personInfo.getId()));

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		// Computed before initViews and initData because the refresh methods they trigger compare
		// against it.
		dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
		initViews();
		initData();
	}

	@Override
	public void onStart() {
		super.onStart();
		initBars();
	}

}

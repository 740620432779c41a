/*
 * Runs the birth-year deity offering page, where the user makes daily offerings of incense, tea, a
 * lamp, burnt paper clothing and gifts. Each offering compares today's day-of-year with a day
 * stored on a PersonInfo record; if they differ, it stores today, adds one gongde, saves, and
 * plays an animation or dialog. The update methods then reload the person from PersonStore by id
 * and recolor icons and counters. When no lamp days remain, lamp lighting opens the pay dialog,
 * and onPaySuccess reloads and redraws. Flags in default preferences ("qidong", "pinglun",
 * "pinglun1", "haoping", "qidongday") drive the review prompts through scheduleStart,
 * maybeShowReview and checkReview.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.config.AppConfig;
import oms.mmc.draw.DrawTask;
import oms.mmc.taisui.UserListAdapter;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.listener.OnPayListener;
import oms.mmc.pay.PersonInfo;
import oms.mmc.pay.TaisuiPayDialog;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.LogUtil;
import oms.mmc.util.LuckScoreCalculator;
import oms.mmc.util.OverlayHost;
import oms.mmc.util.ShortTaisuiToast;
import oms.mmc.view.LightsFire;
import oms.mmc.widget.BaseDialog;
import oms.mmc.widget.OppositeLayout;
import oms.mmc.widget.graphics.SimpleAnimView;
import oms.mmc.widget.graphics.draw.DrawManager;

/**
 * 本命年太岁供奉页面：上香、上茶、点灯、烧金衣等
 */
public class Taisui_shengnian_activity extends BaseMMCActivity implements GestureDetector.OnGestureListener, View.OnTouchListener, OnPayListener {
	/**光圈*/
	private ImageView guangquanImage;
	/**
	 * Rotating ring behind the statue: startRotate spins it, and playLightAnim replaces that spin
	 * with a scale and fade set.
	 */
	private ImageView guangquan2Image;
	/**
	 * Receives events forwarded by onTouch from the touch layout, so that onFling can switch
	 * pages.
	 */
	private GestureDetector gestureDetector;
	
	/**文字部分*/
	private TextView introText;
	/**
	 * Yellow marks an offering already made today; white marks one not yet made. Each update
	 * method picks between the two.
	 */
	private int yellowColor;
	private int whiteColor;
	
	/**太岁像图片*/
	private ImageView shengxiaoImage;
	/**供奉天数*/
	private TextView gongfengDays;
	/**
	 * Shows the stored gongde count, which every first-of-the-day offering raises by one.
	 */
	private TextView gongde;
	/**点灯天数*/
	private TextView dengDays1;
	
	//生辰icon图标
	private ImageView xiangImage;
	/**
	 * Icon and label pairs for each offering, recolored by the matching update method from the
	 * reloaded person.
	 */
	private ImageView chaImage;
	private ImageView dengImage;
	private ImageView zhiqianImage;
	private ImageView fuyunImage;
	private TextView xiangTextView;
	private TextView chaTextView;
	private TextView dengTextView;
	private TextView zhiqianTextView;
	private TextView fuyunTextView;
	/**
	 * Its background is chosen in refreshState from the incense index saved in the
	 * "gongyang_share" preferences.
	 */
	private Button xiangButton;
	
	/**
	 * One minute in milliseconds: the wait before scheduleStart sets the "pinglun1" flag.
	 */
	private int startDelay = 60000;
	/**
	 * Visible only while no gift has been offered today; updateGiftState swaps it with the
	 * offering layouts.
	 */
	private Button buttonGift;
	private OppositeLayout gongpinLayout;
	/**
	 * Hidden while the brazier is open and while no gift has been offered today.
	 */
	private OppositeLayout bottomLayout;
	/**
	 * Shown only while the paper clothing has not been burned today.
	 */
	private View yizhi;
	/**
	 * The three water views are made visible by updateWaterState once tea has been served today.
	 */
	private View water1;
	private View water2;
	private View water3;

	private Button first_diandeng_bt;
	/**
	 * Created once in setupDrawManager and attached to teaView; the tea click restarts it.
	 */
	public DrawTask teaManager;
	/**用来画茶的*/
	public SimpleAnimView teaView;

	
	/**
	 * Category text set by updateZodiac and used in the petition text. It stays empty when the
	 * birth year matches no case.
	 */
	private String categray = "";

	// 疏文对话框
	public Dialog shuwenDialog;
	/**
	 * Deity name set by updateZodiac for the petition text. Like categray, it stays empty for
	 * years with no case.
	 */
	private String taisuiName = "";
	
	public TaisuiPayDialog pdialog;

	/**
	 * Set when a review button is tapped. checkReview needs a value above zero and then resets it
	 * to -1, so each tap is checked only once.
	 */
	long startTime;
	
	OverlayHost utilHelper;
	LightsFire lightsFire;
	
	/**
	 * Containers for the three cups. showCup reveals the first child of the container at the given
	 * index.
	 */
	int[] cupLayouts = { R.id.taisui_shengnian_cup1, R.id.taisui_shengnian_cup2, R.id.taisui_shengnian_cup3 };
	
	/**
	 * Emptied and refilled with one lamp view each time initBars runs.
	 */
	ViewGroup dengContainer;

	
	ViewGroup brazierContainer;
	
	private SharedPreferences.Editor xiangPre;
	
	private SharedPreferences xiangSharedPre;

	/**
	 * In-memory person that offerings change and save. Most display methods reload the record by
	 * its id instead of reading this copy.
	 */
	private PersonInfo userData;

	/**
	 * Read from the launching intent and passed on unchanged to the sibling pages.
	 */
	private PersonMap personMap;
	
	/**
	 * A fling must travel more than 10 pixels horizontally. With a velocity floor of 0, any
	 * nonzero speed is enough.
	 */
	private int flingMinDistance = 10;
	private int flingVelocity = 0;
	
	// 平安符、首次点灯、添灯油共用的对话框
	BaseDialog tipDialog;
	/**
	 * Review dialogs are built on first use and reused afterwards.
	 */
	BaseDialog pinglundialog;
	BaseDialog pinglun1dialog;
	BaseDialog pinglun2dialog;

	/**
	 * Becomes clickable only after the 13-second tea sequence has finished.
	 */
	View teaDefaultView;

	private int today; // 今天是一年中的第几天
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	private UserListAdapter fortuneHelper;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The title is hidden before the base class's onCreate runs.
		setTitleVisible(false);
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.new_taisui_shengnian_activity);
		Calendar mCalendar = Calendar.getInstance();
		mCalendar.setTimeInMillis(System.currentTimeMillis());
		
		// Gets the pay dialog from the data store and registers this activity as its listener, so
		// a purchase ends in onPaySuccess.
		pdialog = (TaisuiPayDialog) getDataStore().getPayDialog(this);
		pdialog.onCreate(savedInstanceState);
		pdialog.setOnPayListener(this);
		
		// Only the day-of-year number (1 to 366) is kept. Every offering check compares this
		// number with the day stored for that offering.
		today =  mCalendar.get(Calendar.DAY_OF_YEAR);
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		
		// initViews must run first, because initData starts animations and updates text on the
		// views it looks up.
		this.initViews();
		this.initData();
		
		// Starts the one-minute review timer, but only if the "qidong" flag has already been set.
		scheduleStart();
		LogUtil.log("aso", "qidong---->"+prefs.getBoolean("qidong", false));
	}
	
	/**
	 * 初始化界面元素
	 */
	private void initViews() {
		xiangButton = (Button) findViewById(R.id.taisui_shengnian_xianglu);
		dengContainer = (ViewGroup) findViewById(R.id.taisui_shengnian_deng);
		shengxiaoImage = (ImageView) findViewById(R.id.taisui_shengnianxiang);
		
		teaDefaultView = findViewById(R.id.taisui_shengnian_teapot_space);
		teaView = (SimpleAnimView) findViewById(R.id.shengnian_tea_anim);
		teaDefaultView.setClickable(false);

		utilHelper = new OverlayHost(this);
		
		//日常生辰图标
		xiangImage = (ImageView) findViewById(R.id.taisui_shengnian_xianglu_iv);
		chaImage = (ImageView) findViewById(R.id.taisui_shengnian_cha);
		dengImage = (ImageView) findViewById(R.id.taisui_shengnian_diandeng);
		fuyunImage = (ImageView) findViewById(R.id.taisui_shengnian_fuyun);
		zhiqianImage = (ImageView) findViewById(R.id.taisui_shengnian_shaojinyi);
		gongpinLayout = (OppositeLayout) findViewById(R.id.taisui_shengnian_gongpin);
		buttonGift = (Button) findViewById(R.id.taisui_shengnian_shanggongpin);
		
		yizhi = findViewById(R.id.taisui_shengnian_yizhi);
		water1 = findViewById(R.id.taisui_shengnian_water1);
		water2 = findViewById(R.id.taisui_shengnian_water2);
		water3 = findViewById(R.id.taisui_shengnian_water3);
		
		xiangTextView = (TextView) findViewById(R.id.taisui_shengnian_xianglu_text);
		chaTextView = (TextView) findViewById(R.id.taisui_shengnian_cha_text);
		dengTextView = (TextView) findViewById(R.id.taisui_shengnian_diandeng_text);
		fuyunTextView = (TextView) findViewById(R.id.taisui_shengnian_fuyun_text);
		zhiqianTextView = (TextView) findViewById(R.id.taisui_shengnian_shaojinyi_text);
		introText = (TextView) findViewById(R.id.taisui_shengnian_jieshao);
		gongfengDays = (TextView) findViewById(R.id.taisui_shengnian_gongfeng_days);
		gongde = (TextView) findViewById(R.id.taisui_shengnian_gongde);
		dengDays1 = (TextView) findViewById(R.id.taisui_shengnian_deng_days);
		//烧金衣
		brazierContainer = (ViewGroup) findViewById(R.id.taisui_shengnian_frl_burn);
		bottomLayout = (OppositeLayout) findViewById(R.id.taisui_shengnian_bottom_buttons);
		// This activity is the gesture listener, so detected flings reach onFling below.
		gestureDetector = new GestureDetector(this);
		OppositeLayout layoutOpposite = (OppositeLayout) findViewById(R.id.taisui_shengnian_touch);
		// The touch layout forwards every event to onTouch, which hands it to the detector.
		layoutOpposite.setOnTouchListener(this);
		layoutOpposite.setLongClickable(true);
	}

	/**
	 * 初始化数据与动画
	 */
	private void initData() {
		Intent intent = getIntent();
		// The person arrives as a serializable "PersonMap" extra; userData wraps it, and later
		// reloads use its id.
		personMap = (PersonMap) intent.getSerializableExtra("PersonMap");
		userData = new PersonInfo(personMap);
		whiteColor = getResources().getColor(R.color.baitaisui_white);
		yellowColor = getResources().getColor(R.color.baitaisui_yellow);
		guangquanImage = (ImageView) findViewById(R.id.taisui_shengnian_guangquan);
		Animation guangquanAnim = AnimationUtils.loadAnimation(Taisui_shengnian_activity.this, R.anim.taisui_alpha_change);
		guangquanImage.startAnimation(guangquanAnim);
		//旋转的光圈
		guangquan2Image = (ImageView) findViewById(R.id.taisui_shengnian_guangquan2);
		startRotate(guangquan2Image);
		// Attaches the tea draw task before refreshAll, so the tea view is ready before any tap.
		setupDrawManager();
		updateGiftState();
		refreshAll();
		updateWaterState();
		// A gift tap records gongde, then immediately hides the button and shows the gift layouts
		// for the rest of the day.
		buttonGift.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				grantGongde();
				updateGiftState();
			}
		});
	}

	private void refreshState() {
		// 获取最新的个人信息
		userData = new PersonInfo(PersonStore.getPerson(getActivity(), userData.getId()));
		xiangSharedPre = getActivity().getSharedPreferences("gongyang_share", Context.MODE_PRIVATE);
		// Reads the stored incense index (default 0, the first entry) and uses it as an index into
		// AppConfig.xiangIconResIds for the button background.
		int xiangpositon = xiangSharedPre.getInt("shengnian_xiang_position", 0);
		int icon = AppConfig.xiangIconResIds[xiangpositon];
		xiangButton.setBackgroundResource(icon);
		// 更新动效的光圈
		startRotate(guangquan2Image);
		updateGiftState();
		refreshAll();
	}
	
	private void checkReview(){
		// Runs only after a review button was tapped. For example, a tap at time t followed by a
		// return at t plus 25 seconds counts as "haoping", because at least 20 seconds passed.
		if (startTime > 0) {
			if (System.currentTimeMillis() - startTime >= 20*1000) {
				prefsEditor.putBoolean("haoping", true).commit();
			}
			// A follow-up dialog appears only when both "pinglun" and "pinglun1" are set. Its kind
			// depends on whether the 20-second threshold was reached.
			if (prefs.getBoolean("pinglun", false) && prefs.getBoolean("pinglun1", false)) {
				if (prefs.getBoolean("haoping", false)) {
					showPinglun1dialog();
				}else{
					showPinglun2dialog();
				}
				prefsEditor.putBoolean("haoping", false).commit();
			}
			// Resets "haoping" and clears startTime, so the next onStart does not judge the same
			// tap again.
			prefsEditor.putBoolean("haoping", false).commit();
			startTime = -1;
		}
	}

	void showCup(int i) {
		ViewGroup cupLayout = (ViewGroup) findViewById(cupLayouts[i]);
		cupLayout.getChildAt(0).setVisibility(View.VISIBLE);
	}

	private void startRotate(ImageView iv) {
		Animation rotate = AnimationUtils.loadAnimation(this, R.anim.taisui_guang_rotate);
		// The interpolator returns its input unchanged, so the ring turns at a constant speed.
		rotate.setInterpolator(new AccelerateInterpolator() {
			@Override
			public float getInterpolation(float input) {
				return input;
			}
		});
		iv.startAnimation(rotate);
	}

	public void showPinganfuDialog() {
		tipDialog = new BaseDialog(this);
		tipDialog.setContentView(R.layout.taisui_pinganfu_dialog);
		tipDialog.show();
		
		// Closes the talisman dialog automatically after 2000 ms.
		Timer timer = new Timer();
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				tipDialog.dismiss();
			}
		}, 2000);		
	}
	
	public void scheduleStart() {
		// The "pinglun1" flag, which maybeShowReview requires, is set only when "qidong" is
		// already true, and only after startDelay ms.
		boolean isNotifged = prefs.getBoolean("qidong", false);// 是否被激活过
		if (isNotifged) {
			Timer timera = new Timer();
			timera.schedule(new TimerTask() {
				@Override
				public void run() {
					prefsEditor.putBoolean("pinglun1", true).commit();
				}
			}, startDelay);
		}
	}
	
	private boolean first = true;
	public void maybeShowReview() {
		boolean pinglun1 = prefs.getBoolean("pinglun1", false);
		boolean isNotifged = prefs.getBoolean("qidong", false);
		// The per-instance flag "first" limits this page to one review prompt. The prompt appears
		// 2 seconds after the action that triggered it.
		if ( pinglun1 && first && isNotifged) {
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					showPinglundialog();
				}
			}, 2000);
			first = false;
		}
	}

	/**
	 * 显示评论的dialog
	 */
	public void showPinglundialog(){
		// The dialog is built once; later calls only refresh "qidongday" and show it again.
		if (pinglundialog == null) {				
			pinglundialog = new BaseDialog(this);
			pinglundialog.setContentView(R.layout.taisui_pinglun_dialog);
			Button pinglun_haoping = (Button) pinglundialog.findViewById(R.id.pinglun_haoping);
			ImageView pinglun_close = (ImageView) pinglundialog.findViewById(R.id.pinglun_close);
			pinglun_haoping.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Records the tap time, so that checkReview on the next onStart can measure
					// how long the user was away.
					startTime = System.currentTimeMillis();
					pinglundialog.dismiss();
				}
			});
			pinglun_close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pinglundialog.dismiss();
				}
			});
		}
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_YEAR );
		// Stores tomorrow's day-of-year. The value is not wrapped, so day 365 stores 366.
		prefsEditor.putInt("qidongday", day+1).commit();
		pinglundialog.show();

	}

	/**
	 * 显示评论后的第一种dialog
	 */
	public void showPinglun1dialog() {
		if (pinglun1dialog == null) {				
			pinglun1dialog = new BaseDialog(this);
			pinglun1dialog.setContentView(R.layout.taisui_pinglun1_dialog);
			Button pinglun1_go = (Button) pinglun1dialog.findViewById(R.id.pinglun1_go);
			ImageView pinglun1_close = (ImageView) pinglun1dialog.findViewById(R.id.pinglun1_close);
			// These flag writes happen only when the dialog is first built. Clearing "qidong"
			// stops later scheduleStart timers and maybeShowReview prompts.
			prefsEditor.putBoolean("pinglun", false).commit();
			prefsEditor.putBoolean("qidong", false).commit();
			prefsEditor.putBoolean("aso_taisui", true).commit();
			pinglun1_go.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Like the first review dialog, it stores the tap time for checkReview.
					startTime = System.currentTimeMillis();
					pinglun1dialog.dismiss();
				}
			});
			pinglun1_close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pinglun1dialog.dismiss();
				}
			});
		}
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_YEAR );
		prefsEditor.putInt("qidongday", day+1).commit();
		pinglun1dialog.show();
	}
	
	/**
	 * 显示评论后的第二种dialog
	 */
	public void showPinglun2dialog(){
		if (pinglun2dialog == null) {				
			pinglun2dialog = new BaseDialog(this);
			pinglun2dialog.setContentView(R.layout.taisui_pinglun2_dialog);
			Button pinglun2_jixu = (Button) pinglun2dialog.findViewById(R.id.pinglun2_jixu);
			ImageView pinglun2_close = (ImageView) pinglun2dialog.findViewById(R.id.pinglun2_close);
			// Both buttons only close this dialog; no flags change.
			pinglun2_jixu.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pinglun2dialog.dismiss();
				}
			});
			pinglun2_close.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pinglun2dialog.dismiss();
				}
			});
		}
		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(Calendar.DAY_OF_YEAR );
		prefsEditor.putInt("qidongday", day+1).commit();
		pinglun2dialog.show();
	}

	/**
	 * 给太岁点灯
	 * 
	 * @param v
	 */
	public void OnClickdiandeng(View v) {
		int diandengday; // 该参数用来存放最后一次点灯是哪天
		diandengday = userData.getDengYouShengNianLastTime(); // 上一次的点灯天数
		// First use: shows the introduction, marks the lamp as started with one day, and saves.
		// The lamp itself is built only when the dialog's button is pressed.
		if (userData.isFirstDiandeng()) {
			showFirstLightDialog();
			userData.setFirstDiandeng(false);
			userData.setShengnianDays(1);
			userData.save(this);
		} else {
			// Not lit today and days remain: adds gongde, stores today, rebuilds the lamp and
			// shows the oil progress. For example, today 100 with last 99 and 30 days left takes
			// this branch.
			if (today - diandengday != 0 && userData.getRemainingDays(1) > 0) {
				userData.setGongde(userData.getGongde() + 1);
				userData.setDengYouShengNianLastTime(today);
				userData.save(this);
				startRotate(guangquan2Image);
				refreshAll();
				initBars();
				showTiandengDialog();
				maybeShowReview();
			} else if (new PersonInfo(PersonStore.getPerson(getActivity(), userData.getId())).getRemainingDays(1) < 1){
				pdialog.showDialog(getActivity(), userData, 1);
			} else {
				// Already lit today with days left: sets the purchase flag, so updateLightView
				// runs its flagged lamp animation once, then plays the ring effect.
				userData.setShengNianDengGouMai(true);
				userData.save(this);
				initBars();
				playLightAnim();
			}
		}
		// Runs after every branch, so icons and counters match what was just saved.
		refreshAll();
	}

	/**
	 * 给太岁上茶
	 * 
	 * @param v
	 */
	public void OnClickshengnianshangcha(View v) {
		int shengnianchaday;
		shengnianchaday = userData.getShengnianChaDay();
		// The first tea of the day records the day, adds gongde and shows a toast. A repeat tap
		// only replays the pour animation.
		if (today - shengnianchaday != 0) {
			userData.setShengnianChaDay(today);
			userData.setGongde(userData.getGongde() + 1);
			userData.save(this);
			teaManager.start();
			ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_gongde_tip), Toast.LENGTH_SHORT).show();
		} else {
			teaManager.start();
		}
		updateChaState();
		updateStats();
		Handler handler = new Handler();
		// After 13 seconds, shows all three cups and lets the teapot area take clicks.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < cupLayouts.length; i++) {
					showCup(i);
				}
				teaDefaultView.setClickable(true);
			}
		}, 13000);
	}
	
	/**
	 * 给太岁上香
	 * 
	 * @param v
	 */
	public void OnClickshengnianshangxiang(View v) {
		int shengnianxiangday;
		shengnianxiangday = userData.getShengnianXiangDay();

		// Gongde and today's incense day are saved before the incense page opens. Position 1 is
		// written so that page knows which shrine it serves.
		if (today - shengnianxiangday != 0) {
			userData.setShengnianXiangDay(today);
			userData.setGongde(userData.getGongde() + 1);
			userData.save(this);
			xiangSharedPre = getSharedPreferences("gongyang_share", Context.MODE_PRIVATE);
			xiangPre = xiangSharedPre.edit();
			xiangPre.putInt("TaisuiPosition", 1).commit();
			Intent xiangIntent = new Intent(this ,XiangActivity.class);
			// Request code 301. The result comes back through onActivityResult, which refreshes
			// this page.
			startActivityForResult(xiangIntent, 301);
		} else {
			ShortTaisuiToast.makeShortTaisuiToast(Taisui_shengnian_activity.this, getString(R.string.taisui_baitaisui_tip1), Toast.LENGTH_SHORT).show();
		}
		updateIncenseState();
		updateStats();
	}

	/**
	 * 给太岁烧金衣
	 * 
	 * @param v
	 */
	public void OnClickshengnianshaojinyi(View v) {
		int shengnianziqianday;
		// The stored day read by getShengnianLastDays marks the last burning. Once per day it
		// opens the petition dialog and swaps the bottom buttons for the brazier.
		shengnianziqianday = userData.getShengnianLastDays();

		if (today - shengnianziqianday != 0) {
			
			showShuwenDialog();
			bottomLayout.setVisibility(View.GONE);
			brazierContainer.setVisibility(View.VISIBLE);
			showBrazier();
			userData.setShengnianLastDays(today);
			userData.setGongde(userData.getGongde() + 1);
			// The offering-days total shown by updateStats is raised only here, so it counts days
			// of burning.
			userData.setGongFengShengNianDay(userData.getGongFengShengNianDay() + 1);
			userData.save(this);
			updateZhiqianState();
		

		} else {
			ShortTaisuiToast.makeShortTaisuiToast(Taisui_shengnian_activity.this, getString(R.string.taisui_baitaisui_tip3), Toast.LENGTH_SHORT).show();
		}
		updateStats();
	}

	/**
	 * 在太岁名字上面有两个点击事件，一个是去行军会场，一个是去值年的会场
	 */
	public void OnClickshengniantitle(View v){
		// The transition directions match onFling: the xingjun page slides in from the left, and
		// the zhinian page from the right.
		if (v.getId() == R.id.taisui_shengnian_xingjun) {	
			Intent xingjunIntent = new Intent(this, Taisui_xingjun_activity.class);
			xingjunIntent.putExtra("PersonMap", personMap);
			startActivity(xingjunIntent);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		} else if (v.getId() == R.id.taisui_shengnian_zhinian) {
			Intent zhinianIntent = new Intent(this, Taisui_zhinian_activity.class);
			zhinianIntent.putExtra("PersonMap", personMap);
			startActivity(zhinianIntent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
		
	}
	
	/**
	 * 给太岁开福，显示平安符
	 * @param v
	 */
	public void  OnClilckshengniankaifu(View v){
		showPinganfuDialog();
	}
	

	protected void updateLightView(View v) {
		// Reads the purchase flag from the stored record and clears it at once, so the flagged
		// lamp animation plays only once per purchase.
		PersonInfo info = new PersonInfo(PersonStore.getPerson(getActivity(), userData.getId()));
		boolean isbuy = info.isShengNianDengGouMai();
		if (isbuy) {
			userData.setShengNianDengGouMai(false);
			userData.save(this);
		}
		// Posted to the lamp view's message queue, so the runnable runs after the freshly inflated
		// view has been added.
		v.post(new ShengnianLightsFireRunnable(this, v, isbuy));

	}

	protected View addLampView() {
		// Removes any earlier lamp, so repeated initBars calls leave exactly one lamp view.
		dengContainer.removeAllViews();
		dengContainer.setVisibility(View.VISIBLE);
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View lightView = inflater.inflate(R.layout.taisui_deng, null);
		dengContainer.addView(lightView);

		return lightView;
	}

	// 初始化点灯的状态
	protected void initBars() {
		View lightView = addLampView(); // 添加一个灯
		// 初始化灯光信息
		PersonInfo info = new PersonInfo(PersonStore.getPerson(getActivity(), userData.getId()));
		LogUtil.log("aaa", "shengnian----------->"+info.getRemainingDays(1));
		// Lights the lamp and shows both rings only while lamp days remain. With none left, the
		// unlit lamp stays and the rings keep their current visibility.
		if (info.getRemainingDays(1) > 0) {
			updateLightView(lightView);
			guangquanImage.setVisibility(View.VISIBLE);
			guangquan2Image.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPaySuccess(String status) {
		// Reloads the person after a purchase, so the new lamp days are counted before the redraw.
		userData = new PersonInfo(PersonStore.getPerson(getActivity(), userData.getId()));
		refreshState();
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_diandeng_text10), Toast.LENGTH_SHORT).show();
		LogUtil.log("qwe", "----------------------<>");
	}

	/**
	 * 根据出生年份显示对应的太岁像与介绍
	 */
	public void updateZodiac() {
		PersonInfo info = new PersonInfo(PersonStore.getPerson(getActivity(), userData.getId()));
		Calendar calendar = Calendar.getInstance();
		// The birth year comes from the stored birth time. Only the listed years set the image,
		// intro, name and category; any other year leaves them unchanged.
		calendar.setTimeInMillis(info.getBirthMillis());
		int year = calendar.get(Calendar.YEAR);
		LogUtil.log("year", "----------------->" + year);
		switch (year) {
		case 1950:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1950_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1950_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1950);
			break;
		case 1953:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1953_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1953_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1953);
			break;
		case 1956:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1956_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1956_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1956);
			break;
		case 1959:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1959_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1959_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1959);
			break;
		case 1962:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1962_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1962_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1962);
			break;
		case 1965:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1965_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1965_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1965);
			break;
		case 1968:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1968_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1968_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1968);
			break;
		case 1971:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1971_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1971_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1971);
			break;
		case 1974:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1974_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1974_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1974);
			break;
		case 1977:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1977_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1977_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1977);
			break;
		case 1980:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1980_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1980_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1980);
			break;
		case 1983:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1983_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1983_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1983);
			break;
		case 1986:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1986_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1986_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1986);
			break;
		case 1989:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1989_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1989_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1989);
			break;
		case 1992:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			introText.setText(R.string.taisui_taisuixiang_1992_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1992_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1992);
			break;
		case 1995:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1996);
			introText.setText(R.string.taisui_taisuixiang_1995_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1995_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1995);
			break;
		case 1998:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1997);
			introText.setText(R.string.taisui_taisuixiang_1998_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_1998_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_1998);
			break;
		case 2001:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_2003);
			introText.setText(R.string.taisui_taisuixiang_2001_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_2001_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_2001);
			break;
		case 2004:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_2006);
			introText.setText(R.string.taisui_taisuixiang_2004_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_2004_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_2004);
			break;
		case 2008:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_2008);
			introText.setText(R.string.taisui_taisuixiang_2008_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_2008_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_2008);
			break;
		case 2010:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_2009);
			introText.setText(R.string.taisui_taisuixiang_2010_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_2010_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_2010);
			break;
		case 2013:
			shengxiaoImage.setImageResource(R.drawable.taisui_taisuixiang_1958);
			introText.setText(R.string.taisui_taisuixiang_2013_jieshao);
			taisuiName = getResources().getString(R.string.taisui_taisuixiang_2013_mingzi);
			categray = getResources().getString(R.string.taisui_taisuixiang_2013);
			break;
		default:
			break;
		}

	}
	
	private ProgressBar progressBar;
	private TextView dayText;
	
	
	public void showFirstLightDialog() {
		tipDialog = new BaseDialog(this);
		tipDialog.setContentView(R.layout.taisui_first_diandeng_dialog);
		first_diandeng_bt = (Button) tipDialog.findViewById(R.id.first_diandeng_bt);
		tipDialog.show();
		// The lamp is built, and the review prompt considered, only when the dialog's button is
		// pressed.
		first_diandeng_bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				initBars();
				maybeShowReview();
				tipDialog.dismiss();
			}
		});
	}
	
	@Override
	public void onPayCancel() {
		
	}

	@Override
	public void onPayFailure() {
		
	}

	/**
	 * 更新点灯图标信息
	 */
	public void updateDengState() {
		PersonInfo info = new PersonInfo(PersonStore.getPerson(getActivity(), userData.getId()));
		// Lamp icon and label turn yellow while any lamp days remain, and switch back when the
		// count reaches zero.
		if(info.getRemainingDays(1)>0) {//在点灯期内
			dengImage.setImageResource(R.drawable.new_taisui_diandeng2);
			dengImage.setBackgroundResource(R.drawable.new_taisui_diandeng_bg);
			dengTextView.setTextColor(yellowColor);
			
		} else {
			dengImage.setImageResource(R.drawable.new_taisui_diandeng1);
			dengImage.setBackgroundResource(R.color.baitaisui_black);
			dengTextView.setTextColor(whiteColor);
		}
	}

	public void setupDrawManager() {
		DrawManager dm = teaView.getDrawManager();
		
		// The task is created once and reused. Its pour point sits at 14.7% of the view height and
		// its rest point at 20%; for a height of 1000 these are 147 and 200.
		if (teaManager == null) {
			teaManager = new DrawTask() {
				@Override
				public Drawable initAnimBackgroundDrawable() {
					return getResources().getDrawable(R.drawable.shengnian_anim_tea_bg);
				}

				@Override
				public int initAnimDrawableResID() {
					return R.drawable.shengnian_anim_tea;
				}

				@Override
				public Drawable initAnimForegroundDrawable() {
					return getResources().getDrawable(R.drawable.taisun_tea_default);
				}

				@Override
				public void onDrawCompleted() {
					// When the pour animation ends, the tea icon is refreshed from the stored
					// record.
					updateChaState();
				}

				@Override
				public float initPourPointY(int height) {
					return height * 0.147f;
				}

				@Override
				public float initSleepDownY(int height) {
					return height * 0.2f;
				}

			};
		}

		dm.setDrawTask(teaManager);
	}

	/**
	 * 更新纸钱图标显示
	 */

	public void updateZhiqianState() {
		PersonInfo info = new PersonInfo(PersonStore.getPerson(getActivity(), userData.getId()));
		// Paper clothing burned today turns the icon yellow and hides the yizhi view; otherwise
		// the view is shown.
		if(today - info.getShengnianLastDays() == 0) {
			zhiqianImage.setImageResource(R.drawable.new_taisui_zhiqian2);
			zhiqianTextView.setTextColor(yellowColor);
			yizhi.setVisibility(View.GONE);
		} else {
			zhiqianImage.setImageResource(R.drawable.new_taisui_zhiqian1);
			zhiqianTextView.setTextColor(whiteColor);
			yizhi.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 显示疏文
	 */
	public void showShuwenDialog() {
		shuwenDialog = new Dialog(this, R.style.MyDialogStyle);
		LayoutInflater factory = getLayoutInflater();
		View v = factory.inflate(R.layout.taisui_shuwen_dialog, null);
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// The petition dialog takes 90% of the screen width and 70% of its height; a 1080 by 1920
		// screen gives 972 by 1344.
		int dialogWidth = (int) (dm.widthPixels * 0.9);
		int dialogHeight = (int) (dm.heightPixels * 0.7);
		android.view.ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(dialogWidth, dialogHeight);
		
		shuwenDialog.setContentView(v, params);
		shuwenDialog.show();
		Button dismiss = (Button) v.findViewById(R.id.shuWenDismiss);
		dismiss.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				shuwenDialog.dismiss();
			}
		});
		TextView fozhouString = (TextView) v.findViewById(R.id.fozhou);
		fozhouString.setTextSize(15.0f);
		String chinese = LuckScoreCalculator.getLunarDateText(this); // 当前日期农历
		String format = getResources().getString(R.string.taisui_baitaisui_shuwen_format);
		UserListAdapter uitl = fortuneHelper;
		String birthDay = uitl.formatDateTime(this, userData.getBirthMillis());
		
		// Format arguments in order: birth date, category, deity name, lunar date. The middle two
		// are filled by updateZodiac during refreshAll.
		fozhouString.setText(String.format(format, birthDay, categray, taisuiName, chinese));
	}
	
	/**
	 * 更新上香图标显示
	 */
	public void updateIncenseState() {
		PersonInfo info = new PersonInfo(PersonStore.getPerson(getActivity(), userData.getId()));
		// Incense icon and label turn yellow when the stored incense day equals today.
		if(today- info.getShengnianXiangDay() == 0) {
			xiangImage.setImageResource(R.drawable.new_taisui_dianxiang2);
			xiangTextView.setTextColor(yellowColor);
		} else {
			xiangImage.setImageResource(R.drawable.new_taisui_dianxiang1);
			xiangTextView.setTextColor(whiteColor);
		}
	}

	
	/**更新茶图标显示状态*/
	
	public void updateChaState(){
		PersonInfo info = new PersonInfo(PersonStore.getPerson(getActivity(), userData.getId()));
		int chaDay= info.getShengnianChaDay();
		// Tea icon and label turn yellow when the stored tea day equals today.
		if(today-chaDay==0){
			chaImage.setImageResource(R.drawable.new_taisui_cha2);
			chaTextView.setTextColor(yellowColor);
		}else{
			chaImage.setImageResource(R.drawable.new_taisui_cha1);
			chaTextView.setTextColor(whiteColor);
		}
	}

	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result is forwarded to the pay dialog so it can complete a payment. The page then
		// reloads, rebuilds the lamp and may prompt for a review.
		pdialog.onActivityResult(requestCode, resultCode, data);
		refreshState();
		initBars();
		maybeShowReview();
	}
	
	@Override
	public void onBackPressed() {
		// Finishes this page through the base class, then opens the main tab page.
		super.onBackPressed();
		Intent intent =new Intent(this ,Taisui_MainActivity_tabhost.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}
	/**
	 * 跳到在线测算页面
	 * 
	 * @param v
	 */
	public void onClickcesuan(View v) {
		
		com.umeng.analytics.b.c(getActivity());
		WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.zxcsUrl, AppConfig.onlineCalcTitle);
		
	}

	/**
	 * 跳到太岁包页面
	 * 
	 * @param v
	 */
	public void onClicktaisuibao(View v) {
		
		com.umeng.analytics.b.c(getActivity());
		WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.goodsInfoUrl, AppConfig.taisuiPackTitle);
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returns true so the detector keeps tracking the gesture and can report a fling.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A swipe toward the left opens the zhinian page; a swipe toward the right opens xingjun.
		// For example, from x 300 to x 200 is 100 pixels, more than 10, so zhinian opens.
		if (e1.getX()-e2.getX()> flingMinDistance&&Math.abs(velocityX)>flingVelocity) {
			Intent zhinianIntent = new Intent(Taisui_shengnian_activity.this, Taisui_zhinian_activity.class);
			zhinianIntent.putExtra("PersonMap", personMap);
			startActivity(zhinianIntent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if (e2.getX()-e1.getX()> flingMinDistance&&Math.abs(velocityX)>flingVelocity) {
			Intent xingjunIntent = new Intent(Taisui_shengnian_activity.this, Taisui_xingjun_activity.class);
			xingjunIntent.putExtra("PersonMap", personMap);
			startActivity(xingjunIntent);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		} 
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key clears startTime so no review check follows. It calls the base class's back
		// handling directly, which skips this class's onBackPressed and so does not open the tab
		// page. It returns false for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startTime = -1;
			super.onBackPressed();
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs each time the page becomes visible: reload, rebuild the lamp, then judge any
		// pending review tap.
		refreshState();
		initBars();
		checkReview();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}
	
	public void showTiandengDialog() {
		tipDialog = new BaseDialog(this);
		tipDialog.setContentView(R.layout.taisui_tiandengyou_dialog);
		progressBar =(ProgressBar) tipDialog.findViewById(R.id.taisui_myxiangyou_progressBar);
		dayText =(TextView)tipDialog.findViewById(R.id.taisui_mtxiangyou_day_text);
		// Progress and label both use the remaining lamp days out of 365; 120 remaining shows
		// "120/365".
		progressBar.setProgress(userData.getRemainingDays(1));
		dayText.setText(userData.getRemainingDays(1)+"/"+"365");
		tipDialog.show();
		Timer  tdtimer = new Timer();
		tdtimer.schedule(new TimerTask() {

			@Override
			public void run() {
				tipDialog.dismiss();
			}
		}, 2000);
	}
	
	public void playLightAnim() { // 点灯后的光圈动画
		//透明加缩放动画
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 2f, 0.5f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f,1f);
		alphaAnimation .setRepeatMode(Animation.REVERSE);
		alphaAnimation.setRepeatCount(Animation.INFINITE);

		Animation guangquanAnim = AnimationUtils.loadAnimation(Taisui_shengnian_activity.this, R.anim.taisui_guang_rotate);
		guangquanAnim.setInterpolator(new AccelerateDecelerateInterpolator() {
			@Override
			public float getInterpolation(float input) {
				return input;
			}
		});

		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(scaleAnimation);
		animationSet.addAnimation(alphaAnimation);
		animationSet.setFillAfter(true);
		// Starts after 500 ms, runs for 3000 ms, and keeps its final frame because fill-after is
		// set.
		animationSet.setStartOffset(500);
		animationSet.setDuration(3000);
		guangquan2Image.startAnimation(animationSet);
		ShortTaisuiToast.makeShortTaisuiToast(Taisui_shengnian_activity.this, getString(R.string.taisui_baitaisui_tip6), Toast.LENGTH_SHORT).show();
	}
	
	/**更新供奉天数、功德和点灯天数*/
	
	public void updateStats(){
		PersonInfo info = new PersonInfo(PersonStore.getPerson(getActivity(), userData.getId()));
		//累积生辰供奉天数
		int shengnianxiangdeday = info.getGongFengShengNianDay();
		gongfengDays.setText(shengnianxiangdeday+"天");
		//现有功德
		int gongdegong = info.getGongde();
		gongde.setText(gongdegong+"");
		
		//累计点灯天数
		if( info.getShengnianDays()>0) {
			int dengdaygong = info.getDaysSince(2);
			dengDays1.setText(dengdaygong+"天");
		} else {
			dengDays1.setText("0天");
		}
		
	}
	
	/**
	 * 显示烧金衣的区域
	 */
	protected void showBrazier() {
		brazierContainer.removeAllViews();
		View barzingView = getLayoutInflater().inflate(R.layout.taisui_brazier, null);
		brazierContainer.addView(barzingView);
		// The close target is looked up through the activity after the brazier layout is added;
		// tapping it closes the brazier.
		FrameLayout frameLayout = (FrameLayout) findViewById(R.id.frl_container);
		frameLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideBrazier();
			}
		});
	}
	
	/**
	 * 隐藏烧金衣的区域，并提示功德和文字
	 */
	protected void hideBrazier() {
		brazierContainer.removeAllViews();
		bottomLayout.setVisibility(View.VISIBLE);
		
		// Gongde was already added when the burn was clicked, so these toasts only report it.
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_gongde_tip), Toast.LENGTH_SHORT).show();
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_shaojinyi_text1), Toast.LENGTH_SHORT).show();
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_shaojinyi_text2), Toast.LENGTH_SHORT).show();
		maybeShowReview();
	}
	
	/**当日已上茶则显示茶水*/
	public void updateWaterState(){
		PersonInfo info= new PersonInfo(PersonStore.getPerson(getActivity(), userData.getId()));
		int chadayss= info.getShengnianChaDay();
		// Only shows the water views; it never hides them.
		if(today-chadayss==0){
				water1.setVisibility(View.VISIBLE);
				water2.setVisibility(View.VISIBLE);
				water3.setVisibility(View.VISIBLE);
		}
	}
	
	public void updateGiftState(){
		// Reads the in-memory person rather than the store, so it reflects a gift granted on this
		// page right away.
		if (today-userData.getShengnianGongpinDay()==0) {
			gongpinLayout.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.VISIBLE);
			buttonGift.setVisibility(View.GONE);
		}else{
			gongpinLayout.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.GONE);
			buttonGift.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * No same-day check is made here; the caller's updateGiftState hides the button after one
	 * grant.
	 */
	public void grantGongde() {
		// 记录今日已上供品
		userData.setShengnianGongpinDay(today);
		// 直接添加功德，保存这条信息
		userData.setGongde(userData.getGongde() + 1);
		userData.save(this);
		
		ShortTaisuiToast.makeShortTaisuiToast(this,getString(R.string.taisui_gongde_tip), Toast.LENGTH_SHORT).show();
	}

	public void refreshAll(){
		// updateZodiac runs first, so the name and category are set before any petition dialog
		// reads them.
		updateZodiac();
		updateDengState();
		updateChaState();
		updateZhiqianState();
		updateIncenseState();
		updateStats();
	}
	
}

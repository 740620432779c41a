/*
 * Drives a daily worship screen for one person, whose PersonMap arrives in the launching intent
 * and is wrapped in a PersonInfo (payData). Buttons for lamp, tea, incense, offerings and paper
 * burning each compare a stored day-of-year marker with today, add one gongde point on the first
 * use of the day and save. The refresh methods then reload the person from PersonStore by id and
 * recolour each icon yellow when done today or white otherwise. Horizontal flings and title taps
 * open the shengnian and xingjun screens, and review dialogs are shown from flags kept in the
 * default SharedPreferences.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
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

import oms.mmc.taisui.UserListAdapter;
import oms.mmc.app.BaseMMCActivity;
import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.draw.DrawTask;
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
 * Serves as its own gesture listener, as the touch listener of the touch layer, and as the pay
 * listener registered with TaisuiPayDialog.
 */
public class Taisui_zhinian_activity extends BaseMMCActivity implements OnGestureListener, OnTouchListener, OnPayListener {
	private GestureDetector gestureDetector;
	private boolean enabled = true;
	private TextView dayText;
	private ImageView guangquanImage,guangquan2Image;
	public Dialog shuwenDialog;
	private Button xiangluButton,shangGongpinButton,firstDiandengButton;
	private TextView gongfengDaysText,gongdeText,dengDaysText,xiangluText,chaText,dengText,fuyunText,shaojinyiText;
	ViewGroup dengContainer;
	private ProgressBar progressBar;
	private int whiteColor, yellowColor;
	/**
	 * commonDialog is reassigned by each first-lamp, lamp-progress and amulet dialog call, so it
	 * only refers to the most recent one.
	 */
	BaseDialog commonDialog, reviewDialog, review1Dialog, review2Dialog;
	private TaisuiPayDialog payHelper;
	private ImageView zhinianxiangImage,xiangluImage,chaImage,dengImage,fuyunImage,shaojinyiImage;
	private PersonInfo payData;
	SharedPreferences prefs;
	private SharedPreferences gongyangPrefs;
	SharedPreferences.Editor prefsEditor;
	private UserListAdapter shuwenUtil;
	private SharedPreferences.Editor editor;
	private View yizhiView,water1View,water2View,water3View;
	public SimpleAnimView animView;
	/**
	 * Cleared after the first delayed review runnable is posted, so scheduleReviewPrompt posts at
	 * most once per activity instance.
	 */
	private boolean reviewPending = true;
	
	public DrawTask drawCallback;
	/**
	 * showCup indexes this array, so only 0, 1 and 2 are valid; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	int[] cupIds = { R.id.taisui_zhinian_cup1, R.id.taisui_zhinian_cup2, R.id.taisui_zhinian_cup3 };
	/**
	 * Captured once in onCreate; every done-today check subtracts a stored day number from it, so
	 * only the day number counts: a marker of 45 matches day 45 of any year.
	 */
	private int today;
	ViewGroup burnContainer;
	View teapotSpaceView;
	private OppositeLayout bottomButtonsLayout,gongpinLayout;
	OverlayHost shareHelper;
	private oms.mmc.user.PersonMap personMap;
	/**
	 * A fling switches screens only when the horizontal travel exceeds 10 px and the horizontal
	 * speed is above 0.
	 */
	private int flingMinDistance = 10;
	private int flingMinVelocity = 0;

	LightsFire lightsFire;

	/**
	 * checkReviewPrompt acts only while this is positive and sets it to -1 afterwards; the back
	 * key also sets it to -1.
	 */
	long startTime;

	/**
	 * 1000 * 60 ms, i.e. one minute before the auto-start task runs.
	 */
	private int autoStartDelay = 1000 * 60;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setTitleVisible(false);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_taisui_zhinian_activity);

		// The id of this person is what later reloads the fresh record from PersonStore.
		personMap = (oms.mmc.user.PersonMap) getIntent().getSerializableExtra("PersonMap");
		payData = new PersonInfo(personMap);
		// The pay dialog must receive this onCreate call and the forwarded onActivityResult calls;
		// this activity is its listener.
		payHelper = (TaisuiPayDialog) getDataStore().getPayDialog(this);
		payHelper.onCreate(savedInstanceState);
		payHelper.setOnPayListener(this);

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		today = calendar.get(Calendar.DAY_OF_YEAR);

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();

		initViews();
		initPage();
		// Only schedules anything when the "qidong" preference is true.
		scheduleAutoStart();
		
	}

	private void initViews() {
		xiangluButton = (Button) findViewById(R.id.taisui_zhinian_xianglu);
		dengContainer = (ViewGroup) findViewById(R.id.taisui_zhinian_deng);
		
		zhinianxiangImage = (ImageView) findViewById(R.id.taisui_zhinianxiang);
		teapotSpaceView = findViewById(R.id.taisui_zhinian_teapot_space);
		animView = (SimpleAnimView) findViewById(R.id.zhinian_tea_anim);
		teapotSpaceView.setClickable(false);
		shareHelper = new OverlayHost(this);
		xiangluImage = (ImageView) findViewById(R.id.taisui_zhinian_xianglu_iv);
		chaImage = (ImageView) findViewById(R.id.taisui_zhinian_cha);
		dengImage = (ImageView) findViewById(R.id.taisui_zhinian_diandeng);
		fuyunImage = (ImageView) findViewById(R.id.taisui_zhinian_fuyun);
		shaojinyiImage = (ImageView) findViewById(R.id.taisui_zhinian_shaojinyi);
		gongpinLayout = (OppositeLayout) findViewById(R.id.taisui_zhinian_gongpin);
		shangGongpinButton = (Button) findViewById(R.id.taisui_zhinian_shanggongpin);
		xiangluText = (TextView) findViewById(R.id.taisui_zhinian_xianglu_text);
		chaText = (TextView) findViewById(R.id.taisui_zhinian_cha_text);
		dengText = (TextView) findViewById(R.id.taisui_zhinian_diandeng_text);
		fuyunText = (TextView) findViewById(R.id.taisui_zhinian_fuyun_text);
		shaojinyiText = (TextView) findViewById(R.id.taisui_zhinian_shaojinyi_text);
		yizhiView = findViewById(R.id.taisui_zhinian_yizhi);
		water1View = findViewById(R.id.taisui_zhinian_water1);  
		water2View = findViewById(R.id.taisui_zhinian_water2);
		water3View = findViewById(R.id.taisui_zhinian_water3);
		guangquanImage = (ImageView)findViewById(R.id.taisui_zhinian_guangquan);
		guangquan2Image = (ImageView)findViewById(R.id.taisui_zhinian_guangquan2);
		gongfengDaysText = (TextView)findViewById(R.id.taisui_zhinian_gongfeng_days);
		gongdeText = (TextView)findViewById(R.id.taisui_zhinian_gongde);
		dengDaysText = (TextView)findViewById(R.id.taisui_zhinian_deng_days);
		burnContainer = (ViewGroup) findViewById(R.id.taisui_zhinian_frl_burn);
		bottomButtonsLayout = (OppositeLayout) findViewById(R.id.taisui_zhinian_bottom_buttons);

		// The detector calls back into this activity; the touch layer hands it every event through
		// onTouch.
		gestureDetector = new GestureDetector(this);
		OppositeLayout v = (OppositeLayout) findViewById(R.id.taisui_zhinian_touch);
		v.setOnTouchListener(this);
		v.setLongClickable(true);
	}

	private void initPage() {
		whiteColor = getResources().getColor(R.color.baitaisui_white);
		yellowColor = getResources().getColor(R.color.baitaisui_yellow);
		// A pulsing alpha animation runs on the first halo while the second halo rotates.
		Animation months = AnimationUtils.loadAnimation(this, R.anim.taisui_alpha_change);
		guangquanImage.startAnimation(months);
		startLightRotate(guangquan2Image);
		setupDrawCallback();
		updateBottomButtons();
		refreshAll();
		updateWaterVisibility();
		// After recordOffering sets today's offering day, updateBottomButtons hides this button
		// and shows the offering and bottom layouts.
		shangGongpinButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				recordOffering();
				updateBottomButtons();
			}
		});
	}
	
	
	/**
	 * Reloads the person so changes saved by payment or other screens show up. The stored incense
	 * index (default 0) picks a background from AppConfig.xiangIconResIds, so it must be within
	 * that array.
	 */
	private void refreshState() {
		payData = new PersonInfo(PersonStore.getPerson(getActivity(), payData.getId()));
		gongyangPrefs = getActivity().getSharedPreferences("gongyang_share", Context.MODE_PRIVATE);
		int xiangPosition = gongyangPrefs.getInt("zhinian_xiang_position", 0);
		xiangluButton.setBackgroundResource(AppConfig.xiangIconResIds[xiangPosition]);
		
		startLightRotate(guangquan2Image);
		updateBottomButtons();
		refreshAll();
	}
	

	/**
	 * If 20000 ms (20 s) or more have passed since startTime, "haoping" is set. When both
	 * "pinglun" and "pinglun1" are true, review1 is shown if "haoping" is set, otherwise review2.
	 * Example: startTime 25 s ago gives review1. "haoping" is always reset afterwards.
	 */
	private void checkReviewPrompt() {
		if (startTime > 0) {
			if (System.currentTimeMillis() - startTime >= 20000) {
				prefsEditor.putBoolean("haoping", true).commit();
			}

			if (prefs.getBoolean("pinglun", false) && prefs.getBoolean("pinglun1", false)) {
				if (prefs.getBoolean("haoping", false)) {
					showReview1Dialog();
				} else {
					showReview2Dialog();
				}
				prefsEditor.putBoolean("haoping", false).commit();
			}
			prefsEditor.putBoolean("haoping", false).commit();
			startTime = -1;
		}
	}

	void showCup(int index) {
		ViewGroup cupFrameLayout = (ViewGroup) findViewById(cupIds[index]);
		cupFrameLayout.getChildAt(0).setVisibility(View.VISIBLE);
	}

	/**
	 * View.startAnimation replaces any animation already running on the view, so repeated calls
	 * restart the rotation instead of stacking it.
	 */
	private void startLightRotate(ImageView imageView) {
		Animation rotate = AnimationUtils.loadAnimation(this, R.anim.taisui_guang_rotate);
		rotate.setInterpolator(new ZhinianInterpolatorAlt(this));
		imageView.startAnimation(rotate);
	}

	/**
	 * java.util.Timer runs the task once on its own background thread, not on the UI thread.
	 */
	public void scheduleAutoStart() {
		if (prefs.getBoolean("qidong", false)) {
			Timer autoStartTimer = new Timer();
			autoStartTimer.schedule(new ZhinianSaveCommentFlagTask(this), autoStartDelay);
		}
	}

	/**
	 * Needs both "pinglun1" and "qidong"; new Handler() binds to the calling thread's looper, so
	 * the runnable runs about 2 s later on that thread.
	 */
	public void scheduleReviewPrompt() {
		if (prefs.getBoolean("pinglun1", false)) {
			if (reviewPending && prefs.getBoolean("qidong", false)) {
				new Handler().postDelayed(new ZhinianRefreshRunnable(this), 2000);
				reviewPending = false;
			}
		}
	}

	/**
	 * The dialog is built once and reused. Every show stores "qidongday" as today's day of year
	 * plus one; for example day 100 stores 101.
	 */
	public void showReviewDialog() {
		if (reviewDialog == null) {
			reviewDialog = new BaseDialog(this);
			reviewDialog.setContentView(R.layout.taisui_pinglun_dialog);
			Button goodButton = (Button) reviewDialog.findViewById(R.id.pinglun_haoping);
			ImageView closeButton = (ImageView) reviewDialog.findViewById(R.id.pinglun_close);

			goodButton.setOnClickListener(new ZhinianReviewGoodClickListener(this));

			closeButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					reviewDialog.dismiss();
				}
			});
		}
		Calendar c = Calendar.getInstance();
		int days = c.get(Calendar.DAY_OF_YEAR);
		days = days + 1;
		prefsEditor.putInt("qidongday", days).commit();
		reviewDialog.show();
	}

	public void showReview1Dialog() {
		if (review1Dialog == null) {
			review1Dialog = new BaseDialog(this);
			review1Dialog.setContentView(R.layout.taisui_pinglun1_dialog);
			Button reviewButton = (Button) review1Dialog.findViewById(R.id.pinglun1_go);
			ImageView closeButton = (ImageView) review1Dialog.findViewById(R.id.pinglun1_close);
			// These three flags are written only when the dialog is first built, not on later
			// shows.
			prefsEditor.putBoolean("pinglun", false).commit();
			prefsEditor.putBoolean("qidong", false).commit();
			prefsEditor.putBoolean("aso_taisui", true).commit();

			reviewButton.setOnClickListener(new ZhinianReview1GoClickListener(this));

			closeButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					review1Dialog.dismiss();
				}
			});
		}
		Calendar c = Calendar.getInstance();
		int days = c.get(Calendar.DAY_OF_YEAR);
		days = days + 1;
		prefsEditor.putInt("qidongday", days).commit();
		review1Dialog.show();
	}

	public void showReview2Dialog() {
		if (review2Dialog == null) {
			review2Dialog = new BaseDialog(this);
			review2Dialog.setContentView(R.layout.taisui_pinglun2_dialog);
			Button closeButton = (Button) review2Dialog.findViewById(R.id.pinglun2_jixu);
			ImageView exitButton = (ImageView) review2Dialog.findViewById(R.id.pinglun2_close);

			closeButton.setOnClickListener(new ZhinianReview2ContinueClickListener(this));
			exitButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					review2Dialog.dismiss();
				}
			});
		}
		Calendar c = Calendar.getInstance();
		int days = c.get(Calendar.DAY_OF_YEAR);
		days = days + 1;
		prefsEditor.putInt("qidongday", days).commit();
		review2Dialog.show();
	}

	/**
	 * Four branches. The first use shows the first-lamp dialog, clears the flag and sets
	 * zhinianDays to 1. A first tap today with remaining days in payData adds gongde, marks today,
	 * rebuilds the lamp and shows progress. If the stored record has fewer than 1 remaining day,
	 * the pay dialog opens. Otherwise the bought flag is set, so the glow runs once via initBars,
	 * and the light animation plays. refreshAll runs after every branch.
	 */
	public void OnClickdiandeng(View view) {
		if (payData.isFirstDiandeng()) {
			showFirstDengDialog();
			payData.setFirstDiandeng(false);
			payData.setZhinianDays(1);
			payData.save(this);
		} else if (today - payData.getDengYouZhiNianLastTime() != 0 && payData.getRemainingDays(2) > 0) {
			payData.setGongde(payData.getGongde() + 1);
			payData.setDengYouZhiNianLastTime(today);
			payData.save(this);
			startLightRotate(guangquan2Image);
			refreshAll();
			initBars();
			showTiandengyouDialog();
			scheduleReviewPrompt();
		} else if (new PersonInfo(PersonStore.getPerson(getActivity(), payData.getId())).getRemainingDays(2) < 1) {
			payHelper.showDialog(getActivity(), payData, 2);
		} else {
			payData.setZhiNianDengGouMai(true);
			payData.save(this);
			initBars();
			playLightAnimation();
		}
		refreshAll();
	}

	public void OnClickzhinianshangcha(View view) {
		// Only the first tap of the day adds gongde and shows the toast, but the draw task starts
		// on every tap. ZhinianShowRunnable is posted 13000 ms later in both cases.
		if (today - payData.getZhinianChaDay() != 0) {
			payData.setZhinianChaDay(today);
			payData.setGongde(payData.getGongde() + 1);
			payData.save(this);
			drawCallback.start();
			ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_gongde_tip), Toast.LENGTH_SHORT).show();
		} else {
			drawCallback.start();
		}
		updateChaState();
		updateStats();
		new Handler().postDelayed(new ZhinianShowRunnable(this), 13000);
	}


	public void OnClickzhinianshangxiang(View view) {

		// Gongde is saved before XiangActivity opens, so the day counts even if that screen is
		// left without action. Request code 301 comes back through onActivityResult, which
		// refreshes the state.
		if (today - payData.getZhinianXiangDay() != 0) {
			payData.setZhinianXiangDay(today);
			payData.setGongde(payData.getGongde() + 1);
			payData.save(this);
			gongyangPrefs = getSharedPreferences("gongyang_share", Context.MODE_PRIVATE);
			editor = gongyangPrefs.edit();
			editor.putInt("TaisuiPosition", 2).commit();
			startActivityForResult(new Intent(Taisui_zhinian_activity.this, XiangActivity.class), 301);
		} else {
			ShortTaisuiToast.makeShortTaisuiToast(Taisui_zhinian_activity.this, getString(R.string.taisui_baitaisui_tip1), Toast.LENGTH_SHORT).show();
		}
		updateXiangluState();
		updateStats();
	}

	public void OnClickzhinianshaojinyi(View view) {

		// The first burn of the day shows the prayer text, swaps the bottom buttons for the
		// brazier, and increments both the worship-day count and gongde. onBrazierDone restores
		// the buttons.
		if (today - payData.getZhinianLastDays() != 0) {
			showShuwenDialog();
			bottomButtonsLayout.setVisibility(View.GONE);
			burnContainer.setVisibility(View.VISIBLE);
			showBrazier();
			payData.setZhinianLastDays(today);
			payData.setGongFengZhiNianDay(payData.getGongFengZhiNianDay() + 1);
			payData.setGongde(payData.getGongde() + 1);
			payData.save(this);
			updateZhiqianState();
		} else {
			ShortTaisuiToast.makeShortTaisuiToast(Taisui_zhinian_activity.this, getString(R.string.taisui_baitaisui_tip3), Toast.LENGTH_SHORT).show();
		}

		updateStats();
	}

	/**
	 * 跳转到生年或星君页面
	 */
	public void OnClickzhiniantitle(View view) {
		// The slide directions match the fling directions: shengnian enters from the left, xingjun
		// from the right.
		if (view.getId() == R.id.taisui_zhinian_shengnian) {
			Intent intent = new Intent(this, Taisui_shengnian_activity.class);
			intent.putExtra("PersonMap", personMap);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		} else if (view.getId() == R.id.taisui_zhinian_xingjun) {
			Intent intent = new Intent(this, Taisui_xingjun_activity.class);
			intent.putExtra("PersonMap", personMap);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		}
	}

	public void OnClilckzhiniankaifu(View view) {
		showPinganfuDialog();
	}


	/**
	 * The bought flag is read from the stored record and cleared before the runnable is posted, so
	 * the purchase-style glow plays once per set flag. view.post defers the runnable to the UI
	 * queue after the view is attached.
	 */
	protected void animateGlow(View view) {
		boolean bought = new PersonInfo(PersonStore.getPerson(getActivity(), payData.getId())).isZhiNianDengGouMai();
		if (bought) {
			payData.setZhiNianDengGouMai(false);
			payData.save(this);
		}

		view.post(new ZhinianLightsFireRunnable(this, view, bought));
	}

	@Override
	public void onPaySuccess(String key) {
		// Reloads payData here and again inside refreshState, then refreshes all icons and the
		// stats.
		payData = new PersonInfo(PersonStore.getPerson(getActivity(), payData.getId()));
		refreshState();
		ShortTaisuiToast.makeShortTaisuiToast(Taisui_zhinian_activity.this, getString(R.string.taisui_diandeng_text10), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The result reaches the pay dialog before the reload, so a completed payment is seen by
		// refreshState and initBars.
		payHelper.onActivityResult(requestCode, resultCode, data);
		refreshState();
		initBars();
		scheduleReviewPrompt();
	}

	/**
	 * Failure and cancel change no state; the screen keeps its current values.
	 */
	@Override
	public void onPayFailure() {

	}

	@Override
	public void onPayCancel() {

	}

	/**
	 * Removing the old children keeps a single lamp view in the container however often initBars
	 * runs. Inflating with a null parent ignores the layout parameters of the XML root.
	 */
	protected View addLampView() {
		dengContainer.removeAllViews();
		dengContainer.setVisibility(View.VISIBLE);
		View result = getActivity().getLayoutInflater().inflate(R.layout.taisui_deng, null);
		dengContainer.addView(result);

		return result;
	}
	
	/**
	 * The glow and both halos are turned on only when remaining days are positive; otherwise the
	 * bare lamp is shown and the halos keep their current visibility.
	 */
	protected void initBars() {
		View view = addLampView();
		
		PersonInfo mi = new PersonInfo(
				PersonStore.getPerson(getActivity(), payData.getId()));
		LogUtil.log((Object) "aaa", "shengnian----------->"+mi.getRemainingDays(1));
		if (mi.getRemainingDays(2) > 0) {
			animateGlow(view);
			guangquanImage.setVisibility(View.VISIBLE);
			guangquan2Image.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The draw task is created only once but is added to the draw manager on each call; in this
	 * activity it is called only from initPage.
	 */
	public void setupDrawCallback() {

		DrawManager drawer = animView.getDrawManager();
		if( drawCallback == null ) {
			drawCallback = new ZhinianPositionLoaderTask(this);
		}
		drawer.addDrawTask(drawCallback);
	}

	// show the prayer text (shuwen) dialog
	public void showShuwenDialog() {

		// The dialog is sized to 90% of the screen width and 70% of its height; for example a
		// 1080x1920 screen gives 972x1344.
		shuwenDialog = new Dialog(this, R.style.MyDialogStyle);
		View shuwenView = getLayoutInflater().inflate(R.layout.taisui_shuwen_dialog, null);
		DisplayMetrics display = getResources().getDisplayMetrics();
		int width = (int) (display.widthPixels * 0.9);
		int height = (int) (display.heightPixels * 0.7);
		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
		shuwenDialog.setContentView(shuwenView, params);
		shuwenDialog.show();

		Button shuwenDismiss = (Button) shuwenView.findViewById(R.id.shuWenDismiss);

		shuwenDismiss.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				shuwenDialog.dismiss();
			}
		});

		TextView fozhouText = (TextView) shuwenView.findViewById(R.id.fozhou);
		fozhouText.setTextSize( 15.0F );
		String sui = getResources().getString(R.string.taisui_2016_taisui_name);
		String time = LuckScoreCalculator.getLunarDateText(this);
		String shuwenString = getResources().getString(R.string.taisui_baitaisui_shuwen_format);
		String birth = UserListAdapter.formatDateTime( this, payData.getBirthMillis() );
		String gz = getResources().getString(R.string.taisui_2015);
		// The format resource is filled in this order: birth date, gz, sui name, lunar date.
		shuwenString = String.format(shuwenString, birth, gz, sui, time);
		fozhouText.setText(shuwenString);
	}

	public void updateXiangluState() {
		PersonInfo us = new PersonInfo(
				PersonStore.getPerson(getActivity(), payData.getId()));

		// Reads the stored record rather than payData, so the icon reflects what was actually
		// saved.
		if (today - us.getZhinianXiangDay() == 0) {
			xiangluImage.setImageResource(R.drawable.new_taisui_dianxiang2);
			xiangluText.setTextColor( yellowColor );
		} else {
			xiangluImage.setImageResource(R.drawable.new_taisui_dianxiang1);
			xiangluText.setTextColor( whiteColor );
		}

	}
	
	public void updateWaterVisibility()
	{
		PersonInfo us = new PersonInfo(PersonStore.getPerson(getActivity(), payData.getId()));
		// Only ever shows the three water views; nothing here hides them again.
		if (today - us.getZhinianChaDay() == 0) {
			water1View.setVisibility(View.VISIBLE);
			water2View.setVisibility(View.VISIBLE);
			water3View.setVisibility(View.VISIBLE);
		}
	}

	public void updateChaState() {
		PersonInfo us = new PersonInfo(
				PersonStore.getPerson(getActivity(), payData.getId()));

		if (today - us.getZhinianChaDay() == 0) {
			chaImage.setImageResource(R.drawable.new_taisui_cha2);
			chaText.setTextColor( yellowColor );
		} else {
			chaImage.setImageResource(R.drawable.new_taisui_cha1);
			chaText.setTextColor( whiteColor );
		}
		

	}

	public void updateDengState() {
		PersonInfo us = new PersonInfo(PersonStore.getPerson(getActivity(), payData.getId()));
		// Depends on the remaining-days count, not on today's marker, unlike the other icon
		// updates.
		if (us.getRemainingDays(2) > 0) {
			dengImage.setImageResource(R.drawable.new_taisui_diandeng2);
			dengImage.setBackgroundResource(R.drawable.new_taisui_diandeng_bg);
			dengText.setTextColor( yellowColor );
		} else {
			dengImage.setImageResource(R.drawable.new_taisui_diandeng1);
			dengImage.setBackgroundResource(R.color.baitaisui_black);
			dengText.setTextColor( whiteColor );
		}
		
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this screen before the tab host is started with
		// FLAG_ACTIVITY_CLEAR_TASK.
		super.onBackPressed();
		Intent intent = new Intent(this, Taisui_MainActivity_tabhost.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A right-to-left drag opens xingjun and a left-to-right drag opens shengnian; for example
		// x 300 to 120 is a 180 px difference, above 10, so xingjun opens. Always returns false.
		if (e1.getX() - e2.getX() > flingMinDistance && Math.abs(velocityX) > flingMinVelocity) {
			Intent intent = new Intent(this, Taisui_xingjun_activity.class);
			intent.putExtra("PersonMap", personMap);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
		} else if (e2.getX() - e1.getX() > flingMinDistance && Math.abs(velocityX) > flingMinVelocity) {
			Intent intent = new Intent(this, Taisui_shengnian_activity.class);
			intent.putExtra("PersonMap", personMap);
			startActivity(intent);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key clears startTime so no review check runs, and calls super.onBackPressed
		// directly, so the override that starts the tab host is bypassed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			startTime = -1;
			super.onBackPressed();
		}
		return false;
	}
	
	public void onClickcesuan(View v) {
		com.umeng.analytics.b.c(getActivity());
		WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.zxcsUrl, AppConfig.onlineCalcTitle);
	}

	public void onClicktaisuibao(View v) {
		com.umeng.analytics.b.c(getActivity());
		WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.goodsInfoUrl, AppConfig.taisuiPackTitle);
	}
	 @Override
	public void onStart() {
		// Runs each time the screen becomes visible: reload the person, rebuild the lamp, then
		// check the review prompt.
		super.onStart();
		 refreshState();
		 initBars();
		 checkReviewPrompt();
	}
	 
	public void updateZhiqianState() {
		PersonInfo us = new PersonInfo(
				PersonStore.getPerson(getActivity(), payData.getId()));

		if (today - us.getZhinianLastDays() == 0) {
			shaojinyiImage.setImageResource(R.drawable.new_taisui_zhiqian2);
			shaojinyiText.setTextColor(yellowColor);
			yizhiView.setVisibility(View.GONE);
		} else {
			shaojinyiImage.setImageResource(R.drawable.new_taisui_zhiqian1);
			shaojinyiText.setTextColor(whiteColor);
			yizhiView.setVisibility(View.VISIBLE);
		}

	}

	public void updateStats() {
		PersonInfo mi = new PersonInfo(
				PersonStore.getPerson(getActivity(), payData.getId()));

		int daysLit = mi.getGongFengZhiNianDay();
		gongfengDaysText.setText(daysLit+"天");
		gongdeText.setText(mi.getGongde() + "");
		
		// Lamp days come from getDaysSince(3) only when zhinianDays is above 0; otherwise "0天" is
		// shown.
		boolean buyed = mi.getZhinianDays()>0?true:false;
		if(buyed)
		{
			dengDaysText.setText(mi.getDaysSince(3) + "天");
		}
		else
		{
			dengDaysText.setText("0天");
		}

	}

	public void showFirstDengDialog() {
		commonDialog = new BaseDialog(this);
		commonDialog.setContentView(R.layout.taisui_first_diandeng_dialog);
		firstDiandengButton = (Button) commonDialog.findViewById(R.id.first_diandeng_bt);

		commonDialog.show();
		// The click listener is attached after show; it is set before any tap can reach the
		// button.
		firstDiandengButton.setOnClickListener(new ZhinianAlertDismissClickListener(this));

	}

	protected void showBrazier() {
		burnContainer.removeAllViews();
		burnContainer.addView(getLayoutInflater().inflate(R.layout.taisui_brazier, null));
		// Activity-level findViewById finds frl_container inside the brazier layout just inflated
		// into burnContainer.
		FrameLayout clothesHost = (FrameLayout) findViewById(R.id.frl_container);
		clothesHost.setOnClickListener(new PotClothesClickListener(this));
	}

	protected void onBrazierDone() {
		burnContainer.removeAllViews();
		bottomButtonsLayout.setVisibility(View.VISIBLE);
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_gongde_tip), Toast.LENGTH_SHORT).show();
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_shaojinyi_text1), Toast.LENGTH_SHORT).show();
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_shaojinyi_text2), Toast.LENGTH_SHORT).show();
		scheduleReviewPrompt();
	}
	
	public void updateBottomButtons() {
		// Uses the in-memory payData marker, not the stored record; recordOffering updates payData
		// first, so the check sees today's value straight away.
		if (today - payData.getZhinianGongpinDay() == 0) {
			gongpinLayout.setVisibility(View.VISIBLE);
			bottomButtonsLayout.setVisibility(View.VISIBLE);
			shangGongpinButton.setVisibility(View.GONE);
		} else {
			gongpinLayout.setVisibility(View.GONE);
			bottomButtonsLayout.setVisibility(View.GONE);
			shangGongpinButton.setVisibility(View.VISIBLE);
		}
	}

	public void recordOffering() {
		// Contains no same-day check; repeat offerings are prevented only because
		// updateBottomButtons hides the button once the marker equals today.
		payData.setZhinianGongpinDay(today);
		payData.setGongde(payData.getGongde() + 1);
		payData.save(this);
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_gongde_tip), Toast.LENGTH_SHORT).show();
	}
	
	public void refreshAll()
	{
		// Recomputes every icon from the stored record, then the counters.
		updateDengState();
		updateChaState();
		updateZhiqianState();
		updateXiangluState();
		updateStats();
	}
	
	public void showTiandengyouDialog()
	{
		commonDialog = new BaseDialog(this);
		commonDialog.setContentView(R.layout.taisui_tiandengyou_dialog);
		progressBar = (ProgressBar) commonDialog.findViewById(R.id.taisui_myxiangyou_progressBar);
		dayText = (TextView) commonDialog.findViewById(R.id.taisui_mtxiangyou_day_text);
		// The progress is the remaining-day count, shown as for example "200/365"; a Timer task
		// dismisses the dialog after 2 s.
		progressBar.setProgress(payData.getRemainingDays(2));
		dayText.setText(payData.getRemainingDays(2) + "/365");
		commonDialog.show();
		new Timer().schedule(new ZhinianDialogDismissTask(this), 2000);
	}
	
	public void playLightAnimation() {
		// Scales from 0.5 to 2.0 around the view centre while alpha pulses from 0.5 to 1.0 and
		// back.
		ScaleAnimation scale = new ScaleAnimation(0.5f, 2.0f, 0.5f, 2.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

		Animation alpha = new AlphaAnimation(0.5f, 1.0f);
		alpha.setRepeatMode(Animation.REVERSE);
		alpha.setRepeatCount(Animation.INFINITE);

		Animation rotate = AnimationUtils.loadAnimation(this, R.anim.taisui_guang_rotate);
		rotate.setInterpolator(new ZhinianInterpolator(this));

		// The set shares one interpolator; the 3000 ms duration applies to its children, it starts
		// 500 ms late, and fillAfter keeps the final frame.
		AnimationSet ScaleAnimation = new AnimationSet(true);
		ScaleAnimation.addAnimation(scale);
		ScaleAnimation.addAnimation(alpha);
		ScaleAnimation.setFillAfter(true);
		ScaleAnimation.setStartOffset(500);
		ScaleAnimation.setDuration(3000);

		guangquan2Image.startAnimation(ScaleAnimation);
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_baitaisui_tip6), Toast.LENGTH_SHORT).show();
	}
	
	public void showPinganfuDialog() {
		commonDialog = new BaseDialog(this);
		commonDialog.setContentView(R.layout.taisui_pinganfu_dialog);
		commonDialog.show();
		// A Timer task closes the amulet dialog after 2 s.
		new Timer().schedule(new ZhinianDialogDismissLogTask(this), 2000);
	}

}

/*
 * Runs one worship screen for a single person record passed in the PersonMap extra. Each daily
 * action handler compares a per-action day marker in fortuneData with today; on a new day it
 * stamps the marker, raises the gongde count, saves through fortuneData.save and refreshes the
 * indicators. The indicator methods re-read the record from PersonStore by id, so they show what
 * was saved rather than the in-memory copy. Lamp handling depends on getRemainingDays(0): with
 * none left, OnClickdiandeng opens the TaisuiPayDialog, and onPaySuccess, onActivityResult and
 * onStart reload the record and rebuild the lamp view. A review-prompt flow, driven by boolean
 * keys in the default SharedPreferences, chooses among three dialogs using timers, delayed
 * handlers and the time since lastPauseTime.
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
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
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

import oms.mmc.taisui.UserListAdapter;
import oms.mmc.draw.DrawTask;
import oms.mmc.app.BaseMMCActivity;
import oms.mmc.listener.OnPayListener;
import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.PayListener;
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
 * Touch events on the root layout reach onTouch, which hands them to the GestureDetector that
 * calls back into the OnGestureListener methods here; OnPayListener receives the results of the
 * lamp payment dialog.
 */
public class Taisui_xingjun_activity extends BaseMMCActivity implements OnGestureListener, OnTouchListener, OnPayListener {
	private SharedPreferences gongyangPreferences;
	private ImageView xiangluImage;
	private TextView xiangluText;
	private ImageView chaImage;
	private TextView chaText;
	private ImageView dengImage;
	private TextView dengText;
	private ImageView fuyunImage;
	private TextView fuyunText;
	private ImageView shaojinyiImage;
	private TextView shaojinyiText;
	
	private int yellowColor;
	private int whiteColor;
	
	private ImageView baoImage;
	private ImageView guangquanImage;
	private ImageView guangquan2Image;
	private Button xiangluButton;
	private ImageView xingjunImage;
	private OppositeLayout gongpinLayout;
	private Button shangGongpinButton;
	private View yizhiView;
	private View water1View;
	private View water2View;
	private View water3View;
	
	private TextView gongfengDaysText;
	private TextView gongdeText;
	private TextView dengDaysText;
	private ProgressBar xiangyouProgressBar;
	private TextView xiangyouDayText;
	private Button firstDiandengButton;
	ViewGroup dengContainer;

	/**
	 * Day of year, computed once in onCreate. Every per-day check subtracts a stored day number
	 * from it, so an action counts as done today only when the stored number equals it, e.g. 45 -
	 * 45 == 0.
	 */
	private int today;
	/**
	 * When positive, handleReviewResult measures the time away from it; -1 disables that check.
	 */
	long lastPauseTime;
	/**
	 * Delay in milliseconds before scheduleStart shows the first review dialog; 60000 is one
	 * minute.
	 */
	private int startDelay = 60000;
	private Timer startTimer;
	/**
	 * Holds the drawable overlaid on the teapot area; the DrawTask callbacks set and clear it.
	 */
	OverlayHost teapotHelper;
	View teapotSpace;
	/** 是否支持评论对话框的弹出 */
	private boolean canShowReview = true;
	LightsFire lightsFire;
	ViewGroup burnContainer;
	private OppositeLayout bottomButtons;
	SharedPreferences preferences;
	SharedPreferences.Editor preferencesEditor;
	/**
	 * Taken from getDataStore in onCreate; it also needs onCreate, the pay listener and every
	 * onActivityResult forwarded to it.
	 */
	private TaisuiPayDialog payManager;
	private PersonMap person;
	BaseDialog dialog;
	public DrawTask animCallback;
	private UserListAdapter shuwenHelper;
	public Dialog shuwenDialog;
	public SimpleAnimView teaAnimView;
	private GestureDetector gestureDetector;
	private SharedPreferences.Editor taisuiPositionEditor;
	BaseDialog reviewDialog;
	BaseDialog reviewDialog1;
	BaseDialog reviewDialog2;
	/**
	 * In-memory copy of the person record. reload and onPaySuccess replace it with a fresh copy
	 * from PersonStore by its id, and the handlers save it after each change.
	 */
	PersonInfo fortuneData;
	private void initViews(){
		xiangluButton = (Button) findViewById(R.id.taisui_xingjun_xianglu);
		dengContainer = (ViewGroup) findViewById(R.id.taisui_xingjun_deng);
		xingjunImage = (ImageView) findViewById(R.id.taisui_xingjunxiang);
		
		teapotSpace = findViewById(R.id.taisui_xingjun_teapot_space);
		teaAnimView = (SimpleAnimView) findViewById(R.id.xingjun_tea_anim);
		// Stays unclickable until the draw task reports onPrepared.
		teapotSpace.setClickable(false);
		teapotHelper = new OverlayHost(this);
		/** 
		 * 上香按钮
		 */
		xiangluImage = (ImageView) findViewById(R.id.taisui_xingjun_xianglu_iv);
		/** 
		 * 上茶按钮
		 */
		chaImage = (ImageView) findViewById(R.id.taisui_xingjun_cha);
		
		/** 
		 * 点灯按钮
		 */
		dengImage = (ImageView) findViewById(R.id.taisui_xingjun_diandeng);
		
		fuyunImage = (ImageView) findViewById(R.id.taisui_xingjun_fuyun);
		
		shaojinyiImage = (ImageView) findViewById(R.id.taisui_xingjun_shaojinyi);
		
		baoImage = (ImageView) findViewById(R.id.taisui_xingjun_bao);
		
		/** 
		 * 贡品按钮
		 */
		gongpinLayout = (OppositeLayout) findViewById(R.id.taisui_xingjun_gongpin);
		/** 
		 * 上贡品按钮
		 */
		shangGongpinButton = (Button) findViewById(R.id.taisui_xingjun_shanggongpin);

		
		yizhiView = findViewById(R.id.taisui_xingjun_yizhi);
		water1View = findViewById(R.id.taisui_xingjun_water1);
		water2View = findViewById(R.id.taisui_xingjun_water2);
		water3View = findViewById(R.id.taisui_xingjun_water3);
		
		
		/**
		 * 按钮下面的文字
		 */
		xiangluText = (TextView) findViewById(R.id.taisui_xingjun_xianglu_text);
		chaText = (TextView) findViewById(R.id.taisui_xingjun_cha_text);
		dengText = (TextView) findViewById(R.id.taisui_xingjun_diandeng_text);
		fuyunText = (TextView) findViewById(R.id.taisui_xingjun_fuyun_text);
		shaojinyiText = (TextView) findViewById(R.id.taisui_xingjun_shaojinyi_text);
		
		/** 
		 * 供奉星君天数
		 */
		gongfengDaysText = (TextView) findViewById(R.id.taisui_xingjun_gongfeng_days);
		
		/** 
		 * 功德
		 */
		gongdeText = (TextView) findViewById(R.id.taisui_xingjun_gongde);
		
		/** 
		 * 点灯天数
		 */
		dengDaysText = (TextView) findViewById(R.id.taisui_xingjun_deng_days);
		
		burnContainer = (ViewGroup) findViewById(R.id.taisui_xingjun_frl_burn);
		bottomButtons = (OppositeLayout) findViewById(R.id.taisui_xingjun_bottom_buttons);
		
		// Built with this activity as listener. The root is made long-clickable so it keeps
		// receiving the touch stream that onTouch forwards here.
		gestureDetector = new GestureDetector(this);
		OppositeLayout root = (OppositeLayout) findViewById(R.id.taisui_xingjun_touch);
		root.setOnTouchListener(this);
		root.setLongClickable(true);
		
		
	}
	
	
	private void setupView() {
		
		
		// The update*State methods paint a label yellow when its action is done today and white
		// otherwise, so these must be loaded before refreshAll runs.
		whiteColor = getResources().getColor(R.color.baitaisui_white);
		yellowColor = getResources().getColor(R.color.baitaisui_yellow);
		/**星君背景光圈变化的动画*/
		guangquanImage = (ImageView) findViewById(R.id.taisui_xingjun_guangquan);
		// Runs the alpha animation loaded from resources on the first halo; the second halo gets
		// the rotation instead.
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.taisui_alpha_change);
		guangquanImage.startAnimation(animation);
		
		/**星君背景光圈旋转的动画*/
		guangquan2Image = (ImageView) findViewById(R.id.taisui_xingjun_guangquan2);
		startGuangRotate(guangquan2Image);
		
		// Registers the tea draw task, then sets the offering layout, button states, day counts
		// and water views from the stored record.
		setupDrawManager();
		updateGongpinVisibility();
		refreshAll();
		updateWaterVisibility();
		/** 上贡品按钮监听  */
		OnClickListener shangGongpinListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Placing the offerings clears the tea drawing, shows the cup at index 1, stamps
				// the offering day with one more gongde, and swaps the single button for the
				// offering layout and bottom bar.
				teaAnimView.drawBackground();
				showCup(1);
				giveGongde();
				gongpinLayout.setVisibility(View.VISIBLE);
				bottomButtons.setVisibility(View.VISIBLE);
				shangGongpinButton.setVisibility(View.GONE);
				// 3000 ms later a tip toast appears and the review prompt may be scheduled.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						ShortTaisuiToast.makeShortTaisuiToast(Taisui_xingjun_activity.this,getString(R.string.taisui_baitaisui_tip2), Toast.LENGTH_SHORT).show();
						scheduleReviewDialog();
					}
				}, 3000);
			}
		};
		shangGongpinButton.setOnClickListener(shangGongpinListener);
	};
	/** 上香要重新更新的数据 */
	final void reload() {
		// Reloads the record by id so later changes, such as those made in XiangActivity or by a
		// payment, are picked up before the views are refreshed.
		fortuneData = new PersonInfo(PersonStore.getPerson(getActivity(), fortuneData.getId()));
		gongyangPreferences = getActivity().getSharedPreferences("gongyang_share", Context.MODE_PRIVATE);
		int gongyangPosition = gongyangPreferences.getInt("xingjun_xiang_position", 0);
		// The stored position (default 0) indexes AppConfig.xiangIconResIds directly, so it must
		// lie within that array.
		xiangluButton.setBackgroundResource(AppConfig.xiangIconResIds[gongyangPosition]);
		startGuangRotate(guangquan2Image);
		updateGongpinVisibility();
		refreshAll();
	}

	private void handleReviewResult() {
		// Runs only after a pause was recorded. Example: away since T and back at T + 25000 ms
		// gives at least 20000 ms, so haoping is set true.
		if (lastPauseTime > 0L) {
			 if (System.currentTimeMillis() - lastPauseTime >= 20000L) {
			 preferencesEditor.putBoolean("haoping", true).commit();
			 }
			 // Only when both pinglun and pinglun1 are set does a follow-up dialog appear:
			 // showReview1Dialog if haoping is set, else showReview2Dialog.
			 if (preferences.getBoolean("pinglun", false) && preferences.getBoolean("pinglun1", false)) {
			 if (preferences.getBoolean("haoping", false)) {
				 showReview1Dialog();
			 } else {
				 showReview2Dialog();
			 }
			 preferencesEditor.putBoolean("haoping", false).commit();
			 }
			 // haoping is cleared in every case, so the next return starts from false.
			 preferencesEditor.putBoolean("haoping", false).commit();
			 // Resetting to -1 makes this run at most once per recorded pause, as onStart calls it
			 // each time the screen becomes visible.
			 lastPauseTime = -1L;
		}
	}

	/** 显示对应的杯子 */
	void showCup(int viewId) {
		// viewId indexes cupIds, so only 0 to 2 are valid; e.g. 1 selects taisui_xingjun_cup2, and
		// the first child of that container is shown.
		ViewGroup viewGroup = (ViewGroup) findViewById(cupIds[viewId]);
		viewGroup.getChildAt(0).setVisibility(View.VISIBLE);
	}
	/** 光圈旋转 */
	private void startGuangRotate(ImageView guangquan) {
		Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.taisui_guang_rotate);
		// Interpolation returns input × 6.28, so the animation's progress goes past 1; at input
		// 0.5 it is already 3.14, and at the end it covers 6.28 times the range in the resource.
		rotateAnimation.setInterpolator(new LinearInterpolator(){
			@Override
			public float getInterpolation(float input) {
				return 6.28f*input;
			}
		});
		guangquan.startAnimation(rotateAnimation);
	}
	
	/** 启动后延时执行评论提示 */
	public void scheduleStart() {
		// Starts the timer only while the qidong key is true; the dialog's close button clears
		// that key, which stops later starts.
		if (preferences.getBoolean("qidong", false)) {
			startTimer = new Timer();
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					// TimerTask runs on the timer's own thread, so the dialog is shown through
					// runOnUiThread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							showReviewDialog();
						}
					});
				}
			};
			// onDestroy cancels this timer, so the dialog does not fire after the activity is
			// gone.
			startTimer.schedule(task, startDelay);
		}
	}
	
	/** 供奉星君评论弹出框   */
	public void scheduleReviewDialog() {
		// All three must hold: pinglun1, qidong and canShowReview. The dialog appears 2000 ms
		// later.
		if (preferences.getBoolean("pinglun1", false) && canShowReview && preferences.getBoolean("qidong", false)) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					showReviewDialog();
				}
			}, 2000);
			// Cleared at once so later actions in this activity instance schedule no second
			// prompt.
			canShowReview = false;
		}
	}
	/** 评论对话框-----第一个评论对话框 */
	public void showReviewDialog() {
		// Built once and reused, so its listeners are attached only on the first call.
		if (reviewDialog == null) {
			reviewDialog = new BaseDialog(this);
			reviewDialog.setContentView(R.layout.taisui_pinglun_dialog);
			Button goodReviewBt = (Button) reviewDialog.findViewById(R.id.pinglun_haoping);
			ImageView closeDialogIv = (ImageView) reviewDialog.findViewById(R.id.pinglun_close);
			goodReviewBt.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// With a market id set, the market page for AppConfig.packageName is opened,
					// pinglun1 is cleared and pinglun is set, which handleReviewResult later
					// checks.
					if(AppConfig.MARKET_ID!=null){
						oms.mmc.plug.widget.support.AppLauncher.openMarketDetail(Taisui_xingjun_activity.this, AppConfig.packageName);
						preferencesEditor.putBoolean("pinglun1", false).commit();
						preferencesEditor.putBoolean("pinglun", true).commit();
					}else{
						ShortTaisuiToast.makeShortTaisuiToast(Taisui_xingjun_activity.this, "不支持跳转!", Toast.LENGTH_SHORT).show();
					}
					// Both branches dismiss this dialog and go straight on to showReview1Dialog.
					reviewDialog.dismiss();
					showReview1Dialog();
				}
			});
			closeDialogIv.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Closing clears pinglun1 and qidong, which disables both scheduleStart and
					// scheduleReviewDialog from then on.
					preferencesEditor.putBoolean("pinglun1", false).commit();
					preferencesEditor.putBoolean("qidong", false).commit();
					reviewDialog.dismiss();
				}
			});
		}
		// Each showing stores the next day-of-year under qidongday, e.g. 120 on day 119.
		int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		preferencesEditor.putInt("qidongday", day + 1).commit();
		reviewDialog.show();
	}
	/** 评论对话框----第二个评论对话框 */
	public void showReview1Dialog() {
		// The preference writes below run only when the dialog is first built in this activity
		// instance, not on every showing.
		if (reviewDialog1 == null) {
			reviewDialog1 = new BaseDialog(this);
			reviewDialog1.setContentView(R.layout.taisui_pinglun1_dialog);
			Button goReview1Bt = (Button) reviewDialog1.findViewById(R.id.pinglun1_go);
			ImageView closeReview1Iv = (ImageView) reviewDialog1.findViewById(R.id.pinglun1_close);
			preferencesEditor.putBoolean("pinglun", false).commit();
			preferencesEditor.putBoolean("qidong", false).commit();
			preferencesEditor.putBoolean("aso_taisui", true).commit();
			goReview1Bt.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens Taisui_zhinianriying_activity with the right-to-left slide and then
					// closes the dialog.
					startActivity(new Intent(Taisui_xingjun_activity.this, Taisui_zhinianriying_activity.class));
					overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
					reviewDialog1.dismiss();
				}
			});
			closeReview1Iv.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					preferencesEditor.putBoolean("pinglun", false).commit();
					preferencesEditor.putBoolean("qidong", false).commit();
					reviewDialog1.dismiss();
				}
			});
		}
		int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		preferencesEditor.putInt("qidongday", day + 1).commit();
		reviewDialog1.show();
	}
	/** 评论对话框----第三个评论对话框 */
	public void showReview2Dialog() {
		// Both buttons of this dialog only dismiss it.
		if (reviewDialog2 == null) {
			reviewDialog2 = new BaseDialog(this);
			reviewDialog2.setContentView(R.layout.taisui_pinglun2_dialog);
			Button goReview2Bt = (Button) reviewDialog2.findViewById(R.id.pinglun2_jixu);
			ImageView closeReview2Iv = (ImageView) reviewDialog2.findViewById(R.id.pinglun2_close);
			goReview2Bt.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					reviewDialog2.dismiss();
				}
			});
			closeReview2Iv.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					reviewDialog2.dismiss();
				}
			});
		}
		int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
		preferencesEditor.putInt("qidongday", day + 1).commit();
		reviewDialog2.show();
	}
	
	/** 点灯按钮监听 */
	public void OnClickdiandeng(View view){
		// First use: shows the intro dialog, clears the first-use flag and sets xingjunDays to 1,
		// which lets updateDayStats show a lamp day count.
		if(fortuneData.isFirstDiandeng()){
			//首次点灯弹窗
			showFirstDiandengDialog();
			fortuneData.setFirstDiandeng(false);
			fortuneData.setXingjunDays(1);
			fortuneData.save(this);
		}else if(today - fortuneData.getDengYouFengXingJunLastTime() != 0 && fortuneData.getRemainingDays(0)>0){
			fortuneData.setGongde(fortuneData.getGongde()+1);
			fortuneData.setDengYouFengXingJunLastTime(today);
			fortuneData.save(this);
			startGuangRotate(guangquan2Image);
			refreshAll();
			initBars();
			showTiandengyouDialog();
			scheduleReviewDialog();
		}else{
			// Any other case reads the stored record. With fewer than 1 remaining day, the payment
			// dialog for item 0 opens.
			PersonInfo databaseInfo = new PersonInfo(PersonStore.getPerson(getActivity(), fortuneData.getId()));
			if (databaseInfo.getRemainingDays(0) < 1) {
				payManager.showDialog(getActivity(), fortuneData, 0);
			} else {
				// The purchased flag set here is read and reset by refreshLight inside initBars,
				// so the lamp lights this one time.
				fortuneData.setXingJunDengGouMai(true);
				fortuneData.save(this);
				initBars();
				playGuangAnimation();
			}
		}
		// Runs after every branch, including the one that only opens the payment dialog.
		refreshAll();
	}
	
	/** 上茶按钮监听 */
	public void OnClickxingjunshangcha(View view){
		// Only the first press on a given day stamps the day, adds gongde and shows the toast; the
		// tea animation plays on every press.
		if(today - fortuneData.getXingjunChaDay() != 0){
			fortuneData.setXingjunChaDay(today);
			fortuneData.setGongde(fortuneData.getGongde()+1);
			fortuneData.save(this);
			animCallback.start();
			ShortTaisuiToast.makeShortTaisuiToast(Taisui_xingjun_activity.this,getString(R.string.taisui_gongde_tip), Toast.LENGTH_SHORT).show();
		}else{
			animCallback.start();
		}
		updateChaState();
		updateDayStats();
		// The review prompt is considered 13000 ms after the press.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				scheduleReviewDialog();
			}
		}, 13000);
	}
	

	/** 上香按钮监听 */
	public void OnClickxingjunshangxiang(View view){
		// Once per day: stamps the day, adds gongde, resets TaisuiPosition to 0 in gongyang_share
		// and opens XiangActivity. The result arrives in onActivityResult with request code 301.
		if(today - fortuneData.getXingjunXiangDay() != 0){
			fortuneData.setXingjunXiangDay(today);
			fortuneData.setGongde(fortuneData.getGongde()+1);
			fortuneData.save(this);
			gongyangPreferences = getSharedPreferences(
					"gongyang_share", Context.MODE_PRIVATE);
			taisuiPositionEditor = gongyangPreferences.edit();
			taisuiPositionEditor.putInt("TaisuiPosition", 0).commit();
			Intent intent = new Intent(this,XiangActivity.class);
			startActivityForResult(intent, 301);
		}else{
			ShortTaisuiToast.makeShortTaisuiToast(Taisui_xingjun_activity.this,getString(R.string.taisui_baitaisui_tip1), Toast.LENGTH_SHORT).show();
		}
		updateXiangluState();
		updateDayStats();
	}
	
	public void OnClickxingjunshaojinyi(View view){
		// Once per day: opens the text dialog, hides the bottom bar and shows the brazier, then
		// stamps the day and adds one each to the gongFeng day count and gongde. The bottom bar
		// returns when the dialog is dismissed through showShaojinyiResult.
		if(today - fortuneData.getXingjunLastDays() != 0){
			showShuwenDialog();
			bottomButtons.setVisibility(View.GONE);
			burnContainer.setVisibility(View.VISIBLE);
			showBrazier();
			fortuneData.setXingjunLastDays(today);
			fortuneData.setGongFengXingJunDay(fortuneData.getGongFengXingJunDay()+1);
			fortuneData.setGongde(fortuneData.getGongde()+1);
			fortuneData.save(this);
			updateShaojinyiState();
		}else{
			ShortTaisuiToast.makeShortTaisuiToast(Taisui_xingjun_activity.this,getString(R.string.taisui_baitaisui_tip3), Toast.LENGTH_SHORT).show();
		}
		updateDayStats();
	}
	
	/** 标题按钮监听 */
	public void OnClickxingjuntitle(View view){
		// Picks the target by clicked view id; the slide directions match those of the swipes in
		// onFling.
		if(view.getId() == R.id.taisui_xingjun_shengnian){
			Intent it = new Intent(Taisui_xingjun_activity.this,Taisui_shengnian_activity.class);
			it.putExtra("PersonMap",person);
			startActivity(it);
			overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
		}else if(view.getId() == R.id.taisui_xingjun_zhinian){
		    Intent it = new Intent(Taisui_xingjun_activity.this,Taisui_zhinian_activity.class);
		    it.putExtra("PersonMap",person);
			startActivity(it);
			overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
		}

	}
	
	/** 烧金衣结果框按钮监听 */
	public void OnClilckxingjunkaifu(View view){
		showPinganfuDialog();
	}
	
	
	/** 点灯闪烁动画 */
	protected void refreshLight(final View view) {
		// Reads the purchased flag from the stored record. If set, it is reset on fortuneData and
		// saved, so the lit effect is passed in only once per purchase.
		PersonInfo mPersonData = new PersonInfo(PersonStore.getPerson(getActivity(), fortuneData.getId()));
		final boolean canLight = mPersonData.isXingJunDengGouMai();
		if (canLight) {
			fortuneData.setXingJunDengGouMai(false);
			fortuneData.save(this);
		}
		// Posting to the view defers XingjunLightsFireRunnable until the view's queue runs, after
		// it has been added to the container.
		view.post(new XingjunLightsFireRunnable(this, view, canLight));
	}
	@Override
	public void onPaySuccess(String result) {
		// Reloads the record so the paid days are reflected, then confirms with a toast.
		fortuneData = new PersonInfo(PersonStore.getPerson(getActivity(), fortuneData.getId()));
		reload();
		ShortTaisuiToast.makeShortTaisuiToast(Taisui_xingjun_activity.this, getString(R.string.taisui_diandeng_text10), Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onPayFailure() {

	}

	@Override
	public void onPayCancel() {
		
	}
	
	protected void initBars() {
		// Each call replaces the lamp view, so repeated calls do not stack copies.
		View view = inflateDengView();
		PersonInfo pData = new PersonInfo(PersonStore.getPerson(getActivity(), fortuneData.getId()));
		// Logs getRemainingDays(1), while the condition below uses getRemainingDays(0).
		LogUtil.log((Object) "aaa", "shengnian----------->" + pData.getRemainingDays(1));
		// With no remaining days the fresh lamp view stays unlit and the halos keep their current
		// visibility.
		if ( pData.getRemainingDays(0) > 0) {
			// 有使用时间了，就绑定
			refreshLight(view);
			guangquanImage.setVisibility(View.VISIBLE);
			guangquan2Image.setVisibility(View.VISIBLE);
		}
	}
	
	protected View inflateDengView() {
		// Clears and shows the container before adding the freshly inflated lamp layout, and
		// returns that layout for refreshLight.
		dengContainer.removeAllViews();
		dengContainer.setVisibility(View.VISIBLE);
		View rootDengView = getActivity().getLayoutInflater().inflate(R.layout.taisui_deng, null);
		dengContainer.addView(rootDengView);
		return rootDengView;
	}
	
	public void setupDrawManager() {
		// 拿到管理器并添加回调
		final DrawManager manager = teaAnimView.getDrawManager();
		if (animCallback == null) {
			animCallback = new DrawTask() {
				@Override
				public void onPrepared() {
					// The teapot area is clickable between onPrepared and onCancel, and again
					// after onStop or onFinish, when the overlay is cleared.
					teapotSpace.setClickable(true);
				}
				@Override
				public void onProgress() {
				}
				@Override
				public void onCancel() {
					teapotSpace.setClickable(false);
					teapotHelper.clearDrawable();
				}
				@Override
				public void onStop() {
					teapotSpace.setClickable(true);
					teapotHelper.clearDrawable();
				}
				@Override
				public void start() {
					// Posted to teapotSpace so the teapot drawable is set from the view's queue on
					// the UI thread.
					teapotSpace.post(new Runnable() {
						@Override
						public void run() {
							teapotHelper.setDrawable(teaAnimView.drawTeapot());
						}
					});
				}			
				@Override
				public void onFinish() {
					teapotSpace.setClickable(true);
					teaAnimView.drawBackground();
					teapotHelper.clearDrawable();
				}
			};
		}
		manager.addDrawTask(animCallback);
	}
	
	public void showShuwenDialog() {//疏文本框
		// A new dialog is built on every call and kept in shuwenDialog.
		shuwenDialog = new Dialog(this, R.style.MyDialogStyle);
		View view = getLayoutInflater().inflate(R.layout.taisui_shuwen_dialog, null);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Sized from the display: on a 1080 × 1920 screen it is 972 × 1344 pixels.
		int width = (int) (dm.widthPixels * 0.9);
		int height = (int) (dm.heightPixels * 0.7);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, height);
		shuwenDialog.setContentView(view,lp);
		shuwenDialog.show();
		((Button) view.findViewById(R.id.shuWenDismiss)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				shuwenDialog.dismiss();
				teapotSpace.setClickable(false);
				teaAnimView.drawBackground();
				showShaojinyiResult();
				updateShaojinyiState();
			}
		});
		TextView fozhouTextView = (TextView) view.findViewById(R.id.fozhou);
		fozhouTextView.setTextSize(15.0f);
		String shusuixing = getResources().getString(R.string.taisui_2016_taisui_name);
		String shutext = LuckScoreCalculator.getLunarDateText(this);
		String shu = getResources().getString(R.string.taisui_baitaisui_shuwen_format);
		// Fills the format resource with the formatted birth time, a fixed year string, the name
		// string and the lunar date text from LuckScoreCalculator.
		fozhouTextView.setText(String.format(
				shu, UserListAdapter.formatDateTime(this, fortuneData.getBirthMillis()),getResources().getString(R.string.taisui_2015), shusuixing, shutext
				));
	}
	/**上香状态更新*/
	public void updateXiangluState(){
		// Reads the stored record instead of fortuneData so the indicator matches what was saved.
		PersonInfo mPersonData = new PersonInfo(PersonStore.getPerson(getActivity(), fortuneData.getId()));
		if (today - mPersonData.getXingjunXiangDay() == 0) {
			xiangluImage.setImageResource(R.drawable.new_taisui_dianxiang2);
			xiangluText.setTextColor(yellowColor);
		}else{
			xiangluImage.setImageResource(R.drawable.new_taisui_dianxiang1);
			xiangluText.setTextColor(whiteColor);
		}
	}
	
	/**上茶状态更新*/
	public void updateChaState(){
		PersonInfo mPersonData = new PersonInfo(PersonStore.getPerson(getActivity(), fortuneData.getId()));
		if (today - mPersonData.getXingjunChaDay() == 0) {
			chaImage.setImageResource(R.drawable.new_taisui_cha2);
			chaText.setTextColor(yellowColor);
		}else{
			chaImage.setImageResource(R.drawable.new_taisui_cha1);
			chaText.setTextColor(whiteColor);
		}
	}
	/**点灯状态更新*/
	public void updateDengState(){
		PersonInfo pData = new PersonInfo(PersonStore.getPerson(getActivity(), fortuneData.getId()));
		// Highlighted while getRemainingDays(0) is positive, with a matching background; otherwise
		// the black background and white text are used.
		if (pData.getRemainingDays(0) > 0) {
			dengImage.setImageResource(R.drawable.new_taisui_diandeng2);
			dengImage.setBackgroundResource(R.drawable.new_taisui_diandeng_bg);
			dengText.setTextColor(yellowColor);
		}else{
			dengImage.setImageResource(R.drawable.new_taisui_diandeng1);
			dengImage.setBackgroundResource(R.color.baitaisui_black);
			dengText.setTextColor(whiteColor);
		}
	}
	
	/**烧金衣状态更新*/
	public void updateShaojinyiState(){
		PersonInfo mPersonData = new PersonInfo(PersonStore.getPerson(getActivity(), fortuneData.getId()));
		// When done today, the yizhi view is also hidden; otherwise it is shown again.
		if (today - mPersonData.getXingjunLastDays() == 0) {
			shaojinyiImage.setImageResource(R.drawable.new_taisui_zhiqian2);
			shaojinyiText.setTextColor(yellowColor);
			yizhiView.setVisibility(View.GONE);
		}else{
			shaojinyiImage.setImageResource(R.drawable.new_taisui_zhiqian1);
			shaojinyiText.setTextColor(whiteColor);
			yizhiView.setVisibility(View.VISIBLE);
		}
	}
      @Override 
   public void onActivityResult(int requestCode, int resultCode, Intent data) { 
             // Every result, including request 301 from XiangActivity, goes to payManager first.
             // The record is then reloaded, the lamp rebuilt and the review prompt considered.
             super.onActivityResult(requestCode, resultCode, data); 
             payManager.onActivityResult(requestCode, resultCode, data); 
             reload();
             initBars();
             scheduleReviewDialog();
      }
	
	@Override
	public void onBackPressed() {
		// After the default finish, the tab host activity is started with
		// FLAG_ACTIVITY_CLEAR_TASK.
		super.onBackPressed();
		Intent intent = new Intent(Taisui_xingjun_activity.this, Taisui_MainActivity_tabhost.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}
	
	
	 public void onClickcesuan(View view){
	 	com.umeng.analytics.b.c(getActivity());
	 	WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.zxcsUrl, AppConfig.onlineCalcTitle);
	 }
	 public void onClicktaisuibao(View view){
	 	com.umeng.analytics.b.c(getActivity());
	 	WebBrowserActivity.openUrlWithTitle(getActivity(), AppConfig.goodsInfoUrl, AppConfig.taisuiPackTitle);
	 }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setTitleVisible is called before super.onCreate.
		setTitleVisible(false);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_taisui_xingjun_activity);
		 // 获取个人信息
		person = (PersonMap) getIntent().getSerializableExtra("PersonMap");
		fortuneData = new PersonInfo(person);
		// The pay dialog is created, restored and given this activity as listener before any lamp
		// action can open it.
		payManager = (TaisuiPayDialog) getDataStore().getPayDialog(this);
		payManager.onCreate(savedInstanceState);
		payManager.setOnPayListener(this);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());//获取当前时间
        // today and the preference objects must exist before setupView, because its refresh
        // methods and listeners use them.
        today = calendar.get(Calendar.DAY_OF_YEAR);
		preferences = PreferenceManager.getDefaultSharedPreferences(Taisui_xingjun_activity.this);
		preferencesEditor = preferences.edit();
		
		//初始化控件
		initViews();
		//初始化视图
		setupView();
		// The first review timer is started last, after the views are ready.
		scheduleStart();
	}
	@Override
	public void onDestroy() {
		// Stops the pending start prompt; a null timer means scheduleStart found qidong false.
		if (startTimer != null) {
			startTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Returning true keeps the GestureDetector receiving the rest of the gesture, which
		// onFling needs.
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A leftward swipe opens Taisui_shengnian_activity and a rightward one
		// Taisui_zhinian_activity. Example: from x=300 to x=250 moves 50 > 10 pixels left, so
		// shengnian opens when velocityX is nonzero.
		if (e1.getX() - e2.getX() > flingMinDistance && Math.abs(velocityX) > flingMinVelocity) {
			final Intent it = new Intent(Taisui_xingjun_activity.this,Taisui_shengnian_activity.class);
			it.putExtra("PersonMap",person);
			startActivity(it);
			overridePendingTransition(R.anim.in_from_right,R.anim.out_to_left);
		} else if (e2.getX() - e1.getX() > flingMinDistance && Math.abs(velocityX) > flingMinVelocity) {
			final Intent it = new Intent(Taisui_xingjun_activity.this,Taisui_zhinian_activity.class);
			it.putExtra("PersonMap",person);
			startActivity(it);
			overridePendingTransition(R.anim.in_from_left,R.anim.out_to_right);
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back clears lastPauseTime so no review result is processed. It calls the base
		// onBackPressed directly, so the tab-host launch in this class's override does not run.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			lastPauseTime = -1L;
			super.onBackPressed();
		}
		// Returns false for every key and does not pass other keys to the base class.
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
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
		/** 上香要重新更新的数据 */
		reload();
		initBars();
		handleReviewResult();
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Forwards each touch on the root to the detector; its return value tells the view whether
		// the event was consumed.
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Cup containers addressed by index 0 to 2 in showCup.
	 */
	int[] cupIds = { R.id.taisui_xingjun_cup1, R.id.taisui_xingjun_cup2,
			R.id.taisui_xingjun_cup3 };
	
	public void updateDayStats() {
		// Shows the stored gongFeng day count and gongde. The lamp day count uses getDaysSince(1)
		// only once xingjunDays is above 0, else 0 days.
		PersonInfo pData = new PersonInfo(PersonStore.getPerson(getActivity(), fortuneData.getId()));
		gongfengDaysText.setText(pData.getGongFengXingJunDay()+"天");
		gongdeText.setText(pData.getGongde()+"");
		if(pData.getXingjunDays()>0){
			dengDaysText.setText(pData.getDaysSince(1)+"天");
		}else{
			dengDaysText.setText("0天");
		}
	}
	
	public void showTiandengyouDialog() {
		dialog = new BaseDialog(this);
		dialog.setContentView(R.layout.taisui_tiandengyou_dialog);
		xiangyouProgressBar = (ProgressBar) dialog.findViewById(R.id.taisui_myxiangyou_progressBar);
		xiangyouDayText = (TextView) dialog.findViewById(R.id.taisui_mtxiangyou_day_text);
		// The bar and the "n/365" text both show getRemainingDays(0) of the in-memory record.
		xiangyouProgressBar.setProgress(fortuneData.getRemainingDays(0));
		xiangyouDayText.setText(fortuneData.getRemainingDays(0)+"/365");
		dialog.show();
		// The dialog is dismissed from a java.util.Timer task 2000 ms after showing.
		new Timer().schedule(new TimerTask(){
			@Override
			public void run() {
				dialog.dismiss();
			}
		}, 2000);
	}
	
	public void showPinganfuDialog() {
		// Replaces the shared dialog field and dismisses it 2000 ms later from a Timer task.
		dialog = new BaseDialog(this);
		dialog.setContentView(R.layout.taisui_pinganfu_dialog);
		dialog.show();
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				dialog.dismiss();
			}
		}, 2000);
	}
	
	public void showFirstDiandengDialog() {
		// Unlike the timed dialogs, this one stays until its button is pressed.
		dialog = new BaseDialog(this);
		dialog.setContentView(R.layout.taisui_first_diandeng_dialog);
		firstDiandengButton = (Button) dialog.findViewById(R.id.first_diandeng_bt);
		dialog.show();
		firstDiandengButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	
	protected void showBrazier(){
		
		// Replaces the burn container content with a fresh brazier layout each time.
		burnContainer.removeAllViews();
		burnContainer.addView(getLayoutInflater().inflate(R.layout.taisui_brazier, null));
		((FrameLayout) findViewById(R.id.frl_container)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A click on frl_container posts the shaojinyi drawing into the teapot overlay.
				teapotSpace.post(new Runnable() {
					@Override
					public void run() {
						teapotHelper.setDrawable(teaAnimView.drawShaojinyi());
					}
				});
			}
		});
	}
	
	protected void showShaojinyiResult() {
		// The three toasts are created in order gongde tip, then both shaojinyi texts, and the
		// review prompt is considered last.
		burnContainer.removeAllViews();// 消掉香炉
		bottomButtons.setVisibility(View.VISIBLE);// 显示底部按钮
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_gongde_tip), Toast.LENGTH_SHORT).show();
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_shaojinyi_text1), Toast.LENGTH_SHORT).show();
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_shaojinyi_text2), Toast.LENGTH_SHORT).show();
		scheduleReviewDialog();
	}
	
	/** 当天已上茶时显示茶水 */
	public void updateWaterVisibility(){
		// Only shows the three water views when tea was given today; otherwise their visibility is
		// left as it is.
		PersonInfo pPersonInfo = new PersonInfo(PersonStore.getPerson(getActivity(), fortuneData.getId()));
		if(today - pPersonInfo.getXingjunChaDay()==0){
			water1View.setVisibility(View.VISIBLE);
			water2View.setVisibility(View.VISIBLE);
			water3View.setVisibility(View.VISIBLE);
		}
	}
	
	public void updateGongpinVisibility(){
		LogUtil.log((Object) "gongpin", "------------>>>>>>>>>>>>>"+fortuneData.getXingjunGongpinDay());
		// Uses the in-memory record. Before today's offering only the placing button shows;
		// afterwards the offering layout and the bottom bar replace it.
		if(today - fortuneData.getXingjunGongpinDay() == 0){
			gongpinLayout.setVisibility(View.VISIBLE);
			bottomButtons.setVisibility(View.VISIBLE);
			shangGongpinButton.setVisibility(View.GONE);
		}else{
			gongpinLayout.setVisibility(View.GONE);
			bottomButtons.setVisibility(View.GONE);
			shangGongpinButton.setVisibility(View.VISIBLE);
		}
	}
	
	public void giveGongde(){
		// Stamps today's offering day, adds one gongde, saves and shows the gongde toast.
		fortuneData.setXingjunGongpinDay(today);
		fortuneData.setGongde(fortuneData.getGongde()+1);
		fortuneData.save(this);
		ShortTaisuiToast.makeShortTaisuiToast(this, getString(R.string.taisui_gongde_tip), Toast.LENGTH_SHORT).show();
	}
	
	public void refreshAll() {
		// Repaints the lamp, tea, shaojinyi and xianglu indicators, then the day and gongde
		// counts, each from the stored record.
		updateDengState();
		updateChaState();
		updateShaojinyiState();
		updateXiangluState();
		updateDayStats();
	}
	
	
	public void playGuangAnimation() {
		// Scales from half to double size around the view's centre.
		Animation scaleAnimationBig = new ScaleAnimation(0.5f, 2f, 0.5f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		Animation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
		// The alpha part pulses between 0.5 and 1 and repeats indefinitely in reverse.
		alphaAnimation.setRepeatMode(Animation.REVERSE);
		alphaAnimation.setRepeatCount(Animation.INFINITE);

		Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.taisui_guang_rotate);
		rotateAnimation.setInterpolator(new Interpolator() {
			@Override
			public float getInterpolation(float paramFloat) {
				return paramFloat * 6.28F;
			}
		});

		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(scaleAnimationBig);
		animationSet.addAnimation(alphaAnimation);
		// setFillAfter keeps the final transform after the 3000 ms run, which starts after a 500
		// ms offset.
		animationSet.setFillAfter(true);
		animationSet.setStartOffset(500);
		animationSet.setDuration(3000);
		this.guangquan2Image.startAnimation(animationSet);
		ShortTaisuiToast.makeShortTaisuiToast(Taisui_xingjun_activity.this, getString(R.string.taisui_baitaisui_tip6), Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Minimum horizontal travel in pixels for onFling to navigate.
	 */
	private int flingMinDistance = 10;
	/**
	 * With 0, any nonzero horizontal velocity is enough.
	 */
	private int flingMinVelocity = 0;
	boolean enabled = true;
	/**
	 * PayListener whose success callback reloads the record, rebuilds the lamp and shows the
	 * confirmation toast; its failure and cancel callbacks do nothing.
	 */
	PayListener payListener = new PayListener() {

		@Override
		public void onPaySuccess(String str, String productCode, ServiceContent content) {
			PersonInfo fData = new PersonInfo(PersonStore.getPerson(getActivity(), fortuneData.getId()));
			reload();
			initBars();
			ShortTaisuiToast.makeShortTaisuiToast(Taisui_xingjun_activity.this, getString(R.string.taisui_diandeng_text10), Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onPayFailed(String str, String productCode, ServiceContent content) {
		}

		@Override
		public void onPayCancel(String str, String productCode, ServiceContent content) {
		}

	};

}

/*
 * Shows the worship screen for one person, with three pager pages: 0 is xingjun, 1 is shengnian
 * and 2 is zhinian. personYearData comes from the launching intent. currentYearData and the
 * per-button copies are re-read from PersonStore by the same id, so the buttons reflect what was
 * saved. Each offering click compares today's day of the year with the day stored for that action
 * and page. If they differ, it records today, adds one to gongde, saves, and restyles the buttons.
 * If they are equal, it shows a tip dialog instead. Pay results come back through onActivityResult
 * to the pay dialog and then to onPaySuccess.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.listener.OnPayListener;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.fu.core.ui.FyChoiceActivity;
import oms.mmc.listener.ResultListener;
import oms.mmc.pay.PersonInfo;
import oms.mmc.pay.TaisuiPayDialog;
import oms.mmc.taisui.UserListAdapter;
import oms.mmc.taisui2.TaisuiShengnianFragment;
import oms.mmc.taisui2.TaisuiXingjunFragment;
import oms.mmc.taisui2.TaisuiZhinianFragment;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.LogUtil;
import oms.mmc.util.LuckScoreCalculator;
import oms.mmc.util.OverlayHost;
import oms.mmc.view.MyViewPager;
import oms.mmc.widget.BaseDialog;
import oms.mmc.widget.OppositeLayout;

public class Taisui_baitaisuiActivity extends BaseMMCFragmentActivity implements GestureDetector.OnGestureListener,
		View.OnTouchListener, ResultListener, OnPayListener {

	List<Fragment> fragments;

	TaisuiShengnianFragment firstFragment;
	TaisuiXingjunFragment secondFragment;
	TaisuiZhinianFragment thirdFragment;

	private PersonMap perMap;

	private Button xingjunButton;
	private Button shengnianButton;
	private Button zhinianButton;

	private TextView gongfengDays;
	private TextView dengDays;

	/**
	 * Day of the year from Calendar.DAY_OF_YEAR, 1 to 366, set in onCreate. Every "already done
	 * today" check compares stored days against this value.
	 */
	public int today;
	public Dialog shuwenDialog;
	/**
	 * Pager index of the shown page: 0 xingjun, 1 shengnian, 2 zhinian. It starts at 1, so the
	 * pager first opens on the shengnian page.
	 */
	public int currentPage;
	private MyViewPager viewPager;
	private OppositeLayout bottomButtons;
	
	ViewGroup burnContainer;
	
	OverlayHost utilHelper;

	private int yellowColor;
	private int whiteColor;

	private GestureDetector gd;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	private ImageView xiangluIcon;
	private ImageView chaIcon;
	private ImageView diandengIcon;
	private ImageView shaojinyiIcon;

	private TextView xiangluText;
	private TextView chaText;
	private TextView diandengText;
	private TextView fuyunText;
	private TextView shaojinyiText;

	private Button tipButton;
	private TextView tipText;

	/**
	 * Built from the PersonMap in the launching intent. Its id is the key used for every
	 * PersonStore re-read.
	 */
	private PersonInfo personYearData;
	/**
	 * Re-read from PersonStore in onCreate and onPaySuccess. The offering handlers modify and save
	 * this copy.
	 */
	private PersonInfo currentYearData;

	private TaisuiPayDialog payManager;

	private UserListAdapter almanacHelper;

	Handler handler;
	BaseDialog tipDialog;

	private TaisuiPagerAdapter pagerAdapter;

	public Taisui_baitaisuiActivity() {
		currentPage = 1;
		fragments = new ArrayList<Fragment>();
	}

	Runnable postTask = new RefreshRunnable(this);

	/**
	 * Must run before initPager, which writes into the day texts and the burn container found
	 * here.
	 */
	private void initViews() {

		viewPager = (MyViewPager) findViewById(R.id.taisui_viewpager);
		burnContainer = (ViewGroup) findViewById(R.id.taisui_frl_burn);
		bottomButtons = (OppositeLayout) findViewById(R.id.taisui_bottom_buttons);
		xiangluIcon = (ImageView) findViewById(R.id.taisui_xianglu);
		chaIcon = (ImageView) findViewById(R.id.taisui_cha);
		utilHelper = new OverlayHost(this);
		diandengIcon = (ImageView) findViewById(R.id.taisui_diandeng);
		shaojinyiIcon = (ImageView) findViewById(R.id.taisui_shaojinyi);

		xingjunButton = (Button) findViewById(R.id.taisui_xingjun);
		shengnianButton = (Button) findViewById(R.id.taisui_shengnian);
		zhinianButton = (Button) findViewById(R.id.taisui_zhinian);

		gongfengDays = (TextView) findViewById(R.id.taisui_gongfeng_days);
		dengDays = (TextView) findViewById(R.id.taisui_deng_days);

		xiangluText = (TextView) findViewById(R.id.taisui_xianglu_text);
		chaText = (TextView) findViewById(R.id.taisui_cha_text);
		diandengText = (TextView) findViewById(R.id.taisui_diandeng_text);
		fuyunText = (TextView) findViewById(R.id.taisui_fuyun_text);
		shaojinyiText = (TextView) findViewById(R.id.taisui_shaojinyi_text);

		gd = new GestureDetector(this);

		// Touches on this area go to the GestureDetector through onTouch. Making it long-clickable
		// lets it receive the full touch stream that a fling needs.
		OppositeLayout tmp = (OppositeLayout) findViewById(R.id.taisui_shengnian_touch);
		tmp.setOnTouchListener(this);
		tmp.setLongClickable(true);

		xingjunButton.getPaint().setFakeBoldText(true);
		shengnianButton.getPaint().setFakeBoldText(true);
		zhinianButton.getPaint().setFakeBoldText(true);
	}

	/**
	 * Fragment list order sets the page order, so secondFragment (xingjun) is page 0 and
	 * firstFragment (shengnian) is page 1. All three fragments receive the same Bundle holding the
	 * PersonMap. The adapter also listens for page changes, and the buttons are then styled for
	 * currentPage.
	 */
	final void initPager() {

		whiteColor = getResources().getColor(R.color.baitaisui_white);
		yellowColor = getResources().getColor(R.color.baitaisui_yellow);

		getTopBar().setVisibility(View.GONE);
		burnContainer.setVisibility(View.GONE);

		// The initial texts always show the page-1 counts (shengnian worship days and remaining
		// lamp days), matching the default currentPage of 1.
		gongfengDays.setText(currentYearData.getGongFengShengNianDay() + "天");
		dengDays.setText(currentYearData.getRemainingDays(1) + "天");

		firstFragment = new TaisuiShengnianFragment();
		secondFragment = new TaisuiXingjunFragment();
		thirdFragment = new TaisuiZhinianFragment();
		
		firstFragment.setListener((ResultListener) this);
		secondFragment.setListener((ResultListener) this);
		thirdFragment.setListener((ResultListener) this);

		fragments.add(secondFragment);
		fragments.add(firstFragment);
		fragments.add(thirdFragment);

		Bundle args = new Bundle();
		PersonMap pm = personYearData.getPersonMap();
		args.putSerializable("PersonMap", pm);

		firstFragment.setArguments(args);
		secondFragment.setArguments(args);
		thirdFragment.setArguments(args);

		pagerAdapter = new TaisuiPagerAdapter(this, this.getSupportFragmentManager());

		viewPager.setOnPageChangeListener(pagerAdapter);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(currentPage);

		updateXiangluButton(currentPage);
		updateChaButton(currentPage);
		updateTabColors(currentPage);

	}

	public void OnClickdiandeng(View view) {

		// The person is re-read from the store by id, so the pay dialog sees the latest saved
		// state for the shown page.
		personYearData = new PersonInfo(PersonStore.getPerson(this.getHostActivity(), personYearData.getId()));
		payManager.showDialog(this.getHostActivity(), personYearData, currentPage);
	}

	public void OnClickshangcha(View view) {

		// Tea can be offered only on page 1 and only once per day. For example, with today 45 and
		// a stored tea day of 44, it records 45 and adds one to gongde. Any other page, or a
		// second click on day 45, shows tip 2.
		if (currentPage == 1 && today - currentYearData.getShengnianChaDay() != 0) {
			firstFragment.initViews();
			currentYearData.setShengnianChaDay(today);
			currentYearData.setGongde(currentYearData.getGongde() + 1);
			currentYearData.save(this);
			updateDayTexts(currentPage);
		} else {
			showTipDialog(2);
		}

		// Runs in both branches, so the icon turns yellow as soon as the tea day is saved.
		updateChaButton(currentPage);

	}

	public void OnClickshangxiang(View view) {

		// Each page has its own incense day. On success the page index is saved under
		// "TaisuiPosition" in the "gongyang_share" preferences and XiangActivity starts with
		// request code 301. A repeat on the same day shows tip 1.
		if (currentPage == 0 && today - currentYearData.getXingjunXiangDay() != 0) {
			currentYearData.setXingjunXiangDay(today);
			currentYearData.setGongde(currentYearData.getGongde() + 1);
			currentYearData.save(this);
			prefsEditor.putInt("TaisuiPosition", currentPage).commit();
			Intent daoh = new Intent(this, XiangActivity.class);// 创建Intent对象
			startActivityForResult(daoh, 301);
			updateXiangluButton(0);
		} else if (currentPage == 1 && today - currentYearData.getShengnianXiangDay() != 0) {
			currentYearData.setShengnianXiangDay(today);
			currentYearData.setGongde(currentYearData.getGongde() + 1);
			currentYearData.save(this);
			prefsEditor.putInt("TaisuiPosition", currentPage).commit();
			Intent daoh = new Intent(this, XiangActivity.class);// 创建Intent对象
			startActivityForResult(daoh, 301);
			updateXiangluButton(1);
		} else if (currentPage == 2 && today - currentYearData.getZhinianXiangDay() != 0) {
			currentYearData.setZhinianXiangDay(today);
			currentYearData.setGongde(currentYearData.getGongde() + 1);
			currentYearData.save(this);
			prefsEditor.putInt("TaisuiPosition", currentPage).commit();
			Intent daoh = new Intent(this, XiangActivity.class);// 创建Intent对象
			startActivityForResult(daoh, 301);
			updateXiangluButton(2);
		} else {
			showTipDialog(1);
		}
	}

	public void OnClickshaojinyi(View view) {

		// Burning the offering opens the text dialog, swaps the bottom buttons for the brazier
		// view, and adds one to both that page's worship-day count and gongde. The new counts are
		// saved before updateDayTexts re-reads them from the store. A second burn on the same day
		// shows tip 3.
		if (currentPage == 0 && today - currentYearData.getXingjunLastDays() != 0) {
			showShuwenDialog();
			bottomButtons.setVisibility(View.GONE);
			burnContainer.setVisibility(View.VISIBLE);
			showBrazier();

			currentYearData.setXingjunLastDays(today);
			currentYearData.setGongFengXingJunDay(currentYearData.getGongFengXingJunDay() + 1);
			currentYearData.setGongde(currentYearData.getGongde() + 1);
			currentYearData.save(this);
			updateDayTexts(currentPage);
			updateShaojinyiButton(0);
		} else if (currentPage == 1 && today - currentYearData.getShengnianLastDays() != 0) {
			showShuwenDialog();
			bottomButtons.setVisibility(View.GONE);
			burnContainer.setVisibility(View.VISIBLE);
			showBrazier();
			currentYearData.setShengnianLastDays(today);
			currentYearData.setGongFengShengNianDay(currentYearData.getGongFengShengNianDay() + 1);

			currentYearData.setGongde(currentYearData.getGongde() + 1);
			currentYearData.save(this);

			updateDayTexts(currentPage);
			updateShaojinyiButton(1);

		} else if (currentPage == 2 && today - currentYearData.getZhinianLastDays() != 0) {
			showShuwenDialog();
			bottomButtons.setVisibility(View.GONE);
			burnContainer.setVisibility(View.VISIBLE);
			showBrazier();
			currentYearData.setZhinianLastDays(today);
			currentYearData.setGongFengZhiNianDay(currentYearData.getGongFengZhiNianDay() + 1);

			currentYearData.setGongde(currentYearData.getGongde() + 1);
			currentYearData.save(this);

			updateDayTexts(currentPage);
			updateShaojinyiButton(2);

		} else {
			showTipDialog(3);
		}

	}

	/**
	 * Maps the three title buttons to pager pages 0, 1 and 2. A view with any other id changes
	 * nothing.
	 */
	public void OnClicktaisuititle(View view) {
		LogUtil.d("tttt", "-------------->");
		if (view.getId() == R.id.taisui_xingjun) {
			viewPager.setCurrentItem(0);
			updateTabColors(0);
		} else if (view.getId() == R.id.taisui_shengnian) {
			viewPager.setCurrentItem(1);
			updateTabColors(1);
		} else if (view.getId() == R.id.taisui_zhinian) {
			viewPager.setCurrentItem(2);
			updateTabColors(2);
		}
	}

	public void OnClilckkaifu(View view) {
		// NEW_TASK starts FyChoiceActivity as if from outside an activity.
		Intent intent = new Intent(this, FyChoiceActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * Uses currentYearData as held in memory, not a fresh read. The lamp is shown lit when the
	 * shown page's lamp day count is above zero.
	 */
	public void updateLightButton(int currentPage) {
		if (currentPage == 0 && currentYearData.getXingjunDays() > 0) {
			diandengIcon.setImageResource(R.drawable.new_taisui_diandeng2);
			diandengIcon.setBackgroundResource(R.drawable.new_taisui_diandeng_bg);
			diandengText.setTextColor(yellowColor);
		} else if (currentPage == 1 && currentYearData.getShengnianDays() > 0) {
			diandengIcon.setImageResource(R.drawable.new_taisui_diandeng2);
			diandengIcon.setBackgroundResource(R.drawable.new_taisui_diandeng_bg);
			diandengText.setTextColor(yellowColor);
		} else if (currentPage == 2 && currentYearData.getZhinianDays() > 0) {
			diandengIcon.setImageResource(R.drawable.new_taisui_diandeng2);
			diandengIcon.setBackgroundResource(R.drawable.new_taisui_diandeng_bg);
			diandengText.setTextColor(yellowColor);
		} else {
			diandengIcon.setImageResource(R.drawable.new_taisui_diandeng1);
			diandengIcon.setBackgroundResource(R.color.baitaisui_black);
			diandengText.setTextColor(whiteColor);
		}

	}

	public void updateShaojinyiButton(int currentPage) {

		// Reads a fresh copy from the store so the icon matches the last saved burn day. For
		// example, with today 45 and a saved shengnian burn day of 45, page 1 shows the yellow
		// icon.
		PersonInfo tmpPersonYearData = new PersonInfo(PersonStore.getPerson(getHostActivity(), this.personYearData.getId()));

		LogUtil.d("shao", "showshaojinyi----xingjun----->" + tmpPersonYearData.getXingjunLastDays());
		LogUtil.d("shao", "showshaojinyi----shengnian----->" + tmpPersonYearData.getShengnianLastDays());
		LogUtil.d("shao", "showshaojinyi----zhinian----->" + tmpPersonYearData.getZhinianLastDays());
		if (currentPage == 0 && today - tmpPersonYearData.getXingjunLastDays() == 0) {
			shaojinyiIcon.setImageResource(R.drawable.new_taisui_zhiqian2);
			shaojinyiText.setTextColor(yellowColor);
		} else if (currentPage == 1 && today - tmpPersonYearData.getShengnianLastDays() == 0) {
			shaojinyiIcon.setImageResource(R.drawable.new_taisui_zhiqian2);
			shaojinyiText.setTextColor(yellowColor);
		} else if (currentPage == 2 && today - tmpPersonYearData.getZhinianLastDays() == 0) {
			shaojinyiIcon.setImageResource(R.drawable.new_taisui_zhiqian2);
			shaojinyiText.setTextColor(yellowColor);
		} else {
			shaojinyiIcon.setImageResource(R.drawable.new_taisui_zhiqian1);
			shaojinyiText.setTextColor(whiteColor);
		}

	}

	// Reloads the person's data and refreshes the remaining lamp days.
	@Override
	public void onPaySuccess(String result) {
		// The fragment list is emptied before the background PostThread starts. The lamp text then
		// uses getRemainingDays(1), the page-1 count, whatever page is shown.
		fragments.clear();
		reloadData();
		currentYearData = new PersonInfo(PersonStore.getPerson(getHostActivity(), personYearData.getId()));
		dengDays.setText(currentYearData.getRemainingDays(1) + "天");
	}

	public void updateChaButton(int currentPage) {

		// Only the shengnian tea day is checked, so the currentPage argument has no effect here.
		PersonInfo tmpPersonYearData = new PersonInfo(PersonStore.getPerson(getHostActivity(), this.personYearData.getId()));
		if (today - tmpPersonYearData.getShengnianChaDay() == 0) {
			chaIcon.setImageResource(R.drawable.new_taisui_cha2);
			chaText.setTextColor(yellowColor);
		} else {
			chaIcon.setImageResource(R.drawable.new_taisui_cha1);
			chaText.setTextColor(whiteColor);
		}
	}

	public void updateXiangluButton(int currentPage) {

		PersonInfo tmpPersonYearData = new PersonInfo(PersonStore.getPerson(getHostActivity(), this.personYearData.getId()));
		if (currentPage == 0 && today - tmpPersonYearData.getXingjunXiangDay() == 0) {
			xiangluIcon.setImageResource(R.drawable.new_taisui_dianxiang2);
			xiangluText.setTextColor(yellowColor);
		} else if (currentPage == 1 && today - tmpPersonYearData.getShengnianXiangDay() == 0) {
			xiangluIcon.setImageResource(R.drawable.new_taisui_dianxiang2);
			xiangluText.setTextColor(yellowColor);
		} else if (currentPage == 2 && today - tmpPersonYearData.getZhinianXiangDay() == 0) {
			xiangluIcon.setImageResource(R.drawable.new_taisui_dianxiang2);
			xiangluText.setTextColor(yellowColor);
		} else {
			xiangluIcon.setImageResource(R.drawable.new_taisui_dianxiang1);
			xiangluText.setTextColor(whiteColor);
		}

	}

	public void updateDayTexts(int currentPage) {

		// Both texts come from a fresh store read, with the remaining-days index equal to the
		// page. A page outside 0 to 2 leaves both texts unchanged.
		PersonInfo tmpPersonYearData = new PersonInfo(PersonStore.getPerson(getHostActivity(), this.personYearData.getId()));
		if (currentPage == 0) {
			gongfengDays.setText(tmpPersonYearData.getGongFengXingJunDay() + "天");
			dengDays.setText(tmpPersonYearData.getRemainingDays(0) + "天");
		} else if (currentPage == 1) {
			gongfengDays.setText(tmpPersonYearData.getGongFengShengNianDay() + "天");
			dengDays.setText(tmpPersonYearData.getRemainingDays(1) + "天");
		} else if (currentPage == 2) {
			gongfengDays.setText(tmpPersonYearData.getGongFengZhiNianDay() + "天");
			dengDays.setText(tmpPersonYearData.getRemainingDays(2) + "天");
		}
	}

	public void updateTabColors(int currentPage) {

		// The selected page's title gets the light color and the other two get orange. Values
		// outside 0 to 2 leave all three unchanged.
		int orangeColor = getResources().getColor(R.color.orange);
		int lightgoldenrodyellowColor = getResources().getColor(R.color.lightgoldenrodyellow);

		if (currentPage == 0) {
			xingjunButton.setTextColor(lightgoldenrodyellowColor);
			shengnianButton.setTextColor(orangeColor);
			zhinianButton.setTextColor(orangeColor);
		} else if (currentPage == 1) {
			xingjunButton.setTextColor(orangeColor);
			shengnianButton.setTextColor(lightgoldenrodyellowColor);
			zhinianButton.setTextColor(orangeColor);
		} else if (currentPage == 2) {
			xingjunButton.setTextColor(orangeColor);
			shengnianButton.setTextColor(orangeColor);
			zhinianButton.setTextColor(lightgoldenrodyellowColor);
		}

	}

	public void showTipDialog(int i) {
		// Each call builds a new dialog and replaces the tipDialog field. Code 1 is incense, 2 is
		// tea and 3 is the burn. Any other value leaves the layout's default text.
		tipDialog = new BaseDialog(this);
		tipDialog.setContentView(R.layout.new_taisui_tip_dialog);
		tipText = (TextView) tipDialog.findViewById(R.id.taisui_tip_tv);
		tipButton = (Button) tipDialog.findViewById(R.id.taisui_tip_bt);

		if (i == 1) {
			tipText.setText(R.string.taisui_baitaisui_tip1);
		} else if (i == 2) {
			tipText.setText(R.string.taisui_baitaisui_tip2);
		} else if (i == 3) {
			tipText.setText(R.string.taisui_baitaisui_tip3);
		}
		tipDialog.show();
		tipButton.setOnClickListener(new DialogCloseListener(this));

	}

	/**
	 * Restyles every button and both day texts for page i. onStart runs it each time the activity
	 * becomes visible.
	 */
	public void refreshAll(int i) {
		this.updateLightButton(i);
		this.updateChaButton(i);
		this.updateShaojinyiButton(i);
		this.updateXiangluButton(i);
		this.updateTabColors(i);
		this.updateDayTexts(i);
	}

	public void reloadData() {
		PostThread pt = new PostThread(this);
		pt.start();
	}

	@Override
	public void onPayCancel() {
	}

	@Override
	public void onPayFailure() {
	}
	
	protected void showBrazier() {		
		// Clearing first keeps at most one brazier in the container. frl_container is looked up
		// after the view is added, so the lookup finds the newly inflated brazier.
		burnContainer.removeAllViews();
		LayoutInflater inflater = getLayoutInflater();
		View brazierView = inflater.inflate(R.layout.taisui_brazier, null);
		burnContainer.addView(brazierView);
		
		FrameLayout fl = (FrameLayout)findViewById(R.id.frl_container);
		fl.setOnClickListener(new ClothesClickListener(this));
	}
	
	protected void hideBrazier(){
		burnContainer.removeAllViews();
		// The burn container itself is not hidden here. Only its children are removed, and the
		// bottom buttons come back.
		bottomButtons.setVisibility(View.VISIBLE);
		updateShaojinyiButton(currentPage);
	}

	public void showShuwenDialog() {
		shuwenDialog = new Dialog(this, R.style.MyDialogStyle);
		LayoutInflater inflater = this.getLayoutInflater();
		View view = inflater.inflate(R.layout.taisui_shuwen_dialog, null);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// The dialog takes 90% of the screen width and 70% of its height. For example, 1080 by
		// 1920 pixels gives 972 by 1344.
		int height = (int) (metrics.heightPixels * 0.7);
		int width = (int) (metrics.widthPixels * 0.9);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width,height);
		shuwenDialog.setContentView(view, lp);
		shuwenDialog.show();

		Button shuWenDismiss = (Button) view.findViewById(R.id.shuWenDismiss);
		shuWenDismiss.setOnClickListener(new DialogDismissListener(this));

		TextView fozhou = (TextView) view.findViewById(R.id.fozhou);
		fozhou.setTextSize(15);
		String name = getResources().getString(R.string.taisui_2016_taisui_name);
		String lunarDate = LuckScoreCalculator.getLunarDateText(this);

		String xiangYun = getResources().getString(R.string.taisui_baitaisui_shuwen_format);
		
		String startTime = UserListAdapter.formatDateTime(this, currentYearData.getBirthMillis());
		String currentYear = getResources().getString(R.string.taisui_2015);
		// The format string takes its arguments in this order: the formatted birth time, the year
		// string, the taisui name, and the lunar date text.
		String info = String.format(xiangYun, startTime, currentYear, name, lunarDate);

		fozhou.setText(info);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result, including request 301 from XiangActivity, is also forwarded to the pay
		// dialog.
		payManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The title bar setting is made before super.onCreate, ahead of the base class setup.
		this.setTitleBarVisible(false);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.new_taisui_baitaisui_layout);

		// The editor is kept and reused by the incense handler to commit "TaisuiPosition".
		prefs = this.getSharedPreferences("gongyang_share", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		perMap = (PersonMap) getIntent().getSerializableExtra("PersonMap");
		personYearData = new PersonInfo(perMap);
		currentYearData = new PersonInfo(PersonStore.getPerson(getHostActivity(), personYearData.getId()));

		// The pay dialog is created and registered before initPager, so page buttons and pay
		// callbacks share it from the start.
		payManager = (TaisuiPayDialog) getDataStore().getPayDialog(this);
		payManager.onCreate(savedInstanceState);
		payManager.setOnPayListener(this);

		handler = new Handler();

		// today must be set before initPager, whose button updates compare stored days against it.
		Calendar cd = Calendar.getInstance();
		cd.setTimeInMillis(System.currentTimeMillis());
		today = cd.get(Calendar.DAY_OF_YEAR);

		LogUtil.d("shao", "curentDay------->" + today);

		initViews();

		initPager();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onDown(MotionEvent arg0) {

		// Returning true here lets the detector keep receiving the gesture, which onFling depends
		// on.
		return true;
	}

	/**
	 * Distances are in pixels because MotionEvent.getX returns pixels. The velocity minimum of 0
	 * accepts any non-zero horizontal speed.
	 */
	private int swipeMinDistance = 20;
	private int swipeMinVelocity = 0;

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A leftward fling of more than 20 pixels opens the xingjun activity, and a rightward one
		// opens the zhinian activity. Both get the original PersonMap and request code
		// RESULT_FIRST_USER.
		if (e1.getX() - e2.getX() > swipeMinDistance && Math.abs(velocityX) > swipeMinVelocity) {

			Intent intent = new Intent(this, Taisui_xingjun_activity.class);
			intent.putExtra("PersonMap", perMap);
			startActivityForResult(intent, RESULT_FIRST_USER);

			Toast.makeText(this, "向左手势", Toast.LENGTH_SHORT).show();
		} else if (e2.getX() - e1.getX() > swipeMinDistance && Math.abs(velocityX) > swipeMinVelocity) {

			Intent intent = new Intent(this, Taisui_zhinian_activity.class);
			intent.putExtra("PersonMap", perMap);
			startActivityForResult(intent, RESULT_FIRST_USER);

			Toast.makeText(this, "向右手势", Toast.LENGTH_SHORT).show();
		}
		return false;
	}

	@Override
	public void onLongPress(MotionEvent arg0) {


	}

	@Override
	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {

		return true;
	}

	@Override
	public void onShowPress(MotionEvent arg0) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {

		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		refreshAll(currentPage);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		// The result of the gesture detector decides whether the touch is consumed.
		return gd.onTouchEvent(event);
	}

}

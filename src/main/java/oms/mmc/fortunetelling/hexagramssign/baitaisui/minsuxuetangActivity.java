/*
 * Screen with four swipeable learning pages and a matching row of tab buttons. Tab taps and swipes
 * both go through updateTabColor. Underlined title texts open a scrollable text dialog. Two more
 * buttons open the person flow or a web page. onCreate binds the views and then builds the
 * fragments and pager, and the fragments report back through the ResultListener interface.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.app2.DadePreferences;
import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.listener.ResultListener;
import oms.mmc.taisui2.TaisuiFangweiFragment;
import oms.mmc.taisui2.TaisuiMingzhiFragment;
import oms.mmc.taisui2.TaisuiShengchenFragment;
import oms.mmc.taisui2.TaisuiXuetangShengxiaoFragment;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

public class minsuxuetangActivity extends BaseMMCFragmentActivity implements View.OnClickListener ,ResultListener{



	/**
	 * Every view field used later is filled here, so this must run before setupTabs.
	 */
	private void bindViews() {
		viewPager = (ViewPager) findViewById(R.id.taisui_xuetang_viewpager);

		shengchenButton = (Button) findViewById(R.id.taisui_xuetang_shengchen);
		shengxiaoButton = (Button) findViewById(R.id.taisui_xuetang_shengxiao);
		mingziButton = (Button) findViewById(R.id.taisui_xuetang_mingzi);
		fangweiButton = (Button) findViewById(R.id.taisui_xuetang_fangwei);

		titleText1 = (TextView) findViewById(R.id.taisui_xuetang_text1);
		titleText2 = (TextView) findViewById(R.id.taisui_xuetang_text2);
		titleText3 = (TextView) findViewById(R.id.taisui_xuetang_text3);
		titleText4 = (TextView) findViewById(R.id.taisui_xuetang_text4);
		titleText5 = (TextView) findViewById(R.id.taisui_xuetang_text5);
	}

	/**
	 * The list order here sets the page index: 0 shengxiao, 1 shengchen, 2 mingzi, 3 fangwei.
	 * updateTabColor and OnClickxuetangtitle use the same numbering.
	 */
	private void setupTabs() {
		getTopBar().setVisibility(View.GONE);

		titleText1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		titleText2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		titleText3.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		titleText4.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		titleText5.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);


		shengxiaoFragment = new TaisuiXuetangShengxiaoFragment();
		shengchenFragment = new TaisuiShengchenFragment();
		mingziFragment = new TaisuiMingzhiFragment();
		fangweiFragment = new TaisuiFangweiFragment();

		// Each fragment gets this activity as its ResultListener.
		shengxiaoFragment.setListener(this);
		shengchenFragment.setListener(this);
		mingziFragment.setListener(this);
		fangweiFragment.setListener(this);

		fragments.add(shengxiaoFragment);
		fragments.add(shengchenFragment);
		fragments.add(mingziFragment);
		fragments.add(fangweiFragment);

		pagerAdapter = new XuetangPagerAdapter(minsuxuetangActivity.this, getSupportFragmentManager());
		// The listener is set before the adapter, so selecting page 0 below already has it in
		// place.
		viewPager.setOnPageChangeListener(pagerAdapter);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		// Called directly as well, since the first page's colours are not left to the change
		// listener.
		updateTabColor(0);
	}

	/**
	 * Maps each tab button id to its page index. It sets the colours first and then moves the
	 * pager. An id not in the list changes nothing.
	 */
	public void  OnClickxuetangtitle(View v)
	{
		if(v.getId()==R.id.taisui_xuetang_shengxiao){
			updateTabColor(0);
			viewPager.setCurrentItem(0);
		}
		else if(v.getId()==R.id.taisui_xuetang_shengchen){
			//shengchen
			updateTabColor(1);
			viewPager.setCurrentItem(1);
		}
		else if(v.getId()==R.id.taisui_xuetang_mingzi){
			//	mingzi
			updateTabColor(2);
			viewPager.setCurrentItem(2);
		}
		else if(v.getId()==R.id.taisui_xuetang_fangwei){
			//	fangwei
			updateTabColor(3);
			viewPager.setCurrentItem(3);
		}
	}

	/**
	 * Red marks the selected tab and black the other three. A pos outside 0..3 leaves every colour
	 * as it was.
	 */
	public void updateTabColor(int pos)
	{
		// The colours are looked up on each call and not cached.
		int colorBlack = getResources().getColor(R.color.baitaisui_black);
		int colorRed = getResources().getColor(R.color.mingsu_textcolor);
		if(pos==0)
		{
			shengxiaoButton.setTextColor(colorRed);
			shengchenButton.setTextColor(colorBlack);
			mingziButton.setTextColor(colorBlack);
			fangweiButton.setTextColor(colorBlack);
		}
		else if(pos==1)
		{
			shengxiaoButton.setTextColor(colorBlack);
			shengchenButton.setTextColor(colorRed);
			mingziButton.setTextColor(colorBlack);
			fangweiButton.setTextColor(colorBlack);
		}
		else if(pos==2)
		{
			shengxiaoButton.setTextColor(colorBlack);
			shengchenButton.setTextColor(colorBlack);
			mingziButton.setTextColor(colorRed);
			fangweiButton.setTextColor(colorBlack);
		}
		else if(pos==3)
		{
			shengxiaoButton.setTextColor(colorBlack);
			shengchenButton.setTextColor(colorBlack);
			mingziButton.setTextColor(colorBlack);
			fangweiButton.setTextColor(colorRed);
		}
	}

	/**
	 * Builds a new dialog on each call and stores it in shuWenDialog, replacing any earlier one.
	 * The size is a share of the screen: 90% wide and 80% high, so a 1080x1920 display gives
	 * 972x1536.
	 */
	public void showShuWenDialog(int pos)
	{
		shuWenDialog = new Dialog(this, R.style.MyDialogStyle);
		View shuwenDialogView;
		LayoutInflater mInflater;
		mInflater = getLayoutInflater();

		// The layout is inflated with no parent, so the LayoutParams passed to setContentView set
		// its size.
		shuwenDialogView = mInflater.inflate(R.layout.taisui_shuwen_dialog, null);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		int width = (int)( dm.widthPixels*0.90 );
		int height = (int)( dm.heightPixels*0.80 );


		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width,height);

		shuWenDialog.setContentView(shuwenDialogView,layoutParams);
		// The dialog is shown before its texts are filled in. They are set on views that already
		// belong to it.
		shuWenDialog.show();

		//定义需要显示的讲座文字
		TextView title_dialog = (TextView) shuwenDialogView.findViewById(R.id.taisui_title);
		Button dismissButton = (Button) shuwenDialogView.findViewById(R.id.shuWenDismiss);
		dismissButton.setText(R.string.taisui_person_wangcheng);
		dismissButton.setOnClickListener(new MinsuXuetangDismissClickListener(this));
		TextView content_dialog = (TextView) shuwenDialogView.findViewById(R.id.fozhou);
		// 15 is in scaled pixels, the TextView default unit.
		content_dialog.setTextSize(15);

		// pos 1 to 4 pick a title and text pair. Any other pos leaves the texts from the layout.
		if(pos==1)
		{
			title_dialog.setText(R.string.taisui_xuetang_text1);
			content_dialog.setText(R.string.taisui_xuetang_long_text1);
		}
		else if(pos==2)
		{
			title_dialog.setText(R.string.taisui_xuetang_text2);
			content_dialog.setText(R.string.taisui_xuetang_long_text2);
		}
		else if(pos==3)
		{
			title_dialog.setText(R.string.taisui_xuetang_text3);
			content_dialog.setText(R.string.taisui_xuetang_long_text3);
		}
		else if(pos==4)
		{
			title_dialog.setText(R.string.taisui_xuetang_text4);
			content_dialog.setText(R.string.taisui_xuetang_long_text4);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// The call only delegates, including for request code 1 from onClickbaitaisui.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// The title bar flag is set before super.onCreate, and then setupTabs hides the top bar
		// after layout.
		setTitleBarVisible(true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taisui_minzuxuetang_layout);

		

		// Binding must come before setupTabs, which reads every bound field.
		bindViews();
		setupTabs();
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
	}


	/**
	 * Opens the xingjun screen for the default person with request code 1. If no default person is
	 * stored, it opens the add-person screen.
	 */
	public void onClickbaitaisui(View v)
	{

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// getPerson gets the id that PersonItemClickListener stores as the default.
		personMap = PersonStore.getPerson(this, DadePreferences.getDefaultPersonId(this));

		// 如果没有就添加
		if (personMap != null) {
			Intent intent = new Intent(this, Taisui_xingjun_activity.class);
			// The person is passed under the key "PersonMap".
			intent.putExtra("PersonMap", personMap);
			startActivityForResult(intent,1);
		} else {
			startActivity(new Intent(this, AddPersonActivity.class));
		}

	}
	/**
	 * Opens the in-app browser with the URL and title from AppConfig, from the host activity.
	 */
	public void onClicklingjiwang(View v)
	{
		WebBrowserActivity.openUrlWithTitle(getHostActivity(),AppConfig.homeUrl,AppConfig.touchTitle);

	}

	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * Maps a title text to a dialog number. text2, text3 and text4 give 2, 3 and 4. Any other
	 * view, text1 and text5 included, falls back to 1.
	 */
	public void onClickShuWen(View v){
		int pos=1;
		if(v.getId()==R.id.taisui_xuetang_text2){
			pos=2;
		}
		else if(v.getId()==R.id.taisui_xuetang_text3){
			pos=3;
		}
		else if(v.getId()==R.id.taisui_xuetang_text4){
			pos=4;
		}
		showShuWenDialog(pos);
	}



	/**
	 * The pager whose four pages are the fragments built in setupTabs.
	 */
	private ViewPager viewPager; 
	private SharedPreferences preferences; 

	/**
	 * Set on each onClickbaitaisui call from the stored default person. It is null when none is
	 * stored.
	 */
	private PersonMap personMap;
	/**
	 * Package-private so XuetangPagerAdapter can read it for its count and pages. It must hold the
	 * four fragments before the adapter is attached.
	 */
	List<Fragment> fragments = new ArrayList<Fragment>();
	private TaisuiXuetangShengxiaoFragment shengxiaoFragment;
	private TaisuiShengchenFragment shengchenFragment;
	private TaisuiMingzhiFragment mingziFragment;
	private TaisuiFangweiFragment fangweiFragment;

	/**
	 * Tab buttons recoloured by updateTabColor, in page order 0 to 3.
	 */
	private Button shengxiaoButton;
	private Button shengchenButton;
	private Button mingziButton;
	private Button fangweiButton;  
	/**
	 * Serves both as the pager's adapter and as its page-change listener.
	 */
	private XuetangPagerAdapter pagerAdapter;


	/**
	 * Package-private so dismiss handlers can close it. It holds only the most recent dialog from
	 * showShuWenDialog.
	 */
	Dialog shuWenDialog;


	/**
	 * Five underlined titles. onClickShuWen gives text2, text3 and text4 their own dialog, and the
	 * rest fall back to dialog 1.
	 */
	private TextView titleText1;
	private TextView titleText2;
	private TextView titleText3;
	private TextView titleText4;
	private TextView titleText5;
}

/*
 * Shows a screen for the person passed in the arguments. The screen has a lamp whose fire starts
 * only while that person has remaining days, an image chosen by birth year, an incense button
 * whose icon comes from a stored position, and a tea animation that fills three cups. onCreate
 * reads the person into birthCalc, then createContentView binds the views and builds each part in
 * initViews2. onStart and onActivityResult refresh the incense icon, and onStart also rebuilds the
 * lamp. CupPositionTask reads cupIds, teapotSpace and teaAnim from here and calls showCup back.
 */
package oms.mmc.taisui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Calendar;

import oms.mmc.app.fragment.BaseMMCFragment;
import oms.mmc.config.AppConfig;
import oms.mmc.draw.DrawTask;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.listener.ResultListener;
import oms.mmc.pay.PersonInfo;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.LogUtil;
import oms.mmc.widget.graphics.SimpleAnimView;
import oms.mmc.widget.graphics.draw.DrawManager;

public class TaisuiShengnianFragment extends BaseMMCFragment {
	private PersonMap person;
	private Button incenseButton;
	private ImageView taisuiImage;
	private ResultListener listener;
	public DrawTask drawTask;
	private SharedPreferences prefs;
	private PersonInfo birthCalc;
	private android.view.View rootView;
	ViewGroup lampContainer;
	View teapotSpace;
	public SimpleAnimView teaAnim;
	/**
	 * The array order fixes cup indexes 0 to 2, which CupPositionTask and showCup use.
	 */
	int[] cupIds = new int[] { R.id.taisui_cup1, R.id.taisui_cup2,
			R.id.taisui_cup3 };

	private void bindViews() {
		incenseButton = (Button) rootView
				.findViewById(R.id.taisui_shengnian_xianglu);
		lampContainer = (ViewGroup) rootView
				.findViewById(R.id.taisui_shengnian_deng);
		taisuiImage = (ImageView) rootView
				.findViewById(R.id.taisui_shengnianxiang);

		teapotSpace = rootView.findViewById(R.id.taisui_teapot_space);
		teaAnim = (SimpleAnimView) rootView.findViewById(R.id.shengnian_tea_anim);
		teapotSpace.setClickable(false);
	}

	private void initViews2() {
		// Every step reads birthCalc or the views, so this needs onCreate() to have run and bindViews to
		// have filled the fields.
		startFireIfDue();
		setYearImage();
		applyIncenseCup();
		startTeaAnim();
	}

	private void applyIncenseCup() {
		prefs = getActivity().getSharedPreferences("gongyang_share",
				getActivity().MODE_PRIVATE);
		// The stored position defaults to 0 and must be a valid index into
		// AppConfig.xiangIconResIds. It is read again on each call, so a newly stored value shows
		// at the next onStart or onActivityResult.
		int lastPos = prefs.getInt("shengnian_xiang_position", 0);
		incenseButton.setBackgroundResource(AppConfig.xiangIconResIds[lastPos]);
	}

	void showCup(int cupId) {
		ViewGroup cupView = (ViewGroup) rootView.findViewById(cupIds[cupId]);
		// Makes the first child of the cup's container visible; cupId must be 0, 1 or 2.
		cupView.getChildAt(0).setVisibility(View.VISIBLE);
	}

	public void initViews() {
		// drawTask is set only by startTeaAnim, so this throws if called before the content view
		// was created.
		drawTask.start();
	}

	protected void startFireIfDue() {
		View v = addLampView();
		// Looks up the stored person by birthCalc's id. The fire starts only when
		// getRemainingDays(1) is above 0; a result of 0 or less leaves the lamp unlit.
		PersonInfo calc1 = new PersonInfo(PersonStore.getPerson(getActivity(),
				birthCalc.getId()));
		LogUtil.log((Object) "aaa",
				"shengnian----------->" + calc1.getRemainingDays(1));
		if (calc1.getRemainingDays(1) > 0) {
			startFireAnim(v);
		}
	}

	protected View addLampView() {
		// Clearing first means each call, at creation and at every onStart, leaves a single lamp
		// view in the container.
		lampContainer.removeAllViews();
		lampContainer.setVisibility(View.VISIBLE);
		View v = getActivity().getLayoutInflater().inflate(
				R.layout.taisui_deng, null);
		lampContainer.addView(v);
		return v;
	}

	// 设置太岁图片
	public void setYearImage() {
		PersonInfo calc1 = new PersonInfo(PersonStore.getPerson(getActivity(),
				birthCalc.getId()));
		Calendar birthDay = Calendar.getInstance();
		// Only the calendar year of the stored birth time counts, in the default time zone. A
		// birth in 1984 selects the 1984 image, while a year with no case, such as 1983, leaves
		// the image as the layout set it.
		birthDay.setTimeInMillis(calc1.getBirthMillis());
		int year = birthDay.get(Calendar.YEAR);
		LogUtil.log((Object) "year", "----------------->" + year);
		switch (year) {
		case 1958:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1958);
			break;
		case 1960:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1960);
			break;
		case 1961:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1961);
			break;
		case 1967:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1967);
			break;
		case 1970:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1970);
			break;
		case 1972:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1972);
			break;
		case 1973:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1973);
			break;
		case 1979:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1979);
			break;
		case 1982:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1982);
			break;
		case 1984:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1984);
			break;
		case 1985:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1985);
			break;
		case 1991:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1991);
			break;
		case 1994:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1994);
			break;
		case 1996:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1996);
			break;
		case 1997:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_1997);
			break;
		case 2003:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_2003);
			break;
		case 2006:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_2006);
			break;
		case 2008:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_2008);
			break;
		case 2009:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_2009);
			break;
		case 2015:
			taisuiImage.setImageResource(R.drawable.taisui_taisuixiang_2015);
			break;
		}
	}

	public void startTeaAnim() {
		DrawManager drawManager = teaAnim.getDrawManager();
		// The task is created once and reused, so a later call only attaches the same
		// CupPositionTask to teaAnim's DrawManager again.
		if (this.drawTask == null) {
			this.drawTask = new CupPositionTask(this);
		}
		drawManager.setDrawTask(this.drawTask);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Refreshes the incense icon after another screen returns, whatever the request and result
		// codes are.
		applyIncenseCup();
	}

	protected void startFireAnim(final View root) {
		// Posted to the lamp view, so FireStartTask runs later on the main thread instead of
		// inside the current call.
		root.post(new FireStartTask(this, root));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.new_taisui_shengnian_fragment,
				null);
		bindViews();
		initViews2();
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The bottom bar is hidden before super.onCreate, so the change is set before the controller's
		// onCreate runs.
		setBottomBarVisible(false);
		super.onCreate(savedInstanceState);
		// getArguments() must be non-null and hold the person as a Serializable under the key
		// PersonMap.
		person = (PersonMap) getArguments().getSerializable("PersonMap");
		birthCalc = new PersonInfo(person);
	}

	@Override
	public void onStart() {
		super.onStart();
		applyIncenseCup();
		// onStart follows createContentView, so lampContainer is already bound; the remaining-days
		// check repeats each time the fragment starts.
		lampContainer.removeAllViews();
		startFireIfDue();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}

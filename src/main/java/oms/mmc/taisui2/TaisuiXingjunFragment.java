/*
 * Builds a screen for the person passed in the arguments, with a lamp, an incense icon and a tea
 * animation that fills three cups. onCreate reads the person into birthCalc. createContentView
 * binds the views and runs initViews3, which builds the lamp, sets the incense icon and attaches
 * the tea draw task. onStart and onActivityResult call applyIncenseCup. The fire check here uses
 * getRemainingDays(0).
 */
package oms.mmc.taisui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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

public class TaisuiXingjunFragment extends BaseMMCFragment {

	private PersonMap person;
	private Button incenseButton;
	private ResultListener listener;
	ViewGroup lampContainer;
	View teapotSpace;
	public SimpleAnimView teaAnim;
	/**
	 * The array order fixes cup indexes 0 to 2 for showCup.
	 */
	int[] cupIds = new int[] { R.id.taisui_xingjun_cup1,
			R.id.taisui_xingjun_cup2, R.id.taisui_xingjun_cup3 };
	private DrawTask drawTask;
	private SharedPreferences prefs;
	private PersonInfo birthCalc;

	android.view.View rootView;

	private void bindViews() {
		incenseButton = (Button) rootView
				.findViewById(R.id.taisui_xingjun_xianglu);
		lampContainer = (ViewGroup) rootView
				.findViewById(R.id.taisui_xingjun_deng);
		teapotSpace = rootView.findViewById(R.id.taisui_xingjun_teapot_space);
		teaAnim = (SimpleAnimView) rootView.findViewById(R.id.xingjun_tea_anim);
		teapotSpace.setClickable(false);
	}

	private void initViews3() {
		// applyIncenseCup calls initViews again right after this; the removeAllViews in
		// addLampView keeps only the newest lamp.
		initViews();
		applyIncenseCup();
		startTeaAnim();
	}

	private void applyIncenseCup() {
		prefs = getActivity().getSharedPreferences("gongyang_share",
				getActivity().MODE_PRIVATE);
		// The stored position defaults to 0 and must be a valid index into
		// AppConfig.xiangIconResIds.
		int lastPos = prefs.getInt("xingjun_xiang_position", 0);
		incenseButton.setBackgroundResource(AppConfig.xiangIconResIds[lastPos]);
		// Rebuilding the lamp here means every incense refresh (creation, return from another
		// screen, and onStart()) also refreshes the fire.
		initViews();
	}

	private void startTeaAnim() {
		DrawManager drawManager = teaAnim.getDrawManager();
		if (this.drawTask == null) {
			// The task is created once and reused on later calls.
			this.drawTask = new AnimationPositioner(this);
		}
		drawManager.setDrawTask(this.drawTask);
	}

	void showCup(int cupId) {
		ViewGroup cupView = (ViewGroup) rootView.findViewById(cupIds[cupId]);
		// cupId must be 0, 1 or 2; the first child of the cup's container becomes visible.
		cupView.getChildAt(0).setVisibility(View.VISIBLE);
	}

	protected void initViews() {
		View v = addLampView();
		PersonInfo calc1 = new PersonInfo(PersonStore.getPerson(getActivity(),
				birthCalc.getId()));
		LogUtil.log((Object) "aaa",
				"shengnian----------->" + calc1.getRemainingDays(0));
		// The fire starts only when getRemainingDays(0) is above 0; a result of 0 leaves the lamp
		// unlit.
		if (calc1.getRemainingDays(0) > 0) {
			startFireAnim(v);
		}
	}

	protected View addLampView() {
		// Clearing first keeps a single lamp view however many times initViews runs.
		lampContainer.removeAllViews();
		lampContainer.setVisibility(View.VISIBLE);
		View v = getActivity().getLayoutInflater().inflate(
				R.layout.taisui_deng, null);
		lampContainer.addView(v);
		return v;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		applyIncenseCup();
	}

	protected void startFireAnim(final View root) {
		// Posted so that XingjunFireStartTask runs later on the main thread.
		root.post(new XingjunFireStartTask(this, root));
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
		rootView = inflater.inflate(R.layout.new_taisui_xingjun_fragment, null);
		bindViews();
		initViews3();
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
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}

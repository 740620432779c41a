/*
 * Fragment showing an incense-burner button and a lamp for one person passed in its arguments.
 * onCreate builds the PersonInfo from the "PersonMap" argument, and createContentView finds the
 * views and builds the lamp. initViews replaces the lamp view and starts its flame only when the
 * stored person's getRemainingDays(2) is above zero. onStart and onActivityResult reload the saved
 * incense icon and rebuild the lamp each time.
 */
package oms.mmc.taisui2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import oms.mmc.config.AppConfig;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.pay.PersonInfo;
import oms.mmc.user.PersonMap;
import oms.mmc.util.LogUtil;

public class TaisuiZhinianFragment extends oms.mmc.app.fragment.BaseMMCFragment {
	private PersonInfo payInfo;
	private PersonMap personMap;
	private View rootView;
	ViewGroup dengContainer;
	private Button xiangluButton;
	private oms.mmc.listener.ResultListener listener;
	private SharedPreferences sharedPrefs;

	public TaisuiZhinianFragment() {
	}

	private void initViews4() {
		xiangluButton = ((Button) rootView.findViewById(R.id.taisui_zhinian_xianglu));
		dengContainer = ((ViewGroup) rootView.findViewById(R.id.taisui_zhinian_deng));
	}

	private void setupContent() {
		initViews();
	}
	
	private void loadXiangIcon() {
		sharedPrefs = getActivity().getSharedPreferences("gongyang_share", Context.MODE_PRIVATE);
		// The saved position indexes AppConfig.xiangIconResIds, so it must be 0 to 23; the default
		// 0 picks the first icon.
		int zhinianXiangPosition = sharedPrefs.getInt("zhinian_xiang_position", 0);
		xiangluButton.setBackgroundResource(AppConfig.xiangIconResIds[zhinianXiangPosition]);
		// Rebuilds the lamp, so every onStart and activity result restarts the flame animation.
		initViews();
	}
	
	protected void initViews() {
		View dengView = addDengView();
		PersonInfo person = new PersonInfo(oms.mmc.user.PersonStore.getPerson(getActivity(),payInfo.getId()));
		LogUtil.info("aaa", "shengnian----------->" + person.getRemainingDays(2));
		if(person.getRemainingDays(2) > 0) {
			startDengAnimation(dengView);
		}
		
	}
	/**添加点灯View
	 * @return 点灯View
	 */
	protected View addDengView() {
		// Cleared first so repeated calls leave exactly one lamp view.
		dengContainer.removeAllViews();
		dengContainer.setVisibility(0);
		LayoutInflater inflater = getActivity().getLayoutInflater();
		View dengView = inflater.inflate(R.layout.taisui_deng, null);
		dengContainer.addView(dengView);
		return dengView;
	}

	protected void startDengAnimation(View dengView) {
		// Posted so the starter runs later on the UI thread, after the view has been added to the
		// container.
		dengView.post(new DengAnimationStarter(this, dengView));
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		loadXiangIcon();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setHasOptionsMenu(false);
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// The arguments bundle must be present and hold a "PersonMap"; a missing bundle throws
		// NullPointerException here.
		personMap = (PersonMap) bundle.getSerializable("PersonMap");
		payInfo = new PersonInfo(personMap);
	}
	
	public void setListener(oms.mmc.listener.ResultListener listener) {
		this.listener = listener;
	}
	
	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// payInfo must already be set by onCreate() before this runs, because initViews reads its id.
		rootView = inflater.inflate(R.layout.new_taisui_zhinian_fragment, null);
		// Must come before setupContent, because initViews uses dengContainer.
		initViews4();
		setupContent();
		return rootView;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		loadXiangIcon();
	}
	
}

/*
 * Shows a screen built from a fixed layout with both bars hidden, and draws its three title texts
 * in fake bold. createContentView is called by BaseMMCFragment.onCreateView, which wraps the
 * returned view in its bar layout.
 */
package oms.mmc.taisui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import oms.mmc.app.fragment.BaseMMCFragment;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.listener.ResultListener;

public class TaisuiShengchenFragment extends BaseMMCFragment {
	private android.view.View rootView;
	private TextView titleText1;
	private TextView titleText2;
	private TextView titleText3;
	private ResultListener listener;

	private void initViews() {
		titleText1= (TextView) rootView.findViewById(R.id.taisui_shengchen_text1);
		titleText2= (TextView) rootView.findViewById(R.id.taisui_shengchen_text2);
		titleText3= (TextView) rootView.findViewById(R.id.taisui_shengchen_text3);
	}

	/**
	 * All three fields must have been filled by initViews first; if the layout lacks one of the
	 * ids, findViewById returns null and this line throws.
	 */
	private void applyBoldText() {
		titleText1.getPaint().setFakeBoldText(true);
		titleText2.getPaint().setFakeBoldText(true);
		titleText3.getPaint().setFakeBoldText(true);
	}

	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the layout root's layout_ attributes are not applied
		// here.
		rootView = inflater.inflate(R.layout.taisui_shengchen_fragment, null);
		initViews();
		applyBoldText();
		return rootView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Both bars are hidden before super.onCreate, so the change is set before the controller's
		// onCreate runs.
		setBottomBarVisible(false);
		setTitleBarVisible(false);
		super.onCreate(savedInstanceState);
	}

}

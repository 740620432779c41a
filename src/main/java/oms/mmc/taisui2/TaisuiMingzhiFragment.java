/*
 * Shows a screen inflated from a fixed layout with both the top and bottom bars hidden.
 * BaseMMCFragment.onCreateView calls createContentView and wraps its result in the bar layout.
 */
package oms.mmc.taisui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import oms.mmc.app.fragment.BaseMMCFragment;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.listener.ResultListener;

public class TaisuiMingzhiFragment extends BaseMMCFragment {
	private android.view.View rootView;
	private ResultListener listener;

	private void initViews() {
	}

	private void applyBoldText() {
	}

	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with a null parent drops the layout root's layout_ attributes; BaseMMCFragment
		// then places the returned view inside its bar wrapper.
		rootView = inflater.inflate(R.layout.taisui_mingzhi_fragment, null);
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

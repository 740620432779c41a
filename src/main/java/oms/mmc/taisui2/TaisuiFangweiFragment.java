/*
 * Shows a screen built from a fixed layout with no top or bottom bar, and draws its title text in
 * fake bold. BaseMMCFragment.onCreateView calls createContentView and then wraps the returned view
 * in its bar layout.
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

public class TaisuiFangweiFragment extends BaseMMCFragment {
	private android.view.View rootView;
	private TextView titleText;
	private ResultListener listener;

	private void initViews() {
		titleText= (TextView) rootView.findViewById(R.id.taisui_fangwei_text1);
	}

	private void applyBoldText() {
		// Needs initViews to have run first; setFakeBoldText thickens the strokes when the text is
		// painted instead of switching to a bold typeface.
		titleText.getPaint().setFakeBoldText(true);
	}

	public void setListener(ResultListener listener) {
		this.listener = listener;
	}

	@Override
	public View createContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.taisui_fangwei_fragment, null);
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

/*
 * Shows the fu catalogue one category at a time: a strip of tappable category names sits above a
 * list whose adapter is fed the chosen group from LingFuManager. The activity is the manager's
 * listener while it is alive, so a reload swaps in the rebuilt groups and keeps the selected
 * category. Tapping a fu row opens that fu by its type and id. The top menu image is wrapped in a
 * PayButton for restoring orders.
 */
package oms.mmc.fu.core.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import oms.mmc.app2.PayButton;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.ActivityNavigator;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.manager.LingFuDataProvider;
import oms.mmc.fu.core.module.manager.LingFuManager;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;
import oms.mmc.fu.core.view.OnSelectListener;

/**
 * The choice screen: a strip of the 9 fu categories over the chosen category's fus in rows of
 * three; a fu opens its fu screen, the top menu restores orders.
 */
public class FyChoiceActivity extends FyBaseActivity implements LingFuDataProvider, View.OnClickListener {
	List<List<LingFuWrapper>> lingFuList;
	DadeFuyunItemsCreator choiceAdapter;
	ListView gridView;
	Animation gridInAnimation;
	int selectedPosition;
	private LingFuManager manager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fy_activity_dadefuyun);
		manager = LingFuManager.getInstance(this);
		// The list is built on first use and shared with other screens through the manager.
		lingFuList = manager.getLingFuList();
		// Removed again in onDestroy; otherwise the manager would keep calling this finished
		// screen.
		manager.addListener(this);

		findViewById(R.id.fy_top_back_image).setOnClickListener(this);
		((TextView) findViewById(R.id.fy_top_title_text)).setText(R.string.app_name);
		ImageView recover = (ImageView) findViewById(R.id.fy_top_menu_image);
		recover.setImageResource(R.drawable.fy_top_recover_normal);
		PayButton payButton = PayButton.create(recover);
		payButton.setClickListener(new ChoiceAsyncClickListener(this, this, new ChoiceResultCallback(this, this, payButton)));
		recover.setOnTouchListener(new ChoiceTouchListener(this, this));

		final OnSelectListener selectListener = new ChoiceSelectListener(this);
		LinearLayout strip = (LinearLayout) findViewById(R.id.fy_dadefuyun_top);
		String[] types = getResources().getStringArray(R.array.fy_dade_lingfu_types);
		for (int i = 0; i < types.length; i++) {
			// Copied to a final so that each click listener keeps its own index.
			final int pos = i;
			TextView type = new TextView(this);
			type.setText(types[i]);
			type.setPadding(24, 16, 24, 16);
			type.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectListener.onSelected(pos);
				}
			});
			strip.addView(type);
		}

		gridView = (ListView) findViewById(R.id.fy_dadefuyun_listview);
		choiceAdapter = new DadeFuyunItemsCreator(this, this);
		// selectedPosition starts at 0, so the first category shows. lingFuList must have a group
		// at that index.
		choiceAdapter.setData(lingFuList.get(selectedPosition));
		gridView.setAdapter(choiceAdapter);
		gridInAnimation = AnimationUtils.loadAnimation(this, R.anim.fy_dade_bottom_in);
	}

	/** The list slides out, then comes back with category index. */
	void startGridinAnimation(int index, boolean scrollToTop) {
		// Switching to index is left to the out animation's listener.
		Animation out = AnimationUtils.loadAnimation(this, R.anim.fy_dade_bottom_out);
		out.setAnimationListener(new ChoiceAnimationListener(this, index, scrollToTop));
		gridView.startAnimation(out);
	}

	@Override
	public void onLingFuDataChanged(List<List<LingFuWrapper>> lingFus) {
		lingFuList = lingFus;
		// This arrives on the main looper, so the adapter can be updated here directly.
		choiceAdapter.setData(lingFus.get(selectedPosition));
		choiceAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.fy_top_back_image) {
			finish();
		} else if (v.getTag() instanceof LingFu) {
			LingFu fu = (LingFu) v.getTag();
			ActivityNavigator.openLingFuActivity(this, fu.getType(), fu.getId());
		}
	}

	@Override
	protected void onDestroy() {
		manager.removeListener(this);
		super.onDestroy();
	}
}

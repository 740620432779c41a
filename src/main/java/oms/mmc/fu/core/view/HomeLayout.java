/*
 * Frame stacking three layers built in code: a full-size board, a centred circle and a centred tap
 * target on top. Only the tap target has a click listener, and onClick hands the view on to the
 * OnViewClickListener if one is set. The host calls resume to start the circle's animation and
 * pause to clear it.
 */
package oms.mmc.fu.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import oms.mmc.fu.core.R;

/**
 * The LingFu home view: the board, a circle turning while the screen is shown, and one tap
 * target that reports to the listener.
 */
public class HomeLayout extends FrameLayout implements View.OnClickListener {
	private ImageView circleView;
	private ImageView choiceView;
	private OnViewClickListener listener;

	public HomeLayout(Context context) {
		this(context, null);
	}

	public HomeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		ImageView board = new ImageView(context);
		board.setImageResource(R.drawable.fy_main_board);
		addView(board, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		circleView = new ImageView(context);
		circleView.setImageResource(R.drawable.fy_main_circle_1);
		// The circle is added before the choice image, so it is drawn beneath it.
		addView(circleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		choiceView = new ImageView(context);
		choiceView.setImageResource(R.drawable.fy_main_choice1);
		choiceView.setOnClickListener(this);
		// Added last, so the choice image draws on top and receives the taps in the centre.
		addView(choiceView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
	}

	public void setOnMainClicklistener(OnViewClickListener listener) {
		this.listener = listener;
	}

	public void resume() {
		// A fresh animation is loaded on each call, so a second resume restarts the turn from its
		// beginning.
		circleView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fy_main_circle));
	}

	public void pause() {
		circleView.clearAnimation();
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onViewClick(v);
		}
	}
}

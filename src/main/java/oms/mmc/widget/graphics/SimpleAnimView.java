package oms.mmc.widget.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import oms.mmc.draw.DrawTask;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.widget.graphics.draw.DrawManager;

/**
 * Draws the tea pour of its DrawManager's task: the teapot over each cup in turn with the tea
 * running into it; the pictures come from the task, else the default teapot and tea.
 */
public class SimpleAnimView extends View {

	private DrawTask task;

	/**
	 * Keeps the last task added, setDrawTask included, and redraws the view on each frame the
	 * manager asks for.
	 */
	private final DrawManager manager = new DrawManager() {
		@Override
		public void addDrawTask(DrawTask drawTask) {
			super.addDrawTask(drawTask);
			// Only this last task is drawn, even when the manager holds several.
			task = drawTask;
		}

		@Override
		protected void drawFrame() {
			invalidate();
		}
	};

	public SimpleAnimView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DrawManager getDrawManager() {
		return manager;
	}

	/** Stops any run and shows only the background. */
	public void drawBackground() {
		manager.stopPour();
		invalidate();
	}

	/** Runs the pour for the tasks and returns the teapot picture. */
	public Drawable drawTeapot() {
		manager.pour();
		invalidate();
		return teapot();
	}

	/** Runs a 3 s burn cycle for the tasks and returns the clothes picture. */
	public Drawable drawShaojinyi() {
		manager.burn();
		// Unlike drawTeapot there is no invalidate here; the manager's frames redraw the view.
		return getResources().getDrawable(R.drawable.taisui_paper_clothes);
	}

	private Drawable teapot() {
		Drawable d = task == null ? null : task.initAnimForegroundDrawable();
		return d != null ? d : getResources().getDrawable(R.drawable.new_taisui_teapot1);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth(), h = getHeight();
		Drawable background = task == null ? null : task.initAnimBackgroundDrawable();
		if (background != null) {
			background.setBounds(0, 0, w, h);
			background.draw(canvas);
		}
		// Past this point nothing is drawn while idle or during a burn, so a burn shows only the
		// background.
		if (task == null || !manager.isPouring() || manager.burning()) {
			return;
		}
		// Teapot over the current cup, at the task's pour height or the top of its pour area.
		int[] location = new int[2];
		getLocationInWindow(location);
		// Cup positions are in window coordinates; subtracting the view's own window offset makes
		// them view-local.
		int cupX = task.getCupPosition(manager.getPourCup())[0] - location[0];
		float pourY = task.initPourPointY(h);
		// A pour height of 0 or less means none. For example, 120.7 gives top 120.
		int top = pourY > 0 ? (int) pourY : task.getPourArea().top;
		Drawable pot = teapot();
		int resId = task.initAnimDrawableResID();
		if (resId != 0) {
			Drawable frames = getResources().getDrawable(resId);
			if (frames instanceof AnimationDrawable && ((AnimationDrawable) frames).getNumberOfFrames() > 0) {
				AnimationDrawable anim = (AnimationDrawable) frames;
				// Runs through the frames once per cup: with 10 frames, progress 0.45 shows frame
				// 4. The modulo keeps a progress of 1.0 inside the range.
				pot = anim.getFrame((int) (manager.getPourProgress() * anim.getNumberOfFrames()) % anim.getNumberOfFrames());
			}
		}
		// Falls back to a quarter of the view when the picture has no intrinsic size, and is
		// capped at the view. For example, a 2000 px pot in a 720 px view is drawn 720 wide.
		int pw = Math.min(pot.getIntrinsicWidth() > 0 ? pot.getIntrinsicWidth() : w / 4, w);
		int ph = Math.min(pot.getIntrinsicHeight() > 0 ? pot.getIntrinsicHeight() : h / 4, h);
		Drawable water = getResources().getDrawable(R.drawable.new_taisui_tea_water);
		// The stream is a quarter of the pot's width, centred on cupX, running from half the pot's
		// height to the bottom. It is drawn first so the pot covers its top.
		water.setBounds(cupX - pw / 8, top + ph / 2, cupX + pw / 8, h);
		water.draw(canvas);
		pot.setBounds(cupX, top, cupX + pw, top + ph);
		pot.draw(canvas);
	}
}

package oms.mmc.widget.graphics.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.draw.DrawTask;

/**
 * Runs the tea pour (3 s over each of three cups, a frame every 40 ms) for its tasks, and a frame
 * loop that draws a renderer's stage.
 */
public class DrawManager {

	/**
	 * Each cup takes 3000 / 40 = 75 steps; a full pour of three cups takes 225 steps, about 9 s.
	 */
	static final long CUP_TIME = 3000;
	static final long FRAME_TIME = 40;

	/**
	 * Every step runs on the main thread, so the state needs no locking as long as callers stay on
	 * it too.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<DrawTask> tasks = new ArrayList<DrawTask>();

	private Context context;
	private int width, height;
	private Renderer renderer;
	private boolean running;

	/** Cup being filled (0..2), -1 when no pour runs; a burn runs one cup's time without cups. */
	private int pourCup = -1;
	private boolean burning;
	private int pourFrame;

	public void addDrawTask(DrawTask task) {
		// Adding a task twice keeps one entry but calls attach again.
		if (!tasks.contains(task)) {
			tasks.add(task);
		}
		task.attach(this);
	}

	public void setDrawTask(DrawTask task) {
		tasks.clear();
		addDrawTask(task);
	}

	/** Starts one pour for the tasks; ignored while a pour or burn runs. */
	public void pour() {
		// pourCup >= 0 marks a running pour or burn, so neither can start over the other.
		if (pourCup >= 0) {
			return;
		}
		pourCup = 0;
		pourFrame = 0;
		// Iterates a copy so a task may change the task list from its callback.
		for (DrawTask task : new ArrayList<DrawTask>(tasks)) {
			task.beginPour();
		}
		handler.postDelayed(pourStep, FRAME_TIME);
	}

	/** Starts one 3 s burn cycle for the tasks; ignored while a pour or burn runs. */
	public void burn() {
		if (pourCup >= 0) {
			return;
		}
		pourCup = 0;
		pourFrame = 0;
		burning = true;
		for (DrawTask task : new ArrayList<DrawTask>(tasks)) {
			task.onPrepared();
		}
		handler.postDelayed(pourStep, FRAME_TIME);
	}

	public boolean isPouring() {
		return pourCup >= 0;
	}

	public boolean burning() {
		return burning;
	}

	public int getPourCup() {
		return pourCup;
	}

	/** Fraction of the current cup's time that has passed. */
	public float getPourProgress() {
		// For example, frame 30 gives 30 * 40 / 3000 = 0.4. The product is computed as a long
		// before the float division.
		return pourFrame * FRAME_TIME / (float) CUP_TIME;
	}

	private final Runnable pourStep = new Runnable() {
		@Override
		public void run() {
			pourFrame++;
			List<DrawTask> list = new ArrayList<DrawTask>(tasks);
			for (DrawTask task : list) {
				task.onProgress();
			}
			// Frame 75 reaches 3000 ms, ends the cup and restarts the count from 0.
			if (pourFrame * FRAME_TIME >= CUP_TIME) {
				pourFrame = 0;
				if (!burning) {
					for (DrawTask task : list) {
						task.cupFilled(pourCup);
					}
				}
				// A burn ends after its first cup's time. A pour ends when cup 2 is filled, after
				// three cupFilled calls.
				if (burning || ++pourCup == 3) {
					// Saved before endPour clears burning; it decides whether onDrawCompleted is
					// called.
					boolean burnt = burning;
					// endPour runs before the end hooks, so a task that calls pour() or burn()
					// from them starts a fresh run.
					endPour();
					for (DrawTask task : list) {
						if (!burnt) {
							task.onDrawCompleted();
						}
						task.onFinish();
					}
					return;
				}
			}
			drawFrame();
			handler.postDelayed(this, FRAME_TIME);
		}
	};

	private void endPour() {
		// Drops any step already posted, so a stop between frames leaves nothing pending.
		handler.removeCallbacks(pourStep);
		pourCup = -1;
		burning = false;
		// The last redraw shows the idle state.
		drawFrame();
	}

	/** Ends a running pour or burn without its end hooks. */
	public void stopPour() {
		if (pourCup >= 0) {
			endPour();
			for (DrawTask task : new ArrayList<DrawTask>(tasks)) {
				task.onStop();
			}
		}
	}

	private final Runnable frameLoop = new Runnable() {
		@Override
		public void run() {
			if (running) {
				drawFrame();
				handler.postDelayed(this, FRAME_TIME);
			}
		}
	};

	protected void attachContext(Context context) {
		this.context = context;
	}

	protected void setWidth(int width) {
		this.width = width;
	}

	protected void setHeight(int height) {
		this.height = height;
	}

	protected void start() {
		// The guard keeps repeated calls from posting a second frame loop.
		if (!running) {
			running = true;
			handler.post(frameLoop);
		}
	}

	protected void stop() {
		running = false;
		handler.removeCallbacks(frameLoop);
		// Stopping also ends a running pour or burn, with onStop but without the end hooks.
		stopPour();
	}

	protected void resume() {
		start();
	}

	protected void release() {
		stop();
		for (DrawTask task : new ArrayList<DrawTask>(tasks)) {
			task.onCancel();
		}
		clearRenderer();
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * Uses the context and size set earlier. Called before attachContext, setWidth and setHeight,
	 * the renderer gets a null context and a 0 by 0 stage.
	 */
	public void setRenderer(Renderer renderer) {
		this.renderer = renderer;
		renderer.attach(context, width, height);
		renderer.initRenderer();
	}

	public void clearRenderer() {
		renderer = null;
	}

	/**
	 * Empty here; SimpleAnimView overrides it to invalidate the view.
	 */
	protected void drawFrame() {
	}

	/**
	 * Advances the renderer once per drawn canvas, then paints the stage.
	 */
	protected void drawCanvas(Canvas canvas) {
		if (renderer != null) {
			renderer.updateFrame();
			renderer.getStage().draw(canvas);
		}
	}

	protected boolean onTouch(MotionEvent event) {
		return false;
	}
}

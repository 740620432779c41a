package oms.mmc.draw;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import oms.mmc.widget.graphics.draw.DrawManager;

/**
 * One tea pour over three cups, run by the DrawManager it was added to; subclasses measure the cups
 * in prepare() and hear each filled cup in onCupFilled().
 */
public class DrawTask {

	private DrawManager manager;
	private final int[][] cupPositions = new int[3][2];
	private final Rect pourArea = new Rect();

	/** Called by DrawManager.addDrawTask. */
	public void attach(DrawManager manager) {
		this.manager = manager;
	}

	/** Hands the pour to the manager; ignored while one runs. */
	public void start() {
		// Does nothing without a manager.
		if (manager != null) {
			manager.pour();
		}
	}

	/** Pour begins: measure, then onPrepared. */
	public final void beginPour() {
		// An override of prepare() that skips super.prepare() also skips onPrepared().
		prepare();
	}

	/** Cup i is full. */
	public final void cupFilled(int i) {
		onCupFilled(i);
	}

	/**
	 * Index 0 to 2. The returned array is the stored one, not a copy.
	 */
	public final int[] getCupPosition(int i) {
		return cupPositions[i];
	}

	public final Rect getPourArea() {
		return pourArea;
	}

	protected void prepare() {
		onPrepared();
	}

	/**
	 * Both coordinates are copied, so the caller may reuse its array.
	 */
	protected void setCupPosition(int i, int[] windowXY) {
		cupPositions[i][0] = windowXY[0];
		cupPositions[i][1] = windowXY[1];
	}

	protected void setPourArea(Rect rect) {
		pourArea.set(rect);
	}

	protected void onCupFilled(int i) {
	}

	public void onPrepared() {
	}

	public void onProgress() {
	}

	public void onCancel() {
	}

	public void onStop() {
	}

	public void onFinish() {
	}

	public void onDrawCompleted() {
	}

	public Drawable initAnimBackgroundDrawable() {
		return null;
	}

	public int initAnimDrawableResID() {
		return 0;
	}

	public Drawable initAnimForegroundDrawable() {
		return null;
	}

	public float initPourPointY(int h) {
		return 0;
	}

	public float initSleepDownY(int h) {
		return 0;
	}
}

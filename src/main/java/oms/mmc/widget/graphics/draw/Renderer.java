package oms.mmc.widget.graphics.draw;

import android.content.Context;

/**
 * Fills a Stage with sprites and moves them each frame; set on a DrawManager.
 */
public class Renderer {

	private Context context;
	private Stage stage;

	/** Called by DrawManager.setRenderer with its context and size. */
	void attach(Context context, int width, int height) {
		this.context = context;
		this.stage = new Stage(width, height);
	}

	public Context getContext() {
		return context;
	}

	public Stage getStage() {
		return stage;
	}

	/**
	 * Called once by DrawManager.setRenderer after attach, so the stage already exists here.
	 */
	protected void initRenderer() {
	}

	/**
	 * Called by DrawManager.drawCanvas right before each stage draw.
	 */
	protected void updateFrame() {
	}
}

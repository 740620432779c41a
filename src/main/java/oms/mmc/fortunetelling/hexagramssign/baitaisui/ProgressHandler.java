package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.os.Handler;
import android.os.Message;

/**
 * Applies step messages to the progress bar on the handler's thread.
 */
class ProgressHandler extends Handler {
	ProgressHandler(Taisui_MainActivity activity) {
		this.activity = activity;
	}

	final Taisui_MainActivity activity;

	private boolean finished;

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 265: // progress step
			// Ticks past progressValue are ignored, so the bar never overshoots.
			if (!finished && activity.currentProgress <= activity.value) {
				activity.progressBar.setProgress(activity.currentProgress);
			}
			break;
		case 264: // progress finished
			// Marks the bar finished, so later step messages are ignored.
			finished = true;
			break;
		}
		super.handleMessage(msg);
	}
}

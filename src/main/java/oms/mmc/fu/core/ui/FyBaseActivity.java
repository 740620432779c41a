package oms.mmc.fu.core.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import oms.mmc.app.BaseMMCActivity;

/**
 * The base of the LingFu screens (top bar off: they have their own): top bar, ad (bottom) bar and
 * full screen are set before onCreate builds the window; delayed work runs on the main thread.
 */
public class FyBaseActivity extends BaseMMCActivity {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean fullScreen;

	{
		// This runs in FyBaseActivity's constructor, before any subclass initializer, so a
		// subclass can still turn the bar back on.
		setTopBarEnabled(false); // the LingFu screens draw their own top (fy_layout_top)
	}

	public void setTopBarEnabled(boolean enabled) {
		setTopBarVisible(enabled);
	}

	public void setAdEnabled(boolean enabled) {
		setBottomBarVisible(enabled);
	}

	public void setFullScreenEnabled(boolean enabled) {
		fullScreen = enabled;
	}

	public void runDelayed(Runnable runnable, long delayMillis) {
		// The handler is bound to the main looper, so the runnable runs on the main thread
		// whatever thread posts it.
		handler.postDelayed(runnable, delayMillis);
	}

	protected void setupBaseFeatures() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The flag must be on the window before super.onCreate builds it. setFullScreenEnabled
		// therefore works only if called before onCreate.
		if (fullScreen) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onCreate(savedInstanceState);
	}
}

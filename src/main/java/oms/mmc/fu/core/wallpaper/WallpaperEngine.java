/*
 * Engine for LiveWallpaperService that owns one DrawThread and forwards surface size and
 * visibility to it. The "wp_f_show" preference works as a shared showing flag. Surface changes and
 * destruction reset it to false. showLingFu sets it to true and installs a fresh LingFuRenderer
 * for the service's current LingFu.
 */
package oms.mmc.fu.core.wallpaper;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

class WallpaperEngine extends WallpaperService.Engine {

	final LiveWallpaperService service;
	
	private DrawThread drawThread = null;

	Handler handler = new Handler();
	Runnable drawRunnable = new DrawRunnable(this);

	boolean visible = false;

	public WallpaperEngine(LiveWallpaperService service) {
		// An inner-class Engine must be constructed through its enclosing service instance.
		service.super();
		this.service = service;
		drawThread = new DrawThread(this);
		drawThread.attachContext(service.getBaseContext());
	}
	
	final void setShowing(boolean isShowing) {
		// commit writes synchronously and fires the service's listener, which ignores this key.
		service.preferences.edit().putBoolean("wp_f_show", isShowing).commit();
	}
	
	final boolean isShowing() {
		return service.preferences.getBoolean("wp_f_show", false);
	}

	final void showLingFu() {
		setShowing(true);
		DrawThread thread = getDrawThread();
		thread.clearRenderer();
		thread.setRenderer(new LingFuRenderer(service.getBaseContext(), service.currentLingFu));
	}

	public DrawThread getDrawThread() {
		return drawThread;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getDrawThread().stop();
		handler.removeCallbacks(drawRunnable);
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		DrawThread tread = getDrawThread();
		tread.setWidth(width);
		tread.setHeight(height);
		setShowing(false);
		// The thread starts only once; later size changes only update its dimensions.
		if (!tread.isRunning()) {
			tread.start();
		}
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		getDrawThread().stop();
		setShowing(false);
		handler.removeCallbacks(drawRunnable);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		this.visible = visible;
		if (visible) {
			getDrawThread().resume();
		} else {
			getDrawThread().stop();
		}
	}

}

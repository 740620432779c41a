/*
 * Draws frames for a WallpaperEngine on top of DrawManager. Each drawFrame locks the engine's
 * surface canvas, lets the inherited drawCanvas paint it, and posts it. It then reschedules the
 * engine's drawRunnable after 10 ms, but only while the wallpaper is visible, not marked showing,
 * and the service has a current LingFu. The other overrides only delegate to DrawManager, which
 * makes them callable from this package.
 */
package oms.mmc.fu.core.wallpaper;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import oms.mmc.widget.graphics.draw.DrawManager;

class DrawThread extends DrawManager {

	final WallpaperEngine engine;
	
	DrawThread(WallpaperEngine engine) {
		this.engine = engine;
	}
	
	@Override
	protected void drawFrame() {
		SurfaceHolder holder = engine.getSurfaceHolder();
		// Exceptions from locking, drawing or posting are swallowed, so the reschedule below still
		// runs.
		try {
			Canvas cas = holder.lockCanvas();
			if(cas != null) {
                drawCanvas(cas);
				holder.unlockCanvasAndPost(cas);
			}
		} catch (Exception e) {
		}
		// Removing any pending runnable first keeps at most one draw queued.
		engine.handler.removeCallbacks(engine.drawRunnable);
		if (engine.visible && !engine.isShowing() && engine.service.currentLingFu != null) {
			engine.handler.postDelayed(engine.drawRunnable, 10L);
		}
	}

	@Override
	protected void setHeight(int height) {
		super.setHeight(height);
	}

	@Override
	protected void attachContext(Context context) {
		super.attachContext(context);
	}

	@Override
	protected void drawCanvas(Canvas canvas) {
		super.drawCanvas(canvas);
	}

	@Override
	protected boolean onTouch(MotionEvent event) {
		return super.onTouch(event);
	}

	@Override
	protected void start() {
		super.start();
	}

	@Override
	protected void setWidth(int width) {
		super.setWidth(width);
	}

	@Override
	protected void stop() {
		super.stop();
	}

	@Override
	protected void resume() {
		super.resume();
	}

	@Override
	protected void release() {
		super.release();
	}
	
}

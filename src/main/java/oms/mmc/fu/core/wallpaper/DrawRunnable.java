package oms.mmc.fu.core.wallpaper;

/**
 * Hands the wallpaper from the draw loop to showing the current fu.
 */
class DrawRunnable implements Runnable {
	final WallpaperEngine engine;

	DrawRunnable(WallpaperEngine engine) {
		this.engine = engine;
	}

	@Override
	public void run() {
		engine.showLingFu();
	}
}

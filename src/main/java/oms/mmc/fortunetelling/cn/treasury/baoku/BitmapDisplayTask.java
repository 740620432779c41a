package oms.mmc.fortunetelling.cn.treasury.baoku;

import android.graphics.Bitmap;

/**
 * 在UI线程中显示取回的图片, 只在视图仍属于这个地址时.
 */
class BitmapDisplayTask implements Runnable {

	final ThumbnailLoader loader;
	final Bitmap bitmap;
	final ImageRequest request;

	BitmapDisplayTask(ThumbnailLoader loader, Bitmap bitmap, ImageRequest request) {
		this.loader = loader;
		this.bitmap = bitmap;
		this.request = request;
	}

	public void run() {
		// List rows are reused, so the tag check keeps an old image off a row that now shows
		// another app.
		if (!loader.destroyed && request.url.equals(request.view.getTag())) {
			request.view.setImageBitmap(bitmap);
		}
	}
}

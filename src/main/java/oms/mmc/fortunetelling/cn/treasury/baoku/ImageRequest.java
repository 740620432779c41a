/*
 * Groups one thumbnail load: the owning loader, the target ImageView and the URL it should show.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import android.widget.ImageView;

class ImageRequest {

	final ThumbnailLoader loader;
	final ImageView view;
	final String url;

	ImageRequest(ThumbnailLoader loader, ImageView view, String url) {
		this.loader = loader;
		this.view = view;
		this.url = url;
	}
}

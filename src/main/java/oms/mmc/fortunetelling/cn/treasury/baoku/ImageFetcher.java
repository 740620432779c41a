/*
 * Downloads one image on an executor thread, decodes it to a Bitmap and hands it back to its
 * ThumbnailLoader. On success the bitmap goes into the disk cache when the loader has a context,
 * then into the loader's LRU cache, and then a BitmapDisplayTask is posted to the loader's
 * handler. If decoding yields nothing, the URL is added to the loader's failed list. The destroyed
 * flag is checked before the download and again before anything is stored.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oms.mmc.fortunetelling.cn.treasury.lib.cache.disk.core.DiskCache;

class ImageFetcher implements Runnable {

    final ThumbnailLoader loader;
    Bitmap bitmap;
    ImageRequest request;
    DiskCache diskCache;

    ImageFetcher(ThumbnailLoader loader, ImageRequest request) {
        this.loader = loader;
        this.request = request;
    }

    public void run() {
        if (!loader.destroyed) {
            Bitmap decoded = null;
            InputStream is = null;
            try {
            	// The disk cache is used only after displayImageWithContext has set the loader's
            	// context.
            	if (loader.context != null)
            		diskCache = DiskCache.getInstance(loader.context);
                is = new URL(request.url).openConnection().getInputStream();
                 decoded = BitmapFactory.decodeStream(new BufferedInputStream(is));
            } catch (IOException e) {
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) { }
                }
            }
            if (decoded != null) {
                // Make sure we should still even put this image in the view
                if (loader.destroyed) {
                    return;
                }
                else 
                {
                	if (diskCache != null)
                	{
                		// store the bitmap in the disk cache unless it is already there
                		bitmap = diskCache.getBitmap("icon"+request.url);
                		if (bitmap == null)  
                		{
                			diskCache.put("icon"+request.url, decoded,60*60*24);
                		}
                	}
                	
                }               
                loader.lruCache.put(request.url, decoded);
                loader.handler.post(new BitmapDisplayTask(loader, decoded, request));
                // Since we were successful in this request, set the request to null
                request = null;
            } else {
                // Network errors are swallowed above, so they end up here too. displayImage then
                // shows only the placeholder for this URL until clearCaches runs.
                if (!loader.failedUrls.contains(request.url)) {
                    loader.failedUrls.add(request.url);
                }
            }
        }
    }
}

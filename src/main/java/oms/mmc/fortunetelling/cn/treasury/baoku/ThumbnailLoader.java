/*
 * Shows remote images in ImageViews, serving hits from two memory tiers and fetching misses on a
 * pool of five threads. A hard LRU map holds up to 20 bitmaps. Entries pushed out of it move to a
 * soft-reference map that the garbage collector may empty. On a miss the view shows the
 * placeholder and is tagged with its URL, and an ImageFetcher is submitted; the fetcher fills the
 * LRU and posts the bitmap back through handler. Each display call restarts a 40-second timer
 * whose CachePurgeTask clears all caches, including the failed-URL list. destroy stops the pool
 * and the timer and clears everything.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import oms.mmc.util.DeviceFileUtils;

public class ThumbnailLoader {

    Context context = null;
    private Runnable purgeTimer;
    Handler handler;
    private ExecutorService executor; 
    boolean destroyed;
    private boolean paused;
    ConcurrentHashMap<String, SoftReference<Bitmap>> softCache;
    LinkedHashMap<String, Bitmap> lruCache;
    final int placeholderResId;
    /** Holds image urls we couldn't successfully download **/
    ArrayList<String> failedUrls;

    public ThumbnailLoader(int rid) {
        placeholderResId = rid;
        purgeTimer = new CachePurgeTask(this);
        // Bound to the constructing thread's looper, so fetched bitmaps and purges run on that
        // thread. The constructor must therefore run on a thread that has a looper.
        handler = new Handler();
        executor = Executors.newFixedThreadPool(5);
        failedUrls = new ArrayList<String>();
        softCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>(20);
        // Access order is true, so get marks an entry as most recently used. When a put makes the
        // size 21, the eldest entry is moved into softCache and dropped.
        lruCache = new LinkedHashMap<String, Bitmap>(20, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(LinkedHashMap.Entry<String, Bitmap> eldest) {
                if (size() > 20) {
                    softCache.put(eldest.getKey(), new SoftReference<Bitmap>(eldest.getValue()));
                    return true;
                }
                return false;
            }
        };
    }

    /**
     * Checks the LRU first under its lock, then the soft cache. A soft entry whose bitmap has been
     * collected is removed, and null is returned.
     */
    private Bitmap getCachedBitmap(String url) {
        Bitmap b;
        synchronized (lruCache) {
            b = lruCache.get(url);
            // If it's in the LRU, move it to the top so that it won't be ejected.
            if (b != null) {
                lruCache.remove(url);
                lruCache.put(url, b);
                return b;
            }
        }
        SoftReference<Bitmap> sr = softCache.get(url);
        if (sr != null) {
            b = sr.get();
            if (b != null) {
                return b;
            }
            softCache.remove(url);
        }
        return null;
    }

    /**
     * (Re)set the timer that runs the cache purge
     */
    private void resetPurgeTimer() {
        // Removing before posting keeps one pending purge at most, so the caches clear 40 seconds
        // after the last display call.
        handler.removeCallbacks(purgeTimer);
        handler.postDelayed(purgeTimer, 40000);
    }


    public void pause() {
        paused = true;
    }

	public void displayImage(ImageView view, String url) {
        if (DeviceFileUtils.isEmpty(url) || destroyed) {
            view.setImageResource(placeholderResId);
            return;
        }
        // A URL that failed before is not retried until clearCaches empties failedUrls.
        if (failedUrls.contains(url)) {
            view.setImageResource(placeholderResId);
            return;
        }
        resetPurgeTimer();
        Bitmap b = getCachedBitmap(url);
        if (b != null) {
            view.setImageBitmap(b);
        } else {
            view.setImageResource(placeholderResId);
            // The tag records which URL this view was last asked to show.
            view.setTag(url);
            // While paused, a miss shows only the placeholder and starts no fetch. A display call
            // after resume starts it.
            if (!destroyed && !paused) {
                ImageRequest request = new ImageRequest(this, view, url);
                WeakReference weakReference = new WeakReference<ImageFetcher>(new ImageFetcher(this, request));
                executor.submit((Runnable) weakReference.get());
            }
        }
    }

	/**
	 * Same flow as displayImage, but it first stores the context, which ImageFetcher needs for the
	 * disk cache. The context stays set for later calls to either method.
	 */
	public void displayImageWithContext(ImageView view, String url,Context ct) {
		context = ct;
		if (DeviceFileUtils.isEmpty(url) || destroyed) {
			view.setImageResource(placeholderResId);
			return;
		}
		if (failedUrls.contains(url)) {
			view.setImageResource(placeholderResId);
			return;
		}
		resetPurgeTimer();
		Bitmap b = getCachedBitmap(url);
		if (b != null) {
			view.setImageBitmap(b);
		} else {
			view.setImageResource(placeholderResId);
			view.setTag(url);
			if (!destroyed && !paused) {
				ImageRequest request = new ImageRequest(this, view, url);
				WeakReference weakReference = new WeakReference<ImageFetcher>(new ImageFetcher(this, request));
				executor.submit((Runnable) weakReference.get());
			}
		}
	}


    /**
     * Resume operation after a previous call to {@link #pause()}
     */
    public void resume() {
        paused = false;
    }

    /**
     * Call this method to destroy any asynchronous operations and clear out image caches. This method should be called
     * whenever this ThumbnailLoader's lifecycle ends to prevent memory leaks. Usage of this loader is undefined after
     * this method is called.
     */
    public void destroy() {
        // The flag is set first so that running fetchers drop their results. Fetches already
        // queued still run after shutdown, but they return at once on seeing the flag.
        destroyed = true;
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
        cancelPurge();
        clearCaches();
    }

    public void cancelPurge() {
        handler.removeCallbacks(purgeTimer);
    }

    /**
     * Emptying failedUrls gives URLs that failed before another attempt after a purge.
     */
    public void clearCaches() {
        softCache.clear();
        lruCache.clear();
        failedUrls.clear();
    }
}

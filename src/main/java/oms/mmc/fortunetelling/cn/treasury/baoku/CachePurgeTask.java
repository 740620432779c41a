/*
 * Runnable that clears every cache of the given ThumbnailLoader when run, as its purge timer does.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import oms.mmc.util.LogUtil;

class CachePurgeTask implements Runnable {

    final ThumbnailLoader loader;

    CachePurgeTask(ThumbnailLoader loader) {
        this.loader = loader;
    }

    public void run() {
        LogUtil.d("ThumbnailLoader", "Purge Timer hit; Clearing Caches.");
        loader.clearCaches();
    }
}

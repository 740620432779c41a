package oms.mmc.fu.core.module.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;

/**
 * Holds the fu catalogue with the owned copies and free marks (9 groups, one per type, of rows of
 * three) and tells its listeners on the main thread when it was rebuilt.
 */
public class LingFuManager {
	private static LingFuManager instance;

	private final Context app;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Set<LingFuDataProvider> listeners = new CopyOnWriteArraySet<LingFuDataProvider>();
	private List<List<LingFuWrapper>> lingFus;

	private LingFuManager(Context app) {
		this.app = app;
	}

	/**
	 * One instance per application context; a different one replaces it along with its cached
	 * data.
	 */
	public static synchronized LingFuManager getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.app != app) {
			instance = new LingFuManager(app);
		}
		return instance;
	}

	/**
	 * Built lazily on the first call. Callers get the shared list, not a copy.
	 */
	public synchronized List<List<LingFuWrapper>> getLingFuList() {
		if (lingFus == null) {
			lingFus = LingFuDataUtils.buildAllWrappers(app);
		}
		return lingFus;
	}

	/** Rebuilds the data now; the listeners hear of it on the main looper. */
	public void reload() {
		final List<List<LingFuWrapper>> data;
		synchronized (this) {
			lingFus = LingFuDataUtils.buildAllWrappers(app);
			data = lingFus;
		}
		// Listeners get the list built here even if a later reload has replaced it. The
		// copy-on-write set lets listeners be added or removed during the loop.
		handler.post(new Runnable() {
			@Override
			public void run() {
				for (LingFuDataProvider listener : listeners) {
					listener.onLingFuDataChanged(data);
				}
			}
		});
	}

	/**
	 * Only drops the cache; the next getLingFuList rebuilds it, and no listener is told.
	 */
	public synchronized void reset() {
		lingFus = null;
	}

	public void addListener(LingFuDataProvider listener) {
		listeners.add(listener);
	}

	public void removeListener(LingFuDataProvider listener) {
		listeners.remove(listener);
	}
}

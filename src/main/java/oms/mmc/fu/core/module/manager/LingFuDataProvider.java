/*
 * Listener that LingFuManager calls on the main looper with the rebuilt fu groups.
 */
package oms.mmc.fu.core.module.manager;

import java.util.List;

import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;

public interface LingFuDataProvider {
	void onLingFuDataChanged(List<List<LingFuWrapper>> lingFus);
}

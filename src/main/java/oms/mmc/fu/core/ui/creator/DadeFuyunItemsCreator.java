package oms.mmc.fu.core.ui.creator;

import oms.mmc.fu.core.module.bean.LingFu;

public class DadeFuyunItemsCreator {

	/** One row of the catalogue: up to three fus. */
	public static class LingFuWrapper {
		public LingFu left, centre, right;

		@Override
		public String toString() {
			return "[" + left + ", " + centre + ", " + right + "]";
		}
	}
}

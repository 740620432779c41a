package oms.mmc.fu.core.view;

/**
 * The int passed to each callback is the position of the item concerned.
 */
public interface OnLingFuListener {
	void onQingFuFinished(int pos);

	void onKaiGuangFinished(int pos);

	void onJiaChiFinished(int pos);

	/** pos is the centred item, -1 when none is. */
	void onCentreChanged(int pos);

	void onHiddenChanged(boolean hidden);

	void onExit();
}

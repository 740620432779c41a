/*
 * Pay component of a screen: the screen forwards onCreate, onActivityResult and onDestroy to it,
 * all empty here, and each outcome is passed to one OnPayListener.
 */
package oms.mmc.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import oms.mmc.listener.OnPayListener;
import oms.mmc.module.BaseComponent;

/**
 * A screen's pay component: the screen calls its hooks and hears the outcome on its OnPayListener.
 */
public class BasePayHandler extends BaseComponent {

	/**
	 * Only one listener is held; setting another replaces it.
	 */
	private OnPayListener onPayListener;

	public Context getContext() {
		return getActivity();
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public void onDestroy() {
	}

	public void setOnPayListener(OnPayListener listener) {
		onPayListener = listener;
	}

	/**
	 * Each handle method is a no-op when no listener has been set.
	 */
	public void handlePaySuccess(String productCode) {
		if (onPayListener != null) {
			onPayListener.onPaySuccess(productCode);
		}
	}

	public void handlePayFailed() {
		if (onPayListener != null) {
			onPayListener.onPayFailure();
		}
	}

	public void handlePayCancel() {
		if (onPayListener != null) {
			onPayListener.onPayCancel();
		}
	}
}

/*
 * Callbacks an adapter fires when an ad is clicked or an ad layout arrives.
 */
package oms.mmc.adview.adapter;

import android.view.ViewGroup;

/**
 * 
 * 广告平台监听事件
 * 
 */
public interface AdListener {
	public void onClick();

	public void onAdReceived(ViewGroup layout);
}

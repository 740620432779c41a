/*
 * Worker thread started by SettingToggleCallback. It shows a toast for the new paid state and
 * passes that state to the pay button. It runs a Looper of its own, because Toast needs one on the
 * calling thread.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;

class SettingToastThread extends Thread 
{
	final SettingToggleCallback owner;
	final boolean enabled;

	SettingToastThread(SettingToggleCallback callback, boolean newState)
	{
		this.owner = callback;
		this.enabled = newState;
	}

	@Override
	public void run() 
	{
		// Looper.prepare must come before making the Toast on this non-UI thread.
		Looper.prepare();
		// Enabled shows text1, disabled shows text2.
		if (this.enabled)
			Toast.makeText(owner.activity.getActivity(), owner.activity.getActivity().getString(R.string.taisui_dingdeng_text1), Toast.LENGTH_SHORT).show();
		else{
			Toast.makeText(owner.activity.getActivity(), owner.activity.getActivity().getString(R.string.taisui_dingdeng_text2), Toast.LENGTH_SHORT).show();
		}

		Log.i("aaaaaaaa_bool", ""+enabled);
		// The state reaches the pay button from this worker thread, after the toast is queued.
		owner.settings.setPaid(this.enabled);
		// The Looper quits once the short toast has had its time, so the thread ends.
		final Looper looper = Looper.myLooper();
		new Handler(looper).postDelayed(new Runnable() {
			@Override
			public void run() {
				looper.quit();
			}
		}, 3500);
		// loop() blocks until the delayed quit runs. Without the quit the thread would never end.
		Looper.loop();
	}
}

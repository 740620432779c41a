/*
 * Intercepts keys on the install dialog so that a first Back press or Home finishes the owning
 * activity instead of only closing the dialog.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class InstallKeyListener implements DialogInterface.OnKeyListener {

	final InstallDialog dialog;

	InstallKeyListener(InstallDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		boolean consumed = false;
		// Only the first Back event counts (repeat count 0); repeats and other keys return false
		// so the dialog's default key handling runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
				|| keyCode == KeyEvent.KEYCODE_HOME) {
			this.dialog.activity.finish();
			consumed = true;
		}
		return consumed;
	}
}

/*
 * Routes the signature dialog's buttons. Confirm hands off to the activity's confirmQianMing.
 * Cancel does nothing. Close opens a tips alert, with ok and wait buttons, whose clicks go to the
 * activity's tipsListener.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

import oms.mmc.fu.core.R;
import oms.mmc.widget.DialogActionListener;

class FuDialogListener implements DialogActionListener {

    final FyLingFuActivity activity;

    FuDialogListener(FyLingFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(View v) {
    }

    @Override
    public void onConfirm(View v) {
        activity.confirmQianMing();
    }

    @Override
    public void onClose(View v) {
        // Closing does not end the signature step at once: the user is warned first, and the
        // alert's outcome is left to tipsListener.
        activity.createAlertDialog(R.string.fy_base_tips,
                R.string.fy_fu_qianming_notice_2,
                R.string.fy_base_ok,
                R.string.fy_base_wait,
                activity.tipsListener).show();
    }
}

/*
 * Handles the signature confirmation dialog. Only the positive button acts: it copies the label
 * from the activity's lingFu onto the selected item, saves that item as an order under its fuId,
 * refreshes the layout, closes the signature dialog, logs an event and reloads payment state.
 */
package oms.mmc.fu.core.ui;

import android.content.DialogInterface;

import oms.mmc.fu.core.helper.EventTracker;
import oms.mmc.fu.core.module.order.OrderSaver;
import oms.mmc.util.LogUtil;

class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final FyLingFuActivity activity;

    ConfirmDialogListener(FyLingFuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                // The label has to be copied before the save, or the stored order would not carry
                // the label the user just entered.
                activity.selectedLingFu.userLabel = activity.lingFu.userLabel;
                OrderSaver.save(activity, activity.selectedLingFu, activity.selectedLingFu.fuId);
                activity.lingFuLayout.refresh();
                activity.qianMingDialog.dismiss();
                EventTracker.logEmptyEvent(activity);
                activity.paymentHelper.reload();
                LogUtil.e("[qianming] label= " + activity.selectedLingFu.userLabel.toJson().toString());
                break;
            default:
                break;
        }
    }
}

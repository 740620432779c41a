/*
 * Click handler for the cancel-reason dialog. Cancel dismisses the dialog and logs a close event.
 * Ok dismisses it and logs an event for the first checked reason. Any other view is treated as a
 * reason tap and unchecks every other reason. Each event carries fuType.
 */
package oms.mmc.fu.core.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import java.util.List;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.EventTracker;

class CountClickListener implements View.OnClickListener {

    final CancelCountDialog dialog;
    final Context context;
    final int fuType;
    /**
     * Raw list of the reason views; every entry must implement Checkable, or the casts below
     * throw.
     */
    final List views;

    CountClickListener(CancelCountDialog dialog, Context context, int fuType, List radios) {
        this.dialog = dialog;
        this.context = context;
        this.fuType = fuType;
        this.views = radios;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fy_fu_dialog_count_cancel) {
            dialog.dismiss();
            EventTracker.logPopupCloseClick(context, fuType);
        } else if (v.getId() == R.id.fy_fu_dialog_count_ok) {
            dialog.dismiss();
            // Reasons are checked in list order: price, phone payment, wrong operation, other.
            for (Object o : views) {
                View view = (View) o;
                if (((Checkable) view).isChecked()) {
                    if (view.getId() == R.id.fy_fu_dialog_count_price) {
                        EventTracker.logPriceReasonClick(context, fuType);
                    } else if (view.getId() == R.id.fy_fu_dialog_count_soft) {
                        EventTracker.logNoPhonePayClick(context, fuType);
                    } else if (view.getId() == R.id.fy_fu_dialog_count_mistake) {
                        EventTracker.logWrongOperationClick(context, fuType);
                    } else if (view.getId() == R.id.fy_fu_dialog_count_other) {
                        EventTracker.logOtherClick(context, fuType);
                    }
                    // Only the first checked reason is logged; if none is checked, the dialog
                    // still closes and nothing is logged.
                    break;
                }
            }
        } else {
            // a reason was tapped: keep only that one checked
            for (Object o : views) {
                View view = (View) o;
                // The tapped view is skipped so that it keeps whatever checked state it set for
                // itself.
                if (view != v) {
                    ((Checkable) view).setChecked(false);
                }
            }
        }
    }

}

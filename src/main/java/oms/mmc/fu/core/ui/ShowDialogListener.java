/*
 * Click handler that shows the date picker dialog it was built with, so a view can open that
 * dialog.
 */
package oms.mmc.fu.core.ui;

import android.view.View;

import oms.mmc.fu.core.ui.dialog.DatePickerDialog;

class ShowDialogListener implements View.OnClickListener {

    final FyLingFuActivity activity;
    final DatePickerDialog dialog;

    ShowDialogListener(FyLingFuActivity activity, DatePickerDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.show();
    }
}

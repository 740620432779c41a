/*
 * Click handler that shows the settings dialog it was built with; every click reuses that one
 * instance.
 */
package oms.mmc.plug.widget.activity;

import android.view.View;

import oms.mmc.plug.widget.ui.dialog.SettingDialog;

class ShowDialogListener implements View.OnClickListener {
    final MainActivity activity;
    final SettingDialog dialog;
    
    ShowDialogListener(MainActivity activity, SettingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.show();
    }
}

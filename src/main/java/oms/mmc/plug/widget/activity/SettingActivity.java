/*
 * Uses the same layout and install prompt as MainActivity, with two differences. The settings
 * dialog opens only when the extra "onpensetting" equals "open", and there is no button. Otherwise
 * onCreate goes straight to the install check, and onResume repeats that check each time the
 * screen returns.
 */
package oms.mmc.plug.widget.activity;

import android.content.Intent;
import android.os.Bundle;

import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.support.WidgetInstallHelper;
import oms.mmc.plug.widget.ui.dialog.InstallDialog;
import oms.mmc.plug.widget.ui.dialog.SettingDialog;

public class SettingActivity extends AlcBaseAcitity {

    /**
     * Created lazily and reused across checks.
     */
    InstallDialog dialog;

    // Shows the install dialog while the almanac app is missing; returns true when it is shown.
    public boolean updateDialog(){
        boolean flag = false;
        Intent intent = WidgetInstallHelper.getInstallIntent(this);
        // Null means no launch intent resolves for the almanac package, which is treated as not
        // installed.
        if (intent == null) {
            if (dialog == null) {
                dialog = new InstallDialog(this);
            }
            if (!dialog.isShowing()) {
                try {
                    dialog.show();
                } catch (Exception e) {
                }
            }
            flag = true;
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        return flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        String str = getIntent().getStringExtra("onpensetting");

        SettingDialog settingDialog = new SettingDialog(this);

        // onResume always follows onCreate, so the install check still runs soon after the
        // settings dialog is shown.
        if("open".equals(str)){
            settingDialog.show();
        } else {
            updateDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateDialog();
        if (dialog != null && dialog.isShowing()) {
        }
    }
}

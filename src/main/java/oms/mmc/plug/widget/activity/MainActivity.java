/*
 * Hosts the widget's main screen and keeps an install prompt matched to whether the almanac app is
 * present. In onCreate, the settings dialog opens at once when the launching intent carries "open"
 * under "onpensetting". onCreate also wires a button to that same dialog through
 * ShowDialogListener, then runs updateDialog. onResume runs updateDialog again, so the prompt
 * appears or goes away when the user returns from elsewhere.
 */
package oms.mmc.plug.widget.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.support.WidgetInstallHelper;
import oms.mmc.plug.widget.ui.dialog.InstallDialog;
import oms.mmc.plug.widget.ui.dialog.SettingDialog;

public class MainActivity extends AlcBaseAcitity {

    /**
     * Created on first need and then reused, so repeated checks show or dismiss one dialog instead
     * of stacking new ones.
     */
    InstallDialog dialog;

    // Shows the install dialog while the almanac app is missing; returns true when it is shown.
    public boolean updateDialog(){
        boolean flag = false;
        // A null launch intent is taken to mean the almanac app is not installed.
        Intent intent = WidgetInstallHelper.getInstallIntent(this);
        if (intent == null) {
            if (dialog == null) {
                dialog = new InstallDialog(this);
            }
            if (!dialog.isShowing()) {
                // Failures from show are swallowed. The method still returns true, because the app
                // is missing either way.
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

        // This one dialog instance serves both the intent extra and the button.
        final SettingDialog settingDialog = new SettingDialog(this);
        if("open".equals(str)){
            settingDialog.show();
        }
        Button btnShow = (Button) findViewById(R.id.alc_show_dialog);
        btnShow.setOnClickListener(new ShowDialogListener(this, settingDialog));
        if(updateDialog()){
            return ;
        }
        
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent = WidgetInstallHelper.getInstallIntent(this);
        if (intent == null) {
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks on every resume, so installing the app elsewhere and coming back dismisses the
        // prompt.
        updateDialog();
        if (dialog != null && dialog.isShowing()) {
        }
    }
}

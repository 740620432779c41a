/*
 * Checks the add-person form when its confirm button is clicked, then either warns with a toast or
 * applies the entry and closes the screen.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.view.View;
import android.widget.Toast;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;

/**
 * 触发"添加人员"的确认按钮点击事件.
 */
class AddPersonConfirmListener implements View.OnClickListener {

    final AddPersonActivity activity;

    AddPersonConfirmListener(AddPersonActivity addPersonActivity) {
        activity = addPersonActivity;
    }

    @Override
    public void onClick(View v) {
        String hint = activity.getString(R.string.taisui_birthday_tips);
        // The birthday counts as unset while the button still shows the hint text; a name made
        // only of spaces is not empty and passes.
        if (activity.nameEditText.getText().toString()
            .equals("") || activity.birthdayButton.getText().toString().equals(hint)) {
            Toast.makeText(activity.getActivity(), R.string.taisui_tishi_input_message, Toast.LENGTH_SHORT).show();
        } else {
            activity.initBars();
            activity.finish();
        }
    }
}

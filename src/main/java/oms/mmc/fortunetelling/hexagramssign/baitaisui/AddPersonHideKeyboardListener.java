/*
 * Hides the soft keyboard and then pops up the birthday picker from the bottom of the activity
 * window when the birthday field is clicked.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 隐藏软键盘并从底部弹出生日选择框.
 */
class AddPersonHideKeyboardListener implements View.OnClickListener {

    final AddPersonActivity activity;

    AddPersonHideKeyboardListener(AddPersonActivity addPersonActivity) {
        activity = addPersonActivity;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
            Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before the picker is shown, so it does not cover the
        // bottom-anchored picker, which opens with zero offsets.
        imm.hideSoftInputFromWindow(activity.birthdayButton.getWindowToken(), 0);
        activity.birthdayPicker.show(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}

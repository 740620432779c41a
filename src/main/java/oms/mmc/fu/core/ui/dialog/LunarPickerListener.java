package oms.mmc.fu.core.ui.dialog;

import oms.mmc.fu.core.view.LunarDatePicker;

public interface LunarPickerListener {
	/** type 0 solar, 1 lunar; the date handed on is solar, text shows the pick in its calendar. */
	void onDateSet(LunarDatePicker view, int type, int year, int monthOfYear, int dayOfMonth, int hourOfDay, String text);
}

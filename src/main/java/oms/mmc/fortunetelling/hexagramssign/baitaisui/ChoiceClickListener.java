/*
 * Click handler that starts FyChoiceActivity from the tab host activity, whatever view was
 * clicked.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import oms.mmc.fu.core.ui.FyChoiceActivity;

class ChoiceClickListener implements OnClickListener {
	ChoiceClickListener(Taisui_MainActivity_tabhost activity) {
		this.activity = activity;
	}

	final Taisui_MainActivity_tabhost activity;

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, FyChoiceActivity.class);
		// FLAG_ACTIVITY_NEW_TASK makes the chooser start as a new-task launch rather than an
		// ordinary start in the caller's task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}
}

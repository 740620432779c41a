/*
 * Opens the system chooser for apps handling the set-wallpaper action, titled with the wallpaper
 * string, from the setting dialog's button; the setting dialog is not dismissed here.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.content.Intent;
import android.view.View;

import oms.mmc.plug.widget.modul.R;

class WallpaperClickListener implements View.OnClickListener {

	final SettingDialog dialog;

	WallpaperClickListener(SettingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent pickWallpaper = new Intent(Intent.ACTION_SET_WALLPAPER);
		Intent chooser = Intent.createChooser(pickWallpaper, dialog.activity
				.getString(R.string.alc_text_wallper));
		dialog.activity.startActivity(chooser);
	}

}

/*
 * Builds the settings screen over an activity that finishes when the dialog closes. The
 * constructor snapshots the stored settings into fields, fills the checkboxes and spinners from
 * them, and wires one listener per control that writes each change to SettingsHelper at once. Save
 * and cancel both go to SaveClickListener, which compares the stored values with this snapshot to
 * decide whether to refresh data.
 */
package oms.mmc.plug.widget.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.velviria.core.log.Logger;

import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.setting.SettingsHelper;

public class SettingDialog extends ResizableDialog {

	Activity activity;

	/**
	 * Snapshot of the stored settings at opening; the listeners never change these fields, so
	 * SaveClickListener uses them as the before values.
	 */
	int fontIndex;
	int fontSizeIndex;
	int languageIndex;
	int regionIndex;
	/**
	 * Stored week head value (1, 2 or 7 as WeekFirstSelectListener writes it), not the spinner
	 * row.
	 */
	int weekFirstIndex;
	boolean showLunarJieqi;
	boolean showJiejiari;

	public SettingDialog(Activity activity) {
		super(activity);

		// Layout must be set before any findViewById lookup below.
		setContentView(R.layout.alc_wdt_main_dialog);

		this.activity = activity;

		fontIndex = SettingsHelper.getFontStyle(this.activity);
		fontSizeIndex = SettingsHelper.getFontSize(this.activity);
		languageIndex = SettingsHelper.getLanguage(this.activity);
		regionIndex = SettingsHelper.getRegion(this.activity);
		weekFirstIndex = SettingsHelper.getWeekHead(this.activity);
		showLunarJieqi = SettingsHelper.isShowLunarJieqi(this.activity);
		showJiejiari = SettingsHelper.isShowJiejiari(this.activity);

		Logger.debug("[AlcDialog] 地区代码" + regionIndex);

		// Stored language value 3 hides the whole jiejiari row.
		if (languageIndex == 3) {
			findViewById(R.id.alc_dialog_jiejiari).setVisibility(View.GONE);
		}

		CheckBox showLunarJieqiCbx = (CheckBox) findViewById(R.id.alc_dialog_show_luar_jieqi_cbx);
		CheckBox showJiejiariCbx = (CheckBox) findViewById(R.id.alc_dialog_jiejiari_cbx);

		// Checked states are set before listeners are attached, so filling them writes nothing
		// back to settings.
		showJiejiariCbx.setChecked(showJiejiari);
		showLunarJieqiCbx.setChecked(showLunarJieqi);

		showLunarJieqiCbx.setOnCheckedChangeListener(new LunarCheckListener(this));
		showJiejiariCbx.setOnCheckedChangeListener(new JiejiariCheckListener(this));

		Spinner fontSpinner = (Spinner) findViewById(R.id.alc_dialog_spinner_font);
		setupSpinner(R.array.alc_setting_font, fontSpinner, new FontSelectListener(this), fontIndex);
		Spinner fontSizeSpinner = (Spinner) findViewById(R.id.alc_dialog_spinner_font_size);
		setupSpinner(R.array.alc_setting_font_size, fontSizeSpinner, new FontSizeSelectListener(this),
				fontSizeIndex);

		Spinner languageSpinner = (Spinner) findViewById(R.id.alc_dialog_spinner_language);
		setupSpinner(R.array.alc_setting_language, languageSpinner, new LanguageSelectListener(this),
				languageIndex);

		Spinner regionSpinner = (Spinner) findViewById(R.id.alc_dialog_spinner_region);
		setupSpinner(R.array.alc_setting_region, regionSpinner, new RegionSelectListener(this), regionIndex);

		// Maps the stored week head to a spinner row, the reverse of WeekFirstSelectListener: 2
		// gives row 1, 7 gives row 2, any other value row 0; e.g. stored 7 selects row 2.
		int weekFirstInt = SettingsHelper.getWeekHead(activity);
		int weekFirstPos = 0;
		if (weekFirstInt == 2) {
			weekFirstPos = 1;
		} else if (weekFirstInt == 7) {
			weekFirstPos = 2;
		}
		Spinner weekfirstSpinner = (Spinner) findViewById(R.id.alc_dialog_spinner_weekfirst);
		setupSpinner(R.array.alc_setting_week_first, weekfirstSpinner, new WeekFirstSelectListener(this),
				weekFirstPos);

		SaveClickListener saveListener = new SaveClickListener(this);
		findViewById(R.id.alc_dialog_save).setOnClickListener(saveListener);
		// Cancel (Back or outside touch) goes through the same change check as the Save button.
		setOnCancelListener(saveListener);

		findViewById(R.id.alc_dialog_setting_wallper).setOnClickListener(new WallpaperClickListener(this));

		// Resized only after the content view is set.
		resizeWindow();

		setOnDismissListener(new SettingDismissListener(this));

	}

	/**
	 * Fills a spinner from a string-array resource, selects the starting row from the stored
	 * value, and only then attaches the listener that writes later picks.
	 */
	public void setupSpinner(int arrayResId, Spinner spinner, AdapterView.OnItemSelectedListener listener,
			int initPosition) {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity, arrayResId,
				R.layout.alc_wdt_spinner_item);
		adapter.setDropDownViewResource(R.layout.alc_wdt_spinner_item_drop);
		spinner.setAdapter(adapter);
		spinner.setSelection(initPosition, true);
		spinner.setOnItemSelectedListener(listener);
	}

}

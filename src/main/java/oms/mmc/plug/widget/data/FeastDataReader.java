/*
 * Reads extra festival lines for a year from the asset h<year>.txt. This happens only for 2015 and
 * 2016 and only when the stored region level is 3 or more; in every other case it returns an empty
 * list. Lines containing ### act as section headers, and only the lines under a header naming the
 * current region are kept.
 */
package oms.mmc.plug.widget.data;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import oms.mmc.plug.widget.modul.R;
import oms.mmc.plug.widget.setting.SettingsHelper;

public class FeastDataReader implements CommonData {

	public static List<String> getFestivalList(Context context, int year) {

		List<String> datalist = new ArrayList<String>();

		try {
			int level = SettingsHelper.getRegion(context);
			// For example, year 2017, or level 2 in any year, returns the empty list at once.
			if (! (year <= 2016 && year >= 2015) || level < 3 ) {
				com.velviria.core.log.Logger.debug("[feast date] 不在时间范围内~");
				return datalist;
			}
			String[] array = context.getResources().getStringArray(R.array.alc_setting_region);
			String path = "h" + year + ".txt";
			com.velviria.core.log.Logger.debug("[feast date] filePath：" + path);
			InputStream is = context.getAssets().open(path);
			if (is == null) {
				com.velviria.core.log.Logger.debug("[feast date] is null");
			}
			com.velviria.core.log.Logger.debug("[feast date] country:" + array[level]);
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			String line;
			boolean flag = false;
			// A matching header line turns collection on and is itself skipped; any other ### line
			// turns collection off.
			while ((line = reader.readLine()) != null) {
				if (line.contains("###")) {
					com.velviria.core.log.Logger.debug("[feast date] Tag" + line);
					if (line.contains(array[level])) {
						flag = true;
						continue;
					} else {
						flag = false;
					}
				}
				if (flag) {
					datalist.add(line);
					com.velviria.core.log.Logger.debug("[feast date]" + line);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return datalist;

	}
}

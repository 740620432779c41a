/*
 * Static helpers that build explicit Intents through createIntent and start the app's screens from
 * a caller-supplied Context. The shorter variants fill in default values and then call
 * openChoiceActivity or openLingFuActivityForResult. Those two methods therefore hold every extra
 * key and the request code.
 */
package oms.mmc.fu.core.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import oms.mmc.fu.core.LingFuSource;
import oms.mmc.fu.core.ui.FyChoiceActivity;
import oms.mmc.fu.core.ui.FyLingFuActivity;
import oms.mmc.fu.core.ui.IntroActivity;
import oms.mmc.fu.core.ui.MainActivity;

public class ActivityNavigator implements LingFuSource {

	/**
	 * Every open method goes through here, so each launch names its target class explicitly.
	 */
	private static Intent createIntent(Context context, Class<?> targetActivity) {
		return new Intent(context, targetActivity);
	}

	public static void openMainActivity(Context context) {
		Intent intent = createIntent(context, MainActivity.class);
		context.startActivity(intent);
	}

	public static void openChoiceActivityDefault(Context context,
			int shenType) {
		// -1 is passed as the order type when the caller has none.
		openChoiceActivity(context, shenType, -1);
	}

	public static void openChoiceActivity(Context context, int shenType,
			int orderType) {
		Intent i = createIntent(context, FyChoiceActivity.class);
		i.putExtra("", shenType);
		i.putExtra("", orderType);
		context.startActivity(i);
	}

	/**
	 * The start call casts context to Activity, so any other Context throws ClassCastException.
	 * The result comes back to that activity's onActivityResult with request code 50. The four
	 * ints travel as ext_data, ext_data_1, ext_tag and ext_flag.
	 */
	public static void openLingFuActivityForResult(Context context, int res,
			int code, int more_1, int more_2) {
		Intent intent = createIntent(context, FyLingFuActivity.class);
		intent.putExtra("ext_data", res);
		intent.putExtra("ext_data_1", code);
		intent.putExtra("ext_tag", more_1);
		intent.putExtra("ext_flag", more_2);
		((Activity) context).startActivityForResult(intent, 50);
	}

	public static void openIntroActivity(Context context) {
		Intent processIntent = createIntent(context, IntroActivity.class);
		context.startActivity(processIntent);
	}

	public static void openLingFuActivity(Context context, int res, int code) {
		// Both trailing extras are 0.
		openLingFuActivityForResult(context, res, code, 0, 0);
	}

	public static void openChoiceActivityFirst(Context context) {
		// Fixes shenType to 1, and through openChoiceActivityDefault the order type becomes -1.
		openChoiceActivityDefault(context, 1);
	}

	public static void openLingFuActivityFree(Context context, int res, int code) {
		// Same as openLingFuActivity except that ext_flag is 1 instead of 0.
		openLingFuActivityForResult(context, res, code, 0, 1);
	}

}

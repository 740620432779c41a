/*
 * Builds a platform Toast with the given text and duration, without showing it.
 */
package oms.mmc.util;

import android.content.Context;
import android.widget.Toast;

public class ShortTaisuiToast {

	public static Toast makeShortTaisuiToast(Context context, CharSequence text, int duration) {
		return Toast.makeText(context, text, duration);
	}
}

/*
 * Converts simplified Chinese text to traditional using the platform ICU transliterator; null
 * input returns null.
 */
package oms.mmc.util;

import android.icu.text.Transliterator;

public class ChineseConverter {

	public static String convert(String text) {
		if (text == null) {
			return null;
		}
		return Transliterator.getInstance("Hans-Hant").transliterate(text);
	}
}

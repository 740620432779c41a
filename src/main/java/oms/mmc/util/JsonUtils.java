/*
 * Wraps org.json calls so that a failure yields an empty object, or leaves the given object as it
 * was.
 */
package oms.mmc.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
	public static JSONObject parseJsonOrEmpty(String jsonStr) {
		JSONObject json = null;
		try {
			json = new JSONObject(jsonStr);
		} catch (JSONException e) {
			json = new JSONObject();
		}
		return json;
	}

	public static JSONObject putOptSafe(JSONObject json, String key, Object value) {
		try {
			// putOpt does nothing when key or value is null; any exception is swallowed and the
			// same object is returned.
			json.putOpt(key, value);
		} catch (JSONException e) {
		}
		return json;
	}
}

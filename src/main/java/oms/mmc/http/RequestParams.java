package oms.mmc.http;

import java.util.LinkedHashMap;

/**
 * Form fields of a POST made by {@link HttpClient}.
 */
public class RequestParams {

	/**
	 * Fields go out in put order; a repeated key keeps its place, and the last value wins.
	 */
	final LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

	public void put(String key, String value) {
		params.put(key, value);
	}
}

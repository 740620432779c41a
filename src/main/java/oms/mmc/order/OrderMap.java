/*
 * Holds one order as a fingerprint, a type and a key-value bag, and is serializable so that
 * OrderStore can keep the whole object as a database blob.
 */
package oms.mmc.order;

import java.io.Serializable;
import java.util.HashMap;

public class OrderMap implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fingerPrint;
	private String type;
	/**
	 * Ints and longs are boxed here, so either getter reads either kind; a long stored and then
	 * read with getInt is narrowed.
	 */
	private final HashMap<String, Object> values = new HashMap<String, Object>();

	public static OrderMap newInstance(String fingerPrint, String type) {
		OrderMap map = new OrderMap();
		map.fingerPrint = fingerPrint;
		map.type = type;
		return map;
	}

	public String getFingerPrint() {
		return fingerPrint;
	}

	public String getType() {
		return type;
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void putLong(String key, long value) {
		values.put(key, value);
	}

	public int getInt(String key) {
		Object value = values.get(key);
		// Missing keys and non-number values read as 0, so a stored 0 can't be told apart from an
		// absent key.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public String getString(String key) {
		Object value = values.get(key);
		// Missing keys and non-string values both read as null.
		return value instanceof String ? (String) value : null;
	}

	public long getLong(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).longValue() : 0;
	}

	@Override
	public String toString() {
		return fingerPrint + " " + type + " " + values;
	}
}

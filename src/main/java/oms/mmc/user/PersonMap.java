/*
 * Serializable person record: name, gender, birth time in millis, type and app id, plus creation
 * and update stamps and a typed key-value bag. Identity is a digest of the core fields. The birth
 * time is cut to whole seconds, so differences in milliseconds leave the identity unchanged.
 */
package oms.mmc.user;

import java.io.IOException;
import java.io.Serializable;
import java.util.Calendar;
import java.util.HashMap;

import oms.mmc.fingerprint.FingerprintUtil;

public class PersonMap implements Serializable {

	/**
	 * Fixed so stored serialized objects stay readable while it remains 1.
	 */
	private static final long serialVersionUID = 1L;

	private String name;
	private int gender;
	private long dateTime;
	private int type;
	private String appId;
	private long createTime;
	private long updateTime;
	/**
	 * Every put method stores an Integer, Long, Boolean or String, so the map stays serializable.
	 */
	private final HashMap<String, Object> extras = new HashMap<String, Object>();

	public static PersonMap newInstance(String name, int gender, long dateTime, int type, String appId) {
		PersonMap map = new PersonMap();
		map.name = name;
		map.gender = gender;
		map.dateTime = dateTime;
		map.type = type;
		map.appId = appId;
		map.createTime = System.currentTimeMillis();
		// Both stamps come from one clock read, so they start equal.
		map.updateTime = map.createTime;
		return map;
	}

	public String getID() {
		return getFingerPrint();
	}

	public String getFingerPrint() {
		// Example: name "A", gender 1, dateTime 1999, type 0 digests "A|1|1|0", the same as
		// dateTime 1000. A null name becomes "null". appId is left out, unlike getFingerPrint2.
		return digest(name + "|" + gender + "|" + dateTime / 1000 + "|" + type);
	}

	public String getFingerPrint2() {
		return digest(name + "|" + gender + "|" + dateTime / 1000 + "|" + type + "|" + appId);
	}

	private static String digest(String text) {
		try {
			// Any IOException during encoding or digesting yields null, so getID can return null.
			return FingerprintUtil.fingerprint(text.getBytes("UTF-8"));
		} catch (IOException e) {
			return null;
		}
	}

	public String getName() {
		return name;
	}

	public int getGender() {
		return gender;
	}

	public long getDateTime() {
		return dateTime;
	}

	public int getType() {
		return type;
	}

	public int getVersion() {
		return 1;
	}

	public String getAppId() {
		return appId;
	}

	public long getCreateTime() {
		return createTime;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Uses the default time zone and locale of the device.
	 */
	public Calendar getCalendar() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(dateTime);
		return calendar;
	}

	public void putInt(String key, int value) {
		extras.put(key, value);
	}

	public void putLong(String key, long value) {
		extras.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		extras.put(key, value);
	}

	public void putString(String key, String value) {
		extras.put(key, value);
	}

	public int getInt(String key) {
		Object value = extras.get(key);
		// A missing key or a value stored under another type gives the default: after putInt,
		// getLong returns 0 because an Integer is not a Long.
		return value instanceof Integer ? (Integer) value : 0;
	}

	public long getLong(String key) {
		Object value = extras.get(key);
		return value instanceof Long ? (Long) value : 0;
	}

	public boolean getBoolean(String key) {
		Object value = extras.get(key);
		return value instanceof Boolean ? (Boolean) value : false;
	}

	public String getString(String key) {
		Object value = extras.get(key);
		return value instanceof String ? (String) value : null;
	}
}

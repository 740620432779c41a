/*
 * Holds one festival found for a day: id, priority level, category, solar or lunar date type and
 * name. FeastCalendar builds these from resource records and sorts them with compareTo, while
 * toJson and toString render the same fields.
 */
package com.velviria.feast.core;

import java.io.Serializable;

public class Feast implements Serializable, Comparable<Feast> {

	// 国际（阳历）
	public static final int FESTIVAL_TYPE_INTERNATION = 0;
	// 民族（阳历）
	public static final int FESTIVAL_TYPE_NATIVE = 1;
	// 传统（农历）
	public static final int FESTIVAL_TYPE_TRADITION = 2;
	// 佛（农历）
	public static final int FESTIVAL_TYPE_FO = 0;
	// 道（农历）
	public static final int FESTIVAL_TYPE_DAO = 0;

	public int id;
	public int level;
	// 节日的名字
	public String name;
	// 节日的类型
	public int festivalType;
	// 节日的日期类型: 是阳历节日还是阴历节日
	public int dateType;

	public Feast(int id, int level, int festivalType, int dateType,
			String name) {
		this.id = id;
		this.level = level;
		this.name = name;
		this.festivalType = festivalType;
		this.dateType = dateType;
	}

	/**
	 * Writes one "key":value pair followed by a comma. String values are wrapped in double quotes
	 * as they stand, and other values go through StringBuilder's own conversion.
	 */
	private StringBuilder append(StringBuilder builder, String key, Object value) {
		builder.append("\"" + key + "\":");
		if (value instanceof String) {
			builder.append("\"" + value + "\"");
		} else {
			builder.append(value);
		}
		builder.append(",");
		return builder;
	}

	/**
	 * Orders by ascending level, then by descending festivalType within a level. For example,
	 * level 0 sorts before level 3, and at equal level a type 2 festival sorts before a type 0
	 * one.
	 */
	@Override
	public int compareTo(Feast f) {
		int ret = level - f.level;
		if (ret == 0) {
			ret = -(festivalType - f.festivalType);
		}
		return ret;
	}

	public String toJson() {
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		append(builder, "id", id);
		append(builder, "level", level);
		append(builder, "name", name);
		append(builder, "festvialType", festivalType);
		append(builder, "dateType", dateType);
		builder.append("}");
		return builder.toString();
	}

	@Override
	public String toString() {
		return "Feast [level=" + level + ", festivalType=" + festivalType
				+ ", dateType=" + dateType + ", id=" + id + ", name=" + name
				+ "]";
	}

}

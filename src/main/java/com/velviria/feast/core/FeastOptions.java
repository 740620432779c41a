/*
 * Flags choosing which festival categories getFestivals returns; createDefaultOptions turns on
 * nativeFestival and traditional.
 */
package com.velviria.feast.core;

public class FeastOptions {

	public boolean international;
	public boolean nativeFestival;
	public boolean traditional;

	public boolean fo;
	public boolean dao;

	@Override
	public String toString() {
		return "Options{" + "isInternational=" + international + ", isNative="
				+ nativeFestival + ", isTraditional=" + traditional
				+ ", isFo=" + fo + ", isDao=" + dao + '}';
	}
}

package com.adsmogo.adapters;

/** Stand-in for the AdsMogo SDK's custom ad platform enum: no platforms. */
public enum AdsMogoCustomEventPlatformEnum {
}

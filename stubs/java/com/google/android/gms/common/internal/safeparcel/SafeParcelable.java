package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/** Stand-in for Google Play services' SafeParcelable. */
public interface SafeParcelable extends Parcelable {
}

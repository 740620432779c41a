/*
 * Writes and reads a jg$a as int, string, string list, int, string, in matching order.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Google Play services internal parcel creator (obfuscated qc) of jg$a. */
public class qc implements Parcelable.Creator<jg$a> {
    static void a(jg$a value, Parcel dest, int flags) {
        dest.writeInt(value.e());
        dest.writeString(value.a());
        dest.writeStringList(value.d());
        dest.writeInt(value.b());
        dest.writeString(value.c());
    }

    @Override
    public jg$a createFromParcel(Parcel source) {
        int version = source.readInt();
        String name = source.readString();
        List<String> entries = new ArrayList<String>();
        source.readStringList(entries);
        int count = source.readInt();
        return new jg$a(version, name, entries, count, source.readString());
    }

    @Override
    public jg$a[] newArray(int size) {
        return new jg$a[size];
    }
}

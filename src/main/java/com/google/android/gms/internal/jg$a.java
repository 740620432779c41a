/*
 * Holds a parcelable record of two ints, two strings and a string list behind read-only accessors.
 * The list is copied in when built and copied out on each read, so no caller can change the stored
 * list. Parcel writing is handed to a static method on the CREATOR's class.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

public final class jg$a implements SafeParcelable {
    public static final qc CREATOR = new qc();
    private final int d;
    private final List<String> c = new ArrayList();
    private final String e;
    private final String b;
    private final int a;

    jg$a(int version, String name, List<String> entries, int count, String label) {
        this.a = version;
        this.b = name;
        // Copies the caller's entries instead of keeping their list; a null list throws
        // NullPointerException here.
        this.c.addAll(entries);
        this.d = count;
        this.e = label;
    }

    public String a() {
        return this.b;
    }

    public int b() {
        return this.d;
    }

    public String c() {
        return this.e;
    }

    public List<String> d() {
        return new ArrayList(this.c);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int e() {
        return this.a;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        qc.a(this, dest, flags);
    }
}

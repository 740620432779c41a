/*
 * Parcelable.Creator for TipActivityInfo: rebuilds one from a Parcel through its Parcel
 * constructor.
 */
package com.velviria.core.action.model;

import android.os.Parcel;
import android.os.Parcelable;

class TipActivityInfoCreator implements Parcelable.Creator<TipActivityInfo> {

    @Override
    public TipActivityInfo createFromParcel(Parcel parcel) {
        return new TipActivityInfo(parcel);
    }

    @Override
    public TipActivityInfo[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new TipActivityInfo[size];
    }
}

package com.velviria.core.action.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TipActivityInfo implements Parcelable {

    public static final Parcelable.Creator<TipActivityInfo> CREATOR = new TipActivityInfoCreator();

    public String tipTitle;
    public String tipContent;
    public List<TipActivityInfo$DicBtn> dicBtns;


    /**
     * Fields are read in the same order writeToParcel writes them: title, content, then the button
     * list. Changing the order on either side breaks the parcel round trip.
     */
    protected TipActivityInfo(Parcel in) {
        tipTitle = in.readString();
        tipContent = in.readString();
        dicBtns = in.createTypedArrayList(TipActivityInfo$DicBtn.CREATOR);
    }

    public TipActivityInfo() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(tipTitle);
        parcel.writeString(tipContent);
        // A null list is written as a null marker, so the constructor reads dicBtns back as null.
        parcel.writeTypedList(dicBtns);
    }


}

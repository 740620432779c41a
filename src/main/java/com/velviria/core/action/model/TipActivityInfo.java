/*
 * Carries a tip dialog's title, body text and list of buttons between Android components as a
 * Parcelable. Each class writes its fields to a Parcel in a fixed order, and its Parcel
 * constructor reads them back in that same order. Buttons travel as a typed list, each one rebuilt
 * through DicBtn.CREATOR.
 */
package com.velviria.core.action.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TipActivityInfo implements Parcelable {

    public static final Parcelable.Creator<TipActivityInfo> CREATOR = new TipActivityInfoCreator();

    public String tipTitle;
    public String tipContent;
    public List<DicBtn> dicBtns;


    protected TipActivityInfo(Parcel in) {
        tipTitle = in.readString();
        tipContent = in.readString();
        // Each element is rebuilt with DicBtn.CREATOR; a null list written by writeTypedList reads
        // back as null, not empty.
        dicBtns = in.createTypedArrayList(DicBtn.CREATOR);
    }

    public TipActivityInfo() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must match the Parcel constructor exactly, or later fields read the wrong
        // values.
        parcel.writeString(tipTitle);
        parcel.writeString(tipContent);
        parcel.writeTypedList(dicBtns);
    }

    /**
     * 提示框上的按钮：标题和点击后分发的事件
     */
    public static class DicBtn implements Parcelable {

        public static final Parcelable.Creator<DicBtn> CREATOR = new Parcelable.Creator<DicBtn>() {
            @Override
            public DicBtn createFromParcel(Parcel in) {
                return new DicBtn(in);
            }

            @Override
            public DicBtn[] newArray(int size) {
                return new DicBtn[size];
            }
        };

        public String title;
        public String action;
        public String actionContent;

        public DicBtn() {
        }

        /**
         * Reads the three strings in the same order writeToParcel writes them.
         */
        protected DicBtn(Parcel in) {
            title = in.readString();
            action = in.readString();
            actionContent = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(title);
            parcel.writeString(action);
            parcel.writeString(actionContent);
        }
    }
}

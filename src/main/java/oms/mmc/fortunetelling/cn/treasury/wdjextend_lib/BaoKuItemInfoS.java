/*
 * Declares a Parcelable subclass of BaoKuItemInfo whose protected constructor passes null to the
 * superclass.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib;

import android.os.Parcel;
import android.os.Parcelable;

import oms.mmc.fortunetelling.cn.treasury.baoku.BaoKuItemInfo;

public class BaoKuItemInfoS extends BaoKuItemInfo implements Parcelable
{

    protected BaoKuItemInfoS()
    {
        super(null);
    }

    @Override
    public int describeContents()
    {
        // Zero means no file descriptors are among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
    }
}

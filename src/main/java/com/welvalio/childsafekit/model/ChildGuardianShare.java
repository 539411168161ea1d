/*
 * Records that one child profile is shared with one guardian, holding both ids and the full names
 * taken when the link was made. Equality and hashCode use only the two ids, which is how
 * Child.addGuardian spots a repeat link, while the names are carried only for display. Instances
 * move as JSON under the @SerializedName keys, or through a Parcel where the constructor and
 * writeToParcel both use int, string, int, string order.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildGuardianShare implements Parcelable {
    public static final Parcelable.Creator<ChildGuardianShare> CREATOR = new ChildGuardianShareCreator();
    @Expose
    @SerializedName("SharedChildId")
    private int mSharedChildId;
    @Expose
    @SerializedName("SharedChildName")
    private String mSharedChildName;
    @Expose
    @SerializedName("SharedGuardianId")
    private int mSharedGuardianId;
    @Expose
    @SerializedName("SharedGuardianName")
    private String mSharedGuardianName;

    /**
     * Leaves both ids at 0 and both names null, and Gson can fill them in afterwards.
     */
    public ChildGuardianShare() {
    }

    /**
     * Takes a snapshot, so later renames of either side do not update these names.
     */
    public ChildGuardianShare(Child child, Guardian guardian) {
        mSharedChildId = child.getChildId();
        mSharedChildName = child.getFullName();
        mSharedGuardianId = guardian.getGuardianId();
        mSharedGuardianName = guardian.getFullName();
    }

    protected ChildGuardianShare(Parcel in) {
        this.mSharedChildId = in.readInt();
        this.mSharedChildName = in.readString();
        this.mSharedGuardianId = in.readInt();
        this.mSharedGuardianName = in.readString();
    }

    public String getSharedChildName() {
        return mSharedChildName;
    }

    public String getSharedGuardianName() {
        return mSharedGuardianName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mSharedChildId);
        dest.writeString(this.mSharedChildName);
        dest.writeInt(this.mSharedGuardianId);
        dest.writeString(this.mSharedGuardianName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChildGuardianShare that = (ChildGuardianShare) o;
        return mSharedChildId == that.mSharedChildId &&
                mSharedGuardianId == that.mSharedGuardianId;
    }

    /**
     * Combines the ids as 31 times the child id plus the guardian id, so child 5 and guardian 7
     * give 162. Int overflow simply wraps, and the result stays consistent with equals.
     */
    @Override
    public int hashCode() {
        int result = mSharedChildId;
        result = 31 * result + mSharedGuardianId;
        return result;
    }

    @Override
    public String toString() {
        return "ChildGuardianShare{" +
                "mSharedChildId=" + mSharedChildId +
                ", mSharedChildName='" + mSharedChildName + '\'' +
                ", mSharedGuardianId=" + mSharedGuardianId +
                ", mSharedGuardianName='" + mSharedGuardianName + '\'' +
                '}';
    }
}

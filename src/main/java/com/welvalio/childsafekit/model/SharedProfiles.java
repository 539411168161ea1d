/*
 * One share record from the server: the share id, the sender's lead number and name, and the list
 * of profiles shared. toSharedChildren expands the record into one SharedChild per profile,
 * copying the share fields into each and writing each profile's files to local storage. The parcel
 * keeps the raw profile list, so files are created only when toSharedChildren runs.
 */
package com.welvalio.childsafekit.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SharedProfiles implements Parcelable {
    @Expose
    @SerializedName("SharedID")
    private long mSharedId;

    @Expose
    @SerializedName("SharedByLeadNumber")
    private long mSharedByLeadNumber;

    @Expose
    @SerializedName("SharedByFirstName")
    private String mSharedByFirstName;

    @Expose
    @SerializedName("SharedByLastName")
    private String mSharedByLastName;

    @Expose
    @SerializedName("Profiles")
    private List<GuardianProfileItem> mProfilePacketList;

    public static final Creator<SharedProfiles> CREATOR = new SharedProfilesCreator();

    /**
     * Used by Gson, which fills the annotated fields from the reply JSON.
     */
    public SharedProfiles() {
    }

    /**
     * Reads in writeToParcel's order, with the typed profile list last, rebuilt through
     * GuardianProfileItem.CREATOR.
     */
    protected SharedProfiles(Parcel in) {
        mSharedId = in.readLong();
        mSharedByLeadNumber = in.readLong();
        mSharedByFirstName = in.readString();
        mSharedByLastName = in.readString();
        mProfilePacketList = in.createTypedArrayList(GuardianProfileItem.CREATOR);
    }

    /**
     * Returns a new list with the profiles in their original order; an empty profile list gives an
     * empty result. Each call builds fresh SharedChild objects, so calling it again repeats the
     * file writes for every profile.
     */
    public List<SharedChild> toSharedChildren(Context context) {
        ArrayList<SharedChild> children = new ArrayList<>();
        for (GuardianProfileItem g : mProfilePacketList) {
            children.add(new SharedChild(context, mSharedId, mSharedByLeadNumber, mSharedByFirstName, mSharedByLastName, g));
        }

        return children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "SharedProfiles{" +
                "mSharedId=" + mSharedId +
                ", mSharedByLeadNumber=" + mSharedByLeadNumber +
                ", mSharedByFirstName='" + mSharedByFirstName + '\'' +
                ", mSharedByLastName='" + mSharedByLastName + '\'' +
                ", mProfilePacketList=" + mProfilePacketList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mSharedId);
        dest.writeLong(mSharedByLeadNumber);
        dest.writeString(mSharedByFirstName);
        dest.writeString(mSharedByLastName);
        // Kept last to match the Parcel constructor, which reads the list after the four scalar
        // fields.
        dest.writeTypedList(mProfilePacketList);
    }
}

/*
 * Body for sharing child profiles with a guardian. It holds the sender's requestor id and lead
 * number, the guardian's name, phone, relationship and address, a timestamp, and the
 * GuardianProfileItem entries to share. A caller creates it empty and fills it only through
 * setters, since it has no getters; Gson then writes the annotated fields to JSON under the keys
 * below. The Parcel constructor and writeToParcel move the same fields in the same order, with the
 * profile list last as a typed list.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareGuardianPacket implements Parcelable {
    @Expose
    @SerializedName("Requestor")
    private String mRequestor;

    /**
     * A long, so it is parcelled with writeLong and must be read back with readLong; its JSON key
     * is LeadNumber.
     */
    @Expose
    @SerializedName("LeadNumber")
    private long mLeadNumber;

    @Expose
    @SerializedName("GuardianFirstName")
    private String mGuardianFirstName;

    @Expose
    @SerializedName("GuardianLastName")
    private String mGuardianLastName;

    @Expose
    @SerializedName("GuardianMobileNumber")
    private String mGuardianMobileNumber;

    @Expose
    @SerializedName("GuardianRelationship")
    private String mGuardianRelationship;

    @Expose
    @SerializedName("Email")
    private String mEmail;

    @Expose
    @SerializedName("Address")
    private String mAddress;

    @Expose
    @SerializedName("State")
    private String mState;

    @Expose
    @SerializedName("City")
    private String mCity;

    @Expose
    @SerializedName("ZipCode")
    private String mZipCode;

    /**
     * The JSON key here is DateTimestamp, which differs in case from the DateTimeStamp key used by
     * RegistrationRequest.
     */
    @Expose
    @SerializedName("DateTimestamp")
    private String mDateTimestamp;

    /**
     * Gson writes each item under Profiles, and the parcel writes each one through
     * GuardianProfileItem's own writeToParcel and reads it back with GuardianProfileItem.CREATOR.
     */
    @Expose
    @SerializedName("Profiles")
    private List<GuardianProfileItem> mProfilePacketList;

    public static final Creator<ShareGuardianPacket> CREATOR = new ShareGuardianPacketCreator();

    /**
     * Every field starts null or 0 until a setter fills it; this class requires none of them to be
     * set.
     */
    public ShareGuardianPacket() {
    }

    /**
     * Mirrors writeToParcel step by step. createTypedArrayList returns null when the writer had a
     * null list, so a null list comes back as null, not as an empty list.
     */
    protected ShareGuardianPacket(Parcel in) {
        mRequestor = in.readString();
        mLeadNumber = in.readLong();
        mGuardianFirstName = in.readString();
        mGuardianLastName = in.readString();
        mGuardianMobileNumber = in.readString();
        mGuardianRelationship = in.readString();
        mEmail = in.readString();
        mAddress = in.readString();
        mState = in.readString();
        mCity = in.readString();
        mZipCode = in.readString();
        mDateTimestamp = in.readString();
        mProfilePacketList = in.createTypedArrayList(GuardianProfileItem.CREATOR);
    }

    public void setLeadNumber(long leadNumber) {
        mLeadNumber = leadNumber;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in the JSON and the parcel.
     */
    public void setProfiles(List<GuardianProfileItem> profilePacketList) {
        mProfilePacketList = profilePacketList;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setDateTimestamp(String dateTimestamp) {
        mDateTimestamp = dateTimestamp;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setGuardianFirstName(String guardianFirstName) {
        mGuardianFirstName = guardianFirstName;
    }

    public void setGuardianLastName(String guardianLastName) {
        mGuardianLastName = guardianLastName;
    }

    public void setGuardianMobileNumber(String guardianMobileNumber) {
        mGuardianMobileNumber = guardianMobileNumber;
    }

    public void setGuardianRelationship(String guardianRelationship) {
        mGuardianRelationship = guardianRelationship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setRequestor(String requestor) {
        mRequestor = requestor;
    }

    public void setState(String state) {
        mState = state;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

    @Override
    public String toString() {
        return "ShareGuardianPacket{" +
                "mRequestor='" + mRequestor + '\'' +
                ", mUserId=" + mLeadNumber +
                ", mGuardianFirstName='" + mGuardianFirstName + '\'' +
                ", mGuardianLastName='" + mGuardianLastName + '\'' +
                ", mGuardianMobileNumber='" + mGuardianMobileNumber + '\'' +
                ", mGuardianRelationship='" + mGuardianRelationship + '\'' +
                ", mEmail='" + mEmail + '\'' +
                ", mAddress='" + mAddress + '\'' +
                ", mState='" + mState + '\'' +
                ", mCity='" + mCity + '\'' +
                ", mZipCode='" + mZipCode + '\'' +
                ", mDateTimestamp='" + mDateTimestamp + '\'' +
                ", mProfilePacketList=" + mProfilePacketList +
                '}';
    }

    /**
     * The profile list must stay last. writeTypedList writes a count and then each item, and the
     * Parcel constructor reads it back after all the scalar fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mRequestor);
        dest.writeLong(mLeadNumber);
        dest.writeString(mGuardianFirstName);
        dest.writeString(mGuardianLastName);
        dest.writeString(mGuardianMobileNumber);
        dest.writeString(mGuardianRelationship);
        dest.writeString(mEmail);
        dest.writeString(mAddress);
        dest.writeString(mState);
        dest.writeString(mCity);
        dest.writeString(mZipCode);
        dest.writeString(mDateTimestamp);
        dest.writeTypedList(mProfilePacketList);
    }
}

/*
 * Gathers into one object a requestor, a lead number, parent contact details, authority contact
 * details and a list of ProfilePacket entries. Gson serializes it under the annotated keys, with
 * the list sent as ShareAuthoritiesProfiles. Callers fill it only through setters, and nothing
 * here reads the fields back out. The same object also travels as a Parcel, where the constructor
 * reads the eight scalar fields and then the list, in the same order writeToParcel writes them.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Packet holding the parent information, the authority information and the child profile data.
 */
public class AlertAuthorityPacket implements Parcelable {
    @SerializedName("Requestor")
    @Expose
    private String requestor;

    @SerializedName("LeadNumber")
    @Expose
    private long leadNumber;

    @SerializedName("ParentFirstName")
    @Expose
    private String parentFirstName;

    @SerializedName("ParentLastName")
    @Expose
    private String parentLastName;

    @SerializedName("ParentEmail")
    @Expose
    private String parentEmail;

    @SerializedName("ParentMobileNumber")
    @Expose
    private String parentMobileNumber;

    @SerializedName("AuthorityEmail")
    @Expose
    private String authorityEmail;

    @SerializedName("AuthorityMobileNumber")
    @Expose
    private String authorityMobileNumber;

    /**
     * Gson emits this as a JSON array, each element carrying the ProfilePacket keys.
     */
    @SerializedName("ShareAuthoritiesProfiles")
    @Expose
    private List<ProfilePacket> profiles;

    public AlertAuthorityPacket() {
    }

    /**
     * Field order mirrors writeToParcel: the strings and the long come first and the profile list
     * comes last, because readList consumes whatever follows.
     */
    protected AlertAuthorityPacket(Parcel in) {
        requestor = in.readString();
        leadNumber = in.readLong();
        parentFirstName = in.readString();
        parentLastName = in.readString();
        parentEmail = in.readString();
        parentMobileNumber = in.readString();
        authorityEmail = in.readString();
        authorityMobileNumber = in.readString();
        // The list is created fresh before readList fills it, so after unparceling profiles is
        // never null.
        profiles = new ArrayList<>();
        in.readList(profiles, GuardianProfileItem.class.getClassLoader());
    }

    public void setLeadNumber(long leadNumber) {
        this.leadNumber = leadNumber;
    }

    public void setAuthorityEmail(String authorityEmail) {
        this.authorityEmail = authorityEmail;
    }

    public void setProfiles(List<ProfilePacket> profiles) {
        this.profiles = profiles;
    }

    public void setAuthorityMobileNumber(String authorityMobileNumber) {
        this.authorityMobileNumber = authorityMobileNumber;
    }

    public void setParentEmail(String parentEmail) {
        this.parentEmail = parentEmail;
    }

    public void setParentFirstName(String parentFirstName) {
        this.parentFirstName = parentFirstName;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so this returns zero.
        return 0;
    }

    public void setParentLastName(String parentLastName) {
        this.parentLastName = parentLastName;
    }

    public void setParentMobileNumber(String parentMobileNumber) {
        this.parentMobileNumber = parentMobileNumber;
    }

    public void setRequestor(String requestor) {
        this.requestor = requestor;
    }

    @Override
    public String toString() {
        // Prints every field, including the profile list through each element's toString, which in
        // turn includes each profile's profilePdf string.
        return "AlertAuthorityPacket{" +
                "mRequestor='" + requestor + '\''
                + ", mLeadNumber='" + leadNumber + '\''
                + ", mParentFirstName='" + parentFirstName + '\''
                + ", mParentLastName='" + parentLastName + '\''
                + ", mParentEmail='" + parentEmail + '\''
                + ", mParentMobileNumber='" + parentMobileNumber + '\''
                + ", mAuthorityEmail='" + authorityEmail + '\''
                + ", mAuthorityMobileNumber='" + authorityMobileNumber + '\''
                + ", mProfilePacketList=" + profiles +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(requestor);
        dest.writeLong(leadNumber);
        dest.writeString(parentFirstName);
        dest.writeString(parentLastName);
        dest.writeString(parentEmail);
        dest.writeString(parentMobileNumber);
        dest.writeString(authorityEmail);
        dest.writeString(authorityMobileNumber);
        // writeList writes the size and then each element through writeValue; the matching
        // readList in the Parcel constructor must stay the last read.
        dest.writeList(this.profiles);
    }

    public static final Parcelable.Creator<AlertAuthorityPacket> CREATOR
            = new AlertAuthorityPacketCreator();
}

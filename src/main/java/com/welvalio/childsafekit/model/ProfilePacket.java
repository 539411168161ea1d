/*
 * Builds one per-profile entry: an id, a first and last name, and a profilePdf string that
 * Hashing.encodeFile produces from the profile's PDF file. Two constructors take this data from a
 * SharedChild or a Child. A third rebuilds a packet from a Parcel, reading in the order
 * writeToParcel writes.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welvalio.childsafekit.util.Hashing;
import com.welvalio.childsafekit.util.TextHelper;

import java.io.File;

/**
 * The purpose of this Object is to provide the data to include for a single profile packet.
 */
public class ProfilePacket implements Parcelable {
    @SerializedName("ProfileID")
    @Expose
    private int profileId;

    @SerializedName("ProfileFirstName")
    @Expose
    private String firstName;

    @SerializedName("ProfileLastName")
    @Expose
    private String lastName;

    @SerializedName("ProfilePDF")
    @Expose
    private String profilePdf;

    protected ProfilePacket(Parcel in) {
        profileId = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        profilePdf = in.readString();
    }

    /**
     * The PDF string is set only when the path is non-blank and the file exists on disk. Otherwise
     * profilePdf stays null and nothing is read from storage.
     */
    public ProfilePacket(SharedChild sharedChild) {
        // The profile id is cast to int to fit the ProfileID field.
        setProfileId((int) sharedChild.getProfileId());
        setFirstName(sharedChild.getProfileFirstName());
        setLastName(sharedChild.getProfileLastName());
        String pdf = sharedChild.getProfilePdfFilePath();
        if (!TextHelper.isBlank(pdf)) {
            File file = new File(pdf);
            if (file.exists()) {
                setProfilePdf(Hashing.encodeFile(file));
            }
        }
    }

    public ProfilePacket(Child child) {
        setProfileId(child.getChildId());
        setFirstName(child.getFirstName());
        setLastName(child.getLastName());
        // Same rule as the SharedChild constructor: a blank path or a missing file leaves
        // profilePdf null.
        if (!TextHelper.isBlank(child.getPdfFilePath())) {
            File file = new File(child.getPdfFilePath());
            if (file.exists()) {
                setProfilePdf(Hashing.encodeFile(file));
            }
        }
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public void setProfilePdf(String profilePdf) {
        this.profilePdf = profilePdf;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ProfilePacket{" +
                "mId='" + profileId + '\'' +
                ", mProfileFirstName='" + firstName + '\'' +
                ", mProfileLastName='" + lastName + '\'' +
                ", mEncryptedPdfBlob='" + profilePdf + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Writes the id, the names and the PDF string in the order the Parcel constructor reads
        // them.
        dest.writeInt(profileId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(profilePdf);
    }

    public static final Parcelable.Creator<ProfilePacket> CREATOR
            = new ProfilePacketCreator();
}

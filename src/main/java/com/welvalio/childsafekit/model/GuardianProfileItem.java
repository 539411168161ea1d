/*
 * Carries one child's profile as a packet: id, first and last name, the profile PDF encoded as a
 * string and the first photo encoded in Base64. The Child constructor reads both files from disk,
 * and each blob stays null when its file path is blank or missing or the photo read fails. Gson
 * maps the fields through their serialized names, and Parcelable support follows the same field
 * order in both directions.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welvalio.childsafekit.util.CameraFileProvider;
import com.welvalio.childsafekit.util.Hashing;
import com.welvalio.childsafekit.util.TextHelper;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The packet representing a profile with its PDF and picture blobs
 */

public class GuardianProfileItem implements Parcelable {

    @SerializedName("ProfileID")
    @Expose
    private int profileId;
    @SerializedName("ProfileFirstName") @Expose private String firstName;
    @SerializedName("ProfileLastName") @Expose private String lastName;
    @SerializedName("ProfileBlob") @Expose private String profileBlob;
    @SerializedName("ProfilePicBlob") @Expose private String profilePicBlob;

    /**
     * Leaves every field at its default: id 0 and all strings null.
     */
    public GuardianProfileItem() {
    }

    protected GuardianProfileItem(Parcel in) {
        profileId = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        profileBlob = in.readString();
        profilePicBlob = in.readString();
    }

    public GuardianProfileItem(Child child) {
        setProfileId(child.getChildId());
        setFirstName(child.getFirstName());
        setLastName(child.getLastName());
        // A blank PDF path or a missing file leaves profileBlob null rather than failing.
        if (!TextHelper.isBlank(child.getPdfFilePath())) {
            File pdfFile = new File(child.getPdfFilePath());
            if (pdfFile.exists()) {
                // Hashing.encodeFile turns the PDF file into the string stored as the profile
                // blob.
                setProfileBlob(Hashing.encodeFile(pdfFile));
            }
        }

        // Only the first photo path is used; any further photos are not packed.
        List<String> urls = child.getPhotos();
        if (urls != null && !urls.isEmpty()) {
            File file = new File(urls.get(0));
            if (file.exists()) {
                try {
                    // NO_WRAP gives one Base64 string with no line breaks.
                    setProfilePicBlob(Base64.encodeToString(CameraFileProvider.readBytes(file), Base64.NO_WRAP));
                } catch (IOException e) {
                    // When reading the photo fails, the trace is printed and profilePicBlob stays
                    // null, so the packet is still built.
                    e.printStackTrace();
                }
            }
        }
    }

    public String getProfilePicBlob() {
        return profilePicBlob;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public void setProfilePicBlob(String profilePicBlob) {
        this.profilePicBlob = profilePicBlob;
    }

    public String getProfileBlob() {
        return profileBlob;
    }

    public void setProfileBlob(String profileBlob) {
        this.profileBlob = profileBlob;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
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
                ", mEncryptedPdfBlob='" + profileBlob + '\'' +
                ", mEncryptedJPGBlob='" + profilePicBlob + '\'' +
                '}';
    }

    public static final Creator<GuardianProfileItem> CREATOR = new GuardianProfileItemCreator();

    /**
     * Writes in the same order the Parcel constructor reads: id, first name, last name, PDF blob,
     * picture blob.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(profileId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(profileBlob);
        dest.writeString(profilePicBlob);
    }
}

/*
 * Represents one child profile shared by another guardian, as a ProfilesAdapter item. It is built
 * from a GuardianProfileItem plus the sender's share id, lead number and name. Building it from a
 * profile writes the profile's PDF data and Base64 photo to new local files and keeps only their
 * absolute paths, so the parcel carries paths instead of file contents. Equality and hash use only
 * the sender's lead number and the profile id. The Parcel constructor restores the stored paths
 * without touching the files.
 */
package com.welvalio.childsafekit.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welvalio.childsafekit.adapter.ProfilesAdapter.ProfilesItemType;
import com.welvalio.childsafekit.util.CameraFileProvider;
import com.welvalio.childsafekit.util.Hashing;

import java.io.File;
import java.io.IOException;

public class SharedChild implements ProfilesItemType, Parcelable {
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
    @SerializedName("ProfileID")
    private long mProfileId;

    @Expose
    @SerializedName("ProfileFirstName")
    private String mProfileFirstName;

    @Expose
    @SerializedName("ProfileLastName")
    private String mProfileLastName;

    @Expose
    @SerializedName("ProfilePdfFilePath")
    private String mProfilePdfFilePath;

    @Expose
    @SerializedName("ProfilePicFilePath")
    private String mProfilePicFilePath;

    public static final Creator<SharedChild> CREATOR = new SharedChildCreator();

    /**
     * Reads the nine fields in writeToParcel's order. The file paths come back only as strings;
     * the files they name are not checked or recreated.
     */
    protected SharedChild(Parcel in) {
        mSharedId = in.readLong();
        mSharedByLeadNumber = in.readLong();
        mSharedByFirstName = in.readString();
        mSharedByLastName = in.readString();
        mProfileId = in.readLong();
        mProfileFirstName = in.readString();
        mProfileLastName = in.readString();
        mProfilePdfFilePath = in.readString();
        mProfilePicFilePath = in.readString();
    }

    // ProfilesItemType overrides:
    @Override
    public int getViewType() {
        // The same fixed value for every SharedChild, so all instances share one view type in the
        // adapter.
        return 6;
    }

    /**
     * Package-private; SharedProfiles.toSharedChildren calls it. Each call asks CameraFileProvider
     * for a freshly generated file name for both the PDF and the photo and does the file writing
     * on the calling thread.
     */
    SharedChild(Context context, long sharedId, long sharedByLeadNumber, String sharedByFirstName, String sharedByLastName, GuardianProfileItem profile) {
        mSharedId = sharedId;
        mSharedByLeadNumber = sharedByLeadNumber;
        mSharedByFirstName = sharedByFirstName;
        mSharedByLastName = sharedByLastName;

        mProfileId = profile.getProfileId();

        mProfileFirstName = profile.getFirstName();
        mProfileLastName = profile.getLastName();

        // Store the profile PDF and photo as local files
        File pdfFile = CameraFileProvider.createFile(context, CameraFileProvider.generateFileName(), ".pdf", 1);
        // createFile may return null. In that case nothing is written and mProfilePdfFilePath
        // stays null.
        if (pdfFile != null) {
            // The returned File replaces pdfFile, and the check below records the path only when
            // that return is non-null.
            pdfFile = Hashing.writeToFile(profile.getProfileBlob(), pdfFile);
        }

        if (pdfFile != null) {
            mProfilePdfFilePath = pdfFile.getAbsolutePath();
        }

        // If writeBytesToFile throws IOException or returns null, no photo path is stored.
        File picFile = CameraFileProvider.createFile(context, CameraFileProvider.generateFileName(), ".jpg", 1);
        // Same handling as the PDF: a null from createFile skips decoding, and the photo path
        // stays null.
        if (picFile != null) {
            try {
                // The profile picture arrives as Base64 text. Its bytes are decoded with NO_WRAP
                // and written to the file's absolute path, and the returned File becomes picFile.
                picFile = CameraFileProvider.writeBytesToFile(
                        Base64.decode(profile.getProfilePicBlob().getBytes(), Base64.NO_WRAP),
                        picFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
                picFile = null;
            }
        }

        if (picFile != null) {
            mProfilePicFilePath = picFile.getAbsolutePath();
        }
    }

    /**
     * Joins the two names with one space. A null last name prints as the word null, so a first
     * name with no last name gives that name followed by " null".
     */
    public String getProfileFullName() {
        return getProfileFirstName() + " " + getProfileLastName();
    }

    public String getProfileFirstName() {
        return mProfileFirstName;
    }

    public long getProfileId() {
        return mProfileId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getProfileLastName() {
        return mProfileLastName;
    }

    @Override
    public boolean equals(Object o) {
        // Matches only on sender lead number and profile id; mSharedId, the names and the file
        // paths are ignored. Comparing getClass() rather than using instanceof means a subclass
        // instance never equals a SharedChild.
        boolean result = true;
        if (this == o) {
            result = true;
        } else if (o != null && SharedChild.class.equals(o.getClass())) {
            SharedChild that = (SharedChild) o;

            if (this.mSharedByLeadNumber != that.mSharedByLeadNumber || this.mProfileId != that.mProfileId) {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    public String getProfilePdfFilePath() {
        return mProfilePdfFilePath;
    }

    public String getProfilePicFilePath() {
        return mProfilePicFilePath;
    }

    public String getSharedByFirstName() {
        return mSharedByFirstName;
    }

    @Override
    public int hashCode() {
        // Folds each long to an int the way Long.hashCode does, then combines them with 31, using
        // the same two fields as equals. For lead number 2 and profile id 5 the result is 2 * 31 +
        // 5 = 67.
        return (int) (mSharedByLeadNumber ^ (mSharedByLeadNumber >>> 32)) * 31 + (int) (mProfileId ^ (mProfileId >>> 32));
    }

    public String getSharedByLastName() {
        return mSharedByLastName;
    }

    public String getSharedByFullName() {
        return getSharedByFirstName() + " " + getSharedByLastName();
    }

    @Override
    public String toString() {
        return "SharedChild{" +
                "mSharedId=" + mSharedId +
                ", mSharedByLeadNumber=" + mSharedByLeadNumber +
                ", mSharedByFirstName='" + mSharedByFirstName + '\'' +
                ", mSharedByLastName='" + mSharedByLastName + '\'' +
                ", mProfileId=" + mProfileId +
                ", mProfileFirstName='" + mProfileFirstName + '\'' +
                ", mProfileLastName='" + mProfileLastName + '\'' +
                ", mProfilePdfFilePath='" + mProfilePdfFilePath + '\'' +
                ", mProfilePicFilePath='" + mProfilePicFilePath + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: three longs and six strings, interleaved as
        // declared.
        dest.writeLong(mSharedId);
        dest.writeLong(mSharedByLeadNumber);
        dest.writeString(mSharedByFirstName);
        dest.writeString(mSharedByLastName);
        dest.writeLong(mProfileId);
        dest.writeString(mProfileFirstName);
        dest.writeString(mProfileLastName);
        dest.writeString(mProfilePdfFilePath);
        dest.writeString(mProfilePicFilePath);
    }
}

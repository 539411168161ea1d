/*
 * Holds one child's profile (identity, physical description, address, medical details, file paths
 * for photos, fingerprints and a PDF, and the guardians it is shared with) and moves it in two
 * ways. Gson maps each @Expose field to the JSON key in its @SerializedName, while writeToParcel
 * and the Parcel constructor copy the same fields through an Android Parcel in one fixed order.
 * Identity rests on mChildId alone: equals and hashCode compare nothing else, so an edited copy of
 * a profile still matches the older one. Guardian links are ChildGuardianShare snapshots made by
 * addGuardian, which skips a guardian already linked.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.ProfilesAdapter.ProfilesItemType;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Child implements Parcelable, ProfilesItemType {
    /**
     * Android looks up this public static field to rebuild a Child from a Parcel, and the object
     * it builds must read fields in the order writeToParcel writes them.
     */
    public static final Creator<Child> CREATOR = new ProfileRecordCreator();
    /**
     * The no-arg constructor sets this to a random value, and Gson, which uses that constructor
     * when one exists, then overwrites it with ProfileChildId if the JSON holds that key.
     */
    @Expose
    @SerializedName("ProfileChildId")
    private int mChildId;
    @Expose
    @SerializedName("ProfileFirstName")
    private String mFirstName;
    @Expose
    @SerializedName("ProfileMiddleName")
    private String mMiddleName;
    @Expose
    @SerializedName("ProfileLastName")
    private String mLastName;
    @Expose
    @SerializedName("ProfileNickName")
    private String mNickName;
    /**
     * Gender code read by getGenderIconResId: 0 and 1 pick the boy and girl avatars, and any other
     * value picks the neutral one.
     */
    @Expose
    @SerializedName("ProfileGender")
    private int mGender;
    /**
     * Kept as the raw string given; this class does no date parsing or format check.
     */
    @Expose
    @SerializedName("ProfileDateOfBirth")
    private String mDateOfBirth;
    @Expose
    @SerializedName("ProfileHeightCm")
    private double mHeightCm;
    @Expose
    @SerializedName("ProfileEyeColor")
    private String mEyeColor;
    @Expose
    @SerializedName("ProfileWeightKgs")
    private double mWeightKgs;
    @Expose
    @SerializedName("ProfileHairColor")
    private String mHairColor;
    /**
     * Crosses the Parcel as one byte, 1 for true and 0 for false.
     */
    @Expose
    @SerializedName("ProfileChildLivesWithUser")
    private boolean mChildLivesWithUser;
    @Expose
    @SerializedName("ProfileStreet")
    private String mStreet;
    @Expose
    @SerializedName("ProfileCity")
    private String mCity;
    @Expose
    @SerializedName("ProfileState")
    private String mState;
    @Expose
    @SerializedName("ProfileZipCode")
    private String mZipCode;
    @Expose
    @SerializedName("ProfilePhysicianPhone")
    private String mPhysicianPhone;
    @Expose
    @SerializedName("ProfilePrimaryHospital")
    private String mPrimaryHospital;
    @Expose
    @SerializedName("ProfileMedications")
    private String mMedications;
    @Expose
    @SerializedName("ProfileAllergies")
    private String mAllergies;
    @Expose
    @SerializedName("ProfileBloodType")
    private String mBloodType;
    @Expose
    @SerializedName("ProfileIdentificationMarks")
    private String mIdentificationMarks;
    @Expose
    @SerializedName("ProfileAdditionalNotes")
    private String mAdditionalNotes;
    @Expose
    @SerializedName("ProfilePhysicianName")
    private String mPhysicianName;
    /**
     * Changes only through setLastUpdatedTimestamp; no other setter touches it, so callers must
     * stamp it themselves after an edit.
     */
    @Expose
    @SerializedName("ProfileLastUpdatedTimestamp")
    private long mLastUpdatedTimestamp;
    /**
     * Holds the list reference passed to setPhotos, and stays null until that is called or a
     * source fills it.
     */
    @Expose
    @SerializedName("Photos")
    private List<String> mPhotoFilePaths;
    @Expose
    @SerializedName("Fingerprints")
    private String mFingerprintFilePath;
    /**
     * On a Child made by the no-arg constructor this stays null until addGuardian runs; after
     * unparcelling it is always a list, possibly empty.
     */
    @Expose
    @SerializedName("ProfileGuardians")
    private List<ChildGuardianShare> mGuardianSharedTos;
    @Expose
    @SerializedName("PDFFilePath")
    private String mPDFFilePath;

    /**
     * The id is the 32-bit hash of a random UUID, so it can be any int, negative values included,
     * and it alone decides equals and hashCode.
     */
    public Child() {
        // Unique ID for child profile.
        mChildId = UUID.randomUUID().hashCode();
    }

    /**
     * A Parcel carries no field names, so these reads must match writeToParcel one for one;
     * inserting or moving a read without the matching write shifts every later value into the
     * wrong field.
     */
    protected Child(Parcel in) {
        mChildId = in.readInt();
        mFirstName = in.readString();
        mMiddleName = in.readString();
        mLastName = in.readString();
        mNickName = in.readString();
        mGender = in.readInt();
        mDateOfBirth = in.readString();
        mHeightCm = in.readDouble();
        mEyeColor = in.readString();
        mWeightKgs = in.readDouble();
        mHairColor = in.readString();
        // Inverse of the byte written for mChildLivesWithUser: any nonzero byte means true.
        mChildLivesWithUser = in.readByte() != 0;
        mStreet = in.readString();
        mCity = in.readString();
        mState = in.readString();
        mZipCode = in.readString();
        mPhysicianPhone = in.readString();
        mPrimaryHospital = in.readString();
        mMedications = in.readString();
        mAllergies = in.readString();
        mBloodType = in.readString();
        mIdentificationMarks = in.readString();
        mAdditionalNotes = in.readString();
        mPhysicianName = in.readString();
        mLastUpdatedTimestamp = in.readLong();
        mPhotoFilePaths = in.createStringArrayList();
        mFingerprintFilePath = in.readString();
        // The list is created before readList fills it, so when a null list was written the field
        // comes back as an empty list, not null.
        mGuardianSharedTos = new ArrayList<>();
        // The class loader lets the Parcel find ChildGuardianShare when it recreates each element.
        in.readList(mGuardianSharedTos, ChildGuardianShare.class.getClassLoader());
        mPDFFilePath = in.readString();
    }

    @Override
    public int getViewType() {
        // Adapter view type for child items.
        return 3;
    }

    public void setHeightCm(double heightCm) {
        mHeightCm = heightCm;
    }

    public void setGender(int gender) {
        mGender = gender;
    }

    public void setLastUpdatedTimestamp(long lastUpdatedTimestamp) {
        mLastUpdatedTimestamp = lastUpdatedTimestamp;
    }


    /**
     * Creates the list on first use, then adds a share for this child and the guardian unless an
     * equal one is present. Equality compares only the two ids, so adding guardian 7 twice to
     * child 42 leaves one entry that keeps the names from the first call.
     */
    public void addGuardian(Guardian guardian) {
        if (mGuardianSharedTos == null) {
            mGuardianSharedTos = new ArrayList<>();
        }
        // The share copies both full names as they are now, and later renames are not reflected in
        // shares already stored.
        ChildGuardianShare childGuardianShare = new ChildGuardianShare(this, guardian);
        if (!mGuardianSharedTos.contains(childGuardianShare)) {
            mGuardianSharedTos.add(childGuardianShare);
        }
    }

    public void setAdditionalNotes(String additionalNotes) {
        mAdditionalNotes = additionalNotes;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getPhotos and in
     * the Parcel and JSON output.
     */
    public void setPhotos(List<String> photoFilePaths) {
        mPhotoFilePaths = photoFilePaths;
    }

    public void setLivesWithUser(boolean childLivesWithUser) {
        mChildLivesWithUser = childLivesWithUser;
    }

    public String getAdditionalNotes() {
        return mAdditionalNotes;
    }

    public void setWeightKgs(double weightKgs) {
        mWeightKgs = weightKgs;
    }

    public void setAllergies(String allergies) {
        mAllergies = allergies;
    }

    public String getAllergies() {
        return mAllergies;
    }

    public void setBloodType(String bloodType) {
        mBloodType = bloodType;
    }

    public String getBloodType() {
        return mBloodType;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public int getChildId() {
        return mChildId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        mDateOfBirth = dateOfBirth;
    }

    public String getCity() {
        return mCity;
    }

    public void setEyeColor(String eyeColor) {
        mEyeColor = eyeColor;
    }

    public String getDateOfBirth() {
        return mDateOfBirth;
    }

    public void setFingerprints(String fingerprintFilePath) {
        mFingerprintFilePath = fingerprintFilePath;
    }

    /**
     * Joins first and last name with one space and leaves out the middle and nick names; string
     * concatenation turns a null part into "null", so first name "Ana" with no last name gives
     * "Ana null".
     */
    public String getFullName() {
        return getFirstName() + " " + getLastName();
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getEyeColor() {
        return mEyeColor;
    }

    public void setHairColor(String hairColor) {
        mHairColor = hairColor;
    }

    public String getFingerprints() {
        return mFingerprintFilePath;
    }

    public void setIdentificationMarks(String identificationMarks) {
        mIdentificationMarks = identificationMarks;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public int getGender() {
        return mGender;
    }

    public void setMedications(String medications) {
        mMedications = medications;
    }

    /**
     * Returns the internal list, not a copy, so a caller that edits it changes this profile; it
     * can be null as noted on the field.
     */
    public List<ChildGuardianShare> getGuardians() {
        return mGuardianSharedTos;
    }

    public void setMiddleName(String middleName) {
        mMiddleName = middleName;
    }

    public String getHairColor() {
        return mHairColor;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public double getHeightCm() {
        return mHeightCm;
    }

    public void setPdfFilePath(String pdfFilePath) {
        mPDFFilePath = pdfFilePath;
    }

    public String getIdentificationMarks() {
        return mIdentificationMarks;
    }

    public void setPhysicianName(String physicianName) {
        mPhysicianName = physicianName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setPhysicianPhone(String physicianPhone) {
        mPhysicianPhone = physicianPhone;
    }

    public long getLastUpdatedTimestamp() {
        return mLastUpdatedTimestamp;
    }

    public void setPrimaryHospital(String primaryHospital) {
        mPrimaryHospital = primaryHospital;
    }

    public String getMedications() {
        return mMedications;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getMiddleName() {
        return mMiddleName;
    }

    public void setStreet(String street) {
        mStreet = street;
    }

    public String getNickName() {
        return mNickName;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

    public String getPdfFilePath() {
        return mPDFFilePath;
    }

    public List<String> getPhotos() {
        return mPhotoFilePaths;
    }

    public String getPhysicianName() {
        return mPhysicianName;
    }

    public String getPhysicianPhone() {
        return mPhysicianPhone;
    }

    public String getPrimaryHospital() {
        return mPrimaryHospital;
    }

    public String getState() {
        return mState;
    }

    public String getStreet() {
        return mStreet;
    }

    public double getWeightKgs() {
        return mWeightKgs;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public boolean isLivesWithUser() {
        return mChildLivesWithUser;
    }

    // Drawable resource id of the icon for this child's gender.
    public int getGenderIconResId() {
        // Any value other than 0 or 1, such as 2 or -1, falls through to the neutral avatar.
        if (getGender() == 0) {
            return R.drawable.avatar_boy;
        } else if (getGender() == 1) {
            return R.drawable.avatar_girl;
        } else {
            return R.drawable.avatar_neutral;
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; the photo, fingerprint and PDF
        // locations travel only as path strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format the Parcel constructor reads back, so both field
        // sequences must change together.
        dest.writeInt(mChildId);
        dest.writeString(mFirstName);
        dest.writeString(mMiddleName);
        dest.writeString(mLastName);
        dest.writeString(mNickName);
        dest.writeInt(mGender);
        dest.writeString(mDateOfBirth);
        dest.writeDouble(mHeightCm);
        dest.writeString(mEyeColor);
        dest.writeDouble(mWeightKgs);
        dest.writeString(mHairColor);
        // Booleans go out as a single byte, 1 or 0, which the != 0 test turns back on read.
        dest.writeByte((byte) (mChildLivesWithUser ? 1 : 0));
        dest.writeString(mStreet);
        dest.writeString(mCity);
        dest.writeString(mState);
        dest.writeString(mZipCode);
        dest.writeString(mPhysicianPhone);
        dest.writeString(mPrimaryHospital);
        dest.writeString(mMedications);
        dest.writeString(mAllergies);
        dest.writeString(mBloodType);
        dest.writeString(mIdentificationMarks);
        dest.writeString(mAdditionalNotes);
        dest.writeString(mPhysicianName);
        dest.writeLong(mLastUpdatedTimestamp);
        dest.writeStringList(mPhotoFilePaths);
        dest.writeString(mFingerprintFilePath);
        // writeList writes each ChildGuardianShare as a Parcelable value, and the constructor
        // reads it back with that class's loader.
        dest.writeList(mGuardianSharedTos);
        dest.writeString(mPDFFilePath);
    }

    @Override
    public boolean equals(Object o) {
        // Two Child objects are equal when their ids match, whatever their other fields hold;
        // hashCode returns that same id, so hashed collections agree with this.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Child profile = (Child) o;
        return mChildId == profile.mChildId;
    }

    @Override
    public int hashCode() {
        return mChildId;
    }

    @Override
    public String toString() {
        // Includes every field, address and medical data too; the labels for height, weight and
        // the two colours differ from the field names, and the numeric height and weight appear in
        // quotes.
        return "Child{" +
                "mChildId=" + mChildId +
                ", mFirstName='" + mFirstName + '\'' +
                ", mMiddleName='" + mMiddleName + '\'' +
                ", mLastName='" + mLastName + '\'' +
                ", mNickName='" + mNickName + '\'' +
                ", mGender=" + mGender +
                ", mDateOfBirth='" + mDateOfBirth + '\'' +
                ", mHeight='" + mHeightCm + '\'' +
                ", mEyeColour='" + mEyeColor + '\'' +
                ", mWeight='" + mWeightKgs + '\'' +
                ", mHairColour='" + mHairColor + '\'' +
                ", mChildLivesWithUser=" + mChildLivesWithUser +
                ", mStreet='" + mStreet + '\'' +
                ", mCity='" + mCity + '\'' +
                ", mState='" + mState + '\'' +
                ", mZipCode='" + mZipCode + '\'' +
                ", mPhysicianPhone='" + mPhysicianPhone + '\'' +
                ", mPrimaryHospital='" + mPrimaryHospital + '\'' +
                ", mMedications='" + mMedications + '\'' +
                ", mAllergies='" + mAllergies + '\'' +
                ", mBloodType='" + mBloodType + '\'' +
                ", mIdentificationMarks='" + mIdentificationMarks + '\'' +
                ", mAdditionalNotes='" + mAdditionalNotes + '\'' +
                ", mPhysicianName='" + mPhysicianName + '\'' +
                ", mLastUpdatedTimestamp=" + mLastUpdatedTimestamp +
                ", mPhotoFilePaths=" + mPhotoFilePaths +
                ", mFingerprintFilePath='" + mFingerprintFilePath + '\'' +
                ", mGuardianSharedTos=" + mGuardianSharedTos +
                ", mPDFFilePath='" + mPDFFilePath + '\'' +
                '}';
    }
}

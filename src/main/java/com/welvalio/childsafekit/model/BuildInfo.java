/*
 * Holds the bodies of the login and registration calls. LoginRequest and RegistrationRequest are
 * built on the device and turned into JSON through their Gson annotations, while LeadResponse is
 * filled from the reply JSON and extends ApiResponse. All three implement Parcelable so they can
 * travel in Bundles and Intents. Each has a Parcel constructor that reads fields in exactly the
 * order its writeToParcel writes them, plus a Creator implemented in a separate class.
 * RegistrationRequest takes its values from PreferenceStorage, a LeadUser and the OS version
 * string kept in the outer class.
 */
package com.welvalio.childsafekit.model;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welvalio.childsafekit.api.ApiResponse;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;

public class BuildInfo {

    // Device OS version information
    private static final String versionInfo = "Release: " + Build.VERSION.RELEASE
            + ", API Version: " + Build.VERSION.SDK_INT;

    /**
     * Login body. It holds the phone number and app id given to the constructor, plus a
     * registration type that keeps its field default of 1, because only the Parcel constructor
     * ever assigns it.
     */
    public static class LoginRequest implements Parcelable {
        /**
         * Android looks up this public static field by name when unparcelling. It delegates to
         * LoginRequestCreator, which calls the protected Parcel constructor.
         */
        public static final Creator<LoginRequest> CREATOR = new LoginRequestCreator();

        @Expose
        @SerializedName("Requestor")
        private String mRequestor;

        @Expose
        @SerializedName("MobilePhone")
        private String mMobilePhone;

        /**
         * A login sends 1 under this key, while RegistrationRequest sends 0 under the same key.
         */
        @Expose
        @SerializedName("RegistrationType")
        private int mRegistrationType = 1;

        /**
         * Reads requestor, phone and then type, the same order writeToParcel writes them. A Parcel
         * carries no field names, so reordering either side shifts every later value into the
         * wrong field.
         */
        protected LoginRequest(Parcel in) {
            mRequestor = in.readString();
            mMobilePhone = in.readString();
            mRegistrationType = in.readInt();
        }

        /**
         * The phone number comes first and the id second; the id becomes the Requestor value in
         * the JSON.
         */
        public LoginRequest(String phoneNumber, String appUniqueId) {
            mMobilePhone = phoneNumber;
            mRequestor = appUniqueId;
        }

        @Override
        public int describeContents() {
            // 0 because the parcel holds only strings and an int, no file descriptors.
            return 0;
        }

        @Override
        public String toString() {
            return "LoginRequest{" +
                    "mRequestor='" + mRequestor + '\'' +
                    ", mMobilePhone='" + mMobilePhone + '\'' +
                    ", mRegistrationType=" + mRegistrationType +
                    '}';
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mRequestor);
            dest.writeString(mMobilePhone);
            dest.writeInt(mRegistrationType);
        }
    }

    /**
     * Registration body. The constructor copies contact fields from a LeadUser and the requestor
     * and device id from PreferenceStorage, then adds the language, a fixed device type, the OS
     * string and a timestamp. The setters let a caller overwrite any of these before the object is
     * serialized or parcelled.
     */
    public static class RegistrationRequest implements Parcelable {
        /**
         * No setter exists for this field and the main constructor never sets it, so a freshly
         * built request always sends 0; only the Parcel constructor can carry over another value.
         */
        @Expose
        @SerializedName("RegistrationType")
        private int mRegistrationType = 0;

        @Expose
        @SerializedName("Requestor")
        private String mRequestor;

        @Expose
        @SerializedName("FirstName")
        private String mFirstName;

        @Expose
        @SerializedName("LastName")
        private String mLastName;

        @Expose
        @SerializedName("Address")
        private String mStreetAddress;

        @Expose
        @SerializedName("City")
        private String mCity;

        @Expose
        @SerializedName("State")
        private String mState;

        @Expose
        @SerializedName("ZipCode")
        private String mZipCode;

        @Expose
        @SerializedName("Email")
        private String mEmailAddress;

        @Expose
        @SerializedName("MobilePhone")
        private String mMobilePhone;

        /**
         * Holds the integer returned by PreferenceStorage.getLanguageCode, not a language name.
         */
        @Expose
        @SerializedName("Language")
        private int mLanguage;

        @Expose
        @SerializedName("DeviceIdentifier")
        private String mDeviceIdentifier;

        @Expose
        @SerializedName("DeviceType")
        private String mDeviceType;

        @Expose
        @SerializedName("OSVersion")
        private String mOSVersion;

        /**
         * The JSON key is DateTimeStamp. The value is taken from UiUtils.currentTimestamp() when
         * the object is built, not when it is sent.
         */
        @Expose
        @SerializedName("DateTimeStamp")
        private String mCreatedTimestamp;

        public static final Creator<RegistrationRequest> CREATOR = new RegistrationRequestCreator();

        /**
         * leadUser must return a non-null City and State, because both are dereferenced here. The
         * request stores the city's own name string and the state's code, not the State object or
         * its display name.
         */
        public RegistrationRequest(final Context context, final PreferenceStorage prefs,
                                   final LeadUser leadUser) {

            // Requestor and DeviceIdentifier below come from two separate PreferenceStorage
            // getters, getRequestor and getAppUniqueId.
            setRequestor(prefs.getRequestor());
            setFirstName(leadUser.getFirstName());
            setLastName(leadUser.getLastName());
            setAddress(leadUser.getAddress());
            setCity(leadUser.getCity().getCity());
            setState(leadUser.getState().getCode());
            setZipCode(leadUser.getZipCode());
            setEmail(leadUser.getEmail());
            setMobilePhone(leadUser.getMobilePhone());

            // Additional info:
            setLanguage(PreferenceStorage.getLanguageCode(context));
            setDeviceIdentifier(prefs.getAppUniqueId());
            // A fixed literal, identical on every device that runs this code.
            setDeviceType("Android");
            // Uses the static string built once when BuildInfo loads, in the form "Release:
            // <release name>, API Version: <SDK int>".
            setOsVersion(BuildInfo.versionInfo);
            setDateTimestamp(UiUtils.currentTimestamp());
        }

        /**
         * Reads fourteen fields and then the registration type, mirroring writeToParcel.
         * mRegistrationType is declared first but parcelled last, so declaration order is no guide
         * to parcel order.
         */
        protected RegistrationRequest(Parcel in) {
            mRequestor = in.readString();
            mFirstName = in.readString();
            mLastName = in.readString();
            mStreetAddress = in.readString();
            mCity = in.readString();
            mState = in.readString();
            mZipCode = in.readString();
            mEmailAddress = in.readString();
            mMobilePhone = in.readString();
            mLanguage = in.readInt();
            mDeviceIdentifier = in.readString();
            mDeviceType = in.readString();
            mOSVersion = in.readString();
            mCreatedTimestamp = in.readString();
            mRegistrationType = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Setters like this one store the value as given, with no checks, so null or empty strings
         * go straight into the JSON and the parcel.
         */
        public void setAddress(String address) {
            mStreetAddress = address;
        }

        public void setCity(String city) {
            mCity = city;
        }

        public void setDateTimestamp(String dateTimestamp) {
            mCreatedTimestamp = dateTimestamp;
        }

        public void setDeviceIdentifier(String deviceIdentifier) {
            mDeviceIdentifier = deviceIdentifier;
        }

        public void setDeviceType(String deviceType) {
            mDeviceType = deviceType;
        }

        public void setEmail(String email) {
            mEmailAddress = email;
        }

        public void setFirstName(String firstName) {
            mFirstName = firstName;
        }

        public void setLanguage(int language) {
            mLanguage = language;
        }

        public void setLastName(String lastName) {
            mLastName = lastName;
        }

        public void setMobilePhone(String mobilePhone) {
            mMobilePhone = mobilePhone;
        }

        public void setOsVersion(String osVersion) {
            mOSVersion = osVersion;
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
            return "RegistrationRequest{" +
                    "mRequestor='" + mRequestor + '\'' +
                    ", mFirstName='" + mFirstName + '\'' +
                    ", mLastName='" + mLastName + '\'' +
                    ", mStreetAddress='" + mStreetAddress + '\'' +
                    ", mCity='" + mCity + '\'' +
                    ", mState='" + mState + '\'' +
                    ", mZipCode='" + mZipCode + '\'' +
                    ", mEmailAddress='" + mEmailAddress + '\'' +
                    ", mMobilePhone='" + mMobilePhone + '\'' +
                    ", mLanguage=" + mLanguage +
                    ", mDeviceIdentifier='" + mDeviceIdentifier + '\'' +
                    ", mDeviceType='" + mDeviceType + '\'' +
                    ", mOSVersion='" + mOSVersion + '\'' +
                    ", mCreatedTimestamp='" + mCreatedTimestamp + '\'' +
                    ", mRegistrationType=" + mRegistrationType +
                    '}';
        }

        /**
         * Language and registration type are the only ints here, written with writeInt. Changing a
         * write method or moving any line breaks the matching read in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mRequestor);
            dest.writeString(mFirstName);
            dest.writeString(mLastName);
            dest.writeString(mStreetAddress);
            dest.writeString(mCity);
            dest.writeString(mState);
            dest.writeString(mZipCode);
            dest.writeString(mEmailAddress);
            dest.writeString(mMobilePhone);
            dest.writeInt(mLanguage);
            dest.writeString(mDeviceIdentifier);
            dest.writeString(mDeviceType);
            dest.writeString(mOSVersion);
            dest.writeString(mCreatedTimestamp);
            dest.writeInt(mRegistrationType);
        }
    }

    /**
     * Reply to the login or registration call. Gson fills it from the JSON keys below through the
     * no-argument constructor, and code reads it only through getters, since it has no setters.
     * Its parcel form starts with whatever ApiResponse writes, followed by its own fields.
     */
    public static class LeadResponse extends ApiResponse implements Parcelable {
        /**
         * A long, so it is parcelled with writeLong/readLong, unlike the int status and code
         * fields below.
         */
        @Expose
        @SerializedName("LeadNumber")
        private long mLeadNumber;

        @Expose
        @SerializedName("FirstName")
        private String mFirstName;

        @Expose
        @SerializedName("LastName")
        private String mLastName;

        @Expose
        @SerializedName("Address")
        private String mStreetAddress;

        @Expose
        @SerializedName("City")
        private String mCity;

        @Expose
        @SerializedName("State")
        private String mState;

        @Expose
        @SerializedName("ZipCode")
        private String mZipCode;

        @Expose
        @SerializedName("Email")
        private String mEmailAddress;

        @Expose
        @SerializedName("UnlockStatus")
        private int mUnlockStatus;

        @Expose
        @SerializedName("CompanyIdentifier")
        private int mCompanyIdentifier;

        @Expose
        @SerializedName("ConfirmationCode")
        private int mConfirmationCode;

        @Expose
        @SerializedName("ConfirmationStatus")
        private int mConfirmationStatus;

        @Expose
        @SerializedName("DeviceIdentifier")
        private String mDeviceIdentifier;

        public static final Creator<LeadResponse> CREATOR = new LeadResponseCreator();

        /**
         * super(in) must run first because writeToParcel calls super.writeToParcel before writing
         * the lead fields, so ApiResponse's data sits at the start of the parcel.
         */
        protected LeadResponse(Parcel in) {
            super(in);
            mLeadNumber = in.readLong();
            mFirstName = in.readString();
            mLastName = in.readString();
            mStreetAddress = in.readString();
            mCity = in.readString();
            mState = in.readString();
            mZipCode = in.readString();
            mEmailAddress = in.readString();
            mUnlockStatus = in.readInt();
            mCompanyIdentifier = in.readInt();
            mConfirmationCode = in.readInt();
            mConfirmationStatus = in.readInt();
            mDeviceIdentifier = in.readString();
        }

        /**
         * Used by Gson, which then sets the annotated fields directly; any key missing from the
         * JSON leaves its String null or its number 0.
         */
        public LeadResponse() {
        }

        public String getCity() {
            return mCity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getCompanyIdentifier() {
            return mCompanyIdentifier;
        }

        public int getConfirmationCode() {
            return mConfirmationCode;
        }

        public int getConfirmationStatus() {
            return mConfirmationStatus;
        }

        public String getDeviceIdentifier() {
            return mDeviceIdentifier;
        }

        public String getEmail() {
            return mEmailAddress;
        }

        public String getFirstName() {
            return mFirstName;
        }

        public String getLastName() {
            return mLastName;
        }

        public long getLeadNumber() {
            return mLeadNumber;
        }

        public String getState() {
            return mState;
        }

        public String getAddress() {
            return mStreetAddress;
        }

        public int getUnlockStatus() {
            return mUnlockStatus;
        }

        public String getZipCode() {
            return mZipCode;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "mLeadNumber=" + mLeadNumber +
                    ", mFirstName='" + mFirstName + '\'' +
                    ", mLastName='" + mLastName + '\'' +
                    ", mStreetAddress='" + mStreetAddress + '\'' +
                    ", mCity='" + mCity + '\'' +
                    ", mState='" + mState + '\'' +
                    ", mZipCode='" + mZipCode + '\'' +
                    ", mEmailAddress='" + mEmailAddress + '\'' +
                    ", mUnlockStatus=" + mUnlockStatus +
                    ", mCompanyIdentifier=" + mCompanyIdentifier +
                    ", mConfirmationCode=" + mConfirmationCode +
                    ", mConfirmationStatus=" + mConfirmationStatus +
                    ", mDeviceIdentifier='" + mDeviceIdentifier + '\'' +
                    '}';
        }

        /**
         * Superclass data goes first, then the lead fields in the same order the Parcel
         * constructor reads them: one long, seven strings, four ints, then the device identifier.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeLong(mLeadNumber);
            dest.writeString(mFirstName);
            dest.writeString(mLastName);
            dest.writeString(mStreetAddress);
            dest.writeString(mCity);
            dest.writeString(mState);
            dest.writeString(mZipCode);
            dest.writeString(mEmailAddress);
            dest.writeInt(mUnlockStatus);
            dest.writeInt(mCompanyIdentifier);
            dest.writeInt(mConfirmationCode);
            dest.writeInt(mConfirmationStatus);
            dest.writeString(mDeviceIdentifier);
        }
    }
}

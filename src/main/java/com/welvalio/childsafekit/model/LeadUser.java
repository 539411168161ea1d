/*
 * Models a lead's user record: name, address with City and State objects, contact details,
 * language, a creation timestamp and three status integers. Gson maps the fields by the annotated
 * keys. The same record crosses components as a Parcel, with City and State nested as Parcelables.
 * Identity rests on leadNumber alone: equals and hashCode ignore every other field, so two records
 * for the same lead compare equal even when their details differ.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeadUser implements Parcelable {
    @SerializedName("LeadNumber")
    @Expose
    private long leadNumber;

    @SerializedName("FirstName")
    @Expose
    private String firstName;

    @SerializedName("LastName")
    @Expose
    private String lastName;

    @SerializedName("Address")
    @Expose
    private String address;

    @SerializedName("City")
    @Expose
    private City city;

    @SerializedName("State")
    @Expose
    private State state;

    @SerializedName("ZipCode")
    @Expose
    private String zipCode;

    @SerializedName("Email")
    @Expose
    private String email;

    @SerializedName("MobilePhone")
    @Expose
    private String mobilePhone;

    @SerializedName("Language")
    @Expose
    private int language;

    /**
     * The JSON key DateTimeStamp lands here. No setter or getter touches this field, so only Gson
     * or unparceling fills it.
     */
    @SerializedName("DateTimeStamp")
    @Expose
    private String createdTimestamp;

    @SerializedName("UnlockStatus")
    @Expose
    private int unlockStatus;

    @SerializedName("CompanyIdentifier")
    @Expose
    private int companyIdentifier;

    /**
     * Read as a flag through isConfirmed, which treats only the value 1 as confirmed.
     */
    @SerializedName("ConfirmationStatus")
    @Expose
    private int confirmationStatus;

    public LeadUser() {
    }

    protected LeadUser(Parcel in) {
        leadNumber = in.readLong();
        firstName = in.readString();
        lastName = in.readString();
        address = in.readString();
        // readParcelable uses City's class loader to find its CREATOR; a null written by
        // writeParcelable comes back as null, which getCity then hides.
        city = (City) in.readParcelable(City.class.getClassLoader());
        state = (State) in.readParcelable(State.class.getClassLoader());
        zipCode = in.readString();
        email = in.readString();
        mobilePhone = in.readString();
        language = in.readInt();
        createdTimestamp = in.readString();
        unlockStatus = in.readInt();
        companyIdentifier = in.readInt();
        confirmationStatus = in.readInt();
    }

    public City getCity() {
        // Never returns null: a missing city yields a new empty City on each call. That object is
        // not stored, so changes made to it are lost.
        return city == null ? new City() : city;
    }

    public void setCompanyIdentifier(int companyIdentifier) {
        this.companyIdentifier = companyIdentifier;
    }

    public void setLeadNumber(long leadNumber) {
        this.leadNumber = leadNumber;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getCompanyIdentifier() {
        return companyIdentifier;
    }

    public void setConfirmationStatus(int confirmationStatus) {
        this.confirmationStatus = confirmationStatus;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLastName() {
        return lastName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the classes must match exactly, a subclass instance never equals a LeadUser,
        // even with the same leadNumber.
        if (o == null || LeadUser.class != o.getClass()) return false;

        LeadUser leadUser = (LeadUser) o;

        // Since only leadNumber decides equality, sets and maps holding LeadUser treat records
        // with the same lead number as duplicates.
        return leadNumber == leadUser.leadNumber;

    }

    @Override
    public int hashCode() {
        // Folds the 64-bit lead number into 32 bits by XORing its high half into its low half,
        // consistent with equals. For example, 0x100000005 gives 5 XOR 1 = 4.
        return (int) (leadNumber ^ (leadNumber >>> 32));
    }

    public long getLeadNumber() {
        return leadNumber;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public State getState() {
        // Same rule as getCity: a null state is replaced by a fresh State that is not kept.
        return state == null ? new State() : state;
    }

    public String getAddress() {
        return address;
    }

    public int getUnlockStatus() {
        return unlockStatus;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isConfirmed() {
        // Any value other than 1, including the default 0, counts as unconfirmed.
        return confirmationStatus == 1;
    }

    @Override
    public String toString() {
        return "User{" +
                "mLeadNumber=" + leadNumber +
                ", mFirstName='" + firstName + '\'' +
                ", mLastName='" + lastName + '\'' +
                ", mStreetAddress='" + address + '\'' +
                ", mCity=" + city +
                ", mState=" + state +
                ", mZipCode='" + zipCode + '\'' +
                ", mEmailAddress='" + email + '\'' +
                ", mMobilePhone='" + mobilePhone + '\'' +
                ", mLanguage=" + language +
                ", mCreatedTimestamp='" + createdTimestamp + '\'' +
                ", mUnlockStatus=" + unlockStatus +
                ", mCompanyIdentifier=" + companyIdentifier +
                ", mConfirmationStatus=" + confirmationStatus +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Writes fields in the order the Parcel constructor reads them. City and State go through
        // writeParcelable with their class names so readParcelable can rebuild them.
        dest.writeLong(leadNumber);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address);
        dest.writeParcelable(city, i);
        dest.writeParcelable(state, i);
        dest.writeString(zipCode);
        dest.writeString(email);
        dest.writeString(mobilePhone);
        dest.writeInt(language);
        dest.writeString(createdTimestamp);
        dest.writeInt(unlockStatus);
        dest.writeInt(companyIdentifier);
        dest.writeInt(confirmationStatus);
    }

    public static final Parcelable.Creator<LeadUser> CREATOR
            = new LeadUserCreator();
}

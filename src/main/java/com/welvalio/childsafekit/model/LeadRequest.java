/*
 * Describes a lead: first and last name, mobile number, postal address, email, and integer
 * language and actionType codes, with requestor and leadNumber alongside. Values are set one by
 * one through setters, and Gson writes them under the annotated keys. Across components,
 * writeToParcel emits twelve values in a fixed sequence, and the Parcel constructor reads them
 * back in that same sequence. A new field must be added at the same position on both sides.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeadRequest implements Parcelable {
    @SerializedName("Requestor")
    @Expose
    private String requestor;

    /**
     * The lead number is a long here, unlike in AppSharePacket, so Gson writes it as a JSON number
     * rather than a string.
     */
    @SerializedName("LeadNumber")
    @Expose
    private long leadNumber;

    @SerializedName("MobileNumber")
    @Expose
    private String mobileNumber;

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
    private String city;

    @SerializedName("State")
    @Expose
    private String state;

    @SerializedName("ZipCode")
    @Expose
    private String zipCode;

    @SerializedName("Email")
    @Expose
    private String email;

    /**
     * Serialized as a JSON number; an unset value stays at the int default of 0 and is still sent.
     */
    @SerializedName("Language")
    @Expose
    private int language;

    @SerializedName("ActionType")
    @Expose
    private int actionType;

    public LeadRequest() {
    }

    /**
     * Reads the values in writeToParcel's order. The two int codes come last, so any misordering
     * earlier would shift them as well.
     */
    protected LeadRequest(Parcel in) {
        requestor = in.readString();
        leadNumber = in.readLong();
        mobileNumber = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        address = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
        email = in.readString();
        language = in.readInt();
        actionType = in.readInt();
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setLeadNumber(long leadNumber) {
        this.leadNumber = leadNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public int describeContents() {
        // Returns zero since no file descriptors are parceled.
        return 0;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setRequestor(String requestor) {
        this.requestor = requestor;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String toString() {
        // Includes every field, personal details among them, so any log of this string carries the
        // lead's name, address, email and phone.
        return "Request{" +
                "mRequestor='" + requestor + '\''
                + ", mLeadNumber='" + leadNumber + '\''
                + ", mMobileNumber='" + mobileNumber + '\''
                + ", mFirstName='" + firstName + '\''
                + ", mLastName='" + lastName + '\''
                + ", mAddress='" + address + '\''
                + ", mCity='" + city + '\''
                + ", mState='" + state + '\''
                + ", mZipCode='" + zipCode + '\''
                + ", mEmail='" + email + '\''
                + ", mLanguage=" + language
                + ", mActionType=" + actionType
                + '}';
    }

    /**
     * Writes the twelve values in declaration order; the Parcel constructor depends on this exact
     * sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(requestor);
        dest.writeLong(leadNumber);
        dest.writeString(mobileNumber);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
        dest.writeString(email);
        dest.writeInt(language);
        dest.writeInt(actionType);
    }

    public static final Parcelable.Creator<LeadRequest> CREATOR
            = new LeadRequestCreator();
}

/*
 * Holds one guardian's name, contact details, address and relationship, plus the list of child
 * shares linking this guardian to children. Gson maps the fields through their serialized names,
 * and Parcelable lets the object travel between Android components. writeToParcel and the Parcel
 * constructor must keep the same field order, and the separate GuardianCreator rebuilds instances
 * through that constructor. It is also an item in the profiles list, where its view type is 5.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welvalio.childsafekit.adapter.ProfilesAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Guardian implements ProfilesAdapter.ProfilesItemType, Parcelable
{

    @SerializedName("GuardianId") @Expose private int guardianId;
    @SerializedName("GuardianFirstName") @Expose private String firstName;
    @SerializedName("GuardianMiddleName") @Expose private String middleName;
    @SerializedName("GuardianLastName") @Expose private String lastName;
    @SerializedName("Email") @Expose private String email;
    @SerializedName("GuardianMainNumber") @Expose private String mainPhone;
    @SerializedName("GuardianMobileNumber") @Expose private String cellPhone;
    @SerializedName("Street") @Expose private String street;
    @SerializedName("City") @Expose private String city;
    @SerializedName("State") @Expose private String state;
    @SerializedName("ZipCode") @Expose private String zipCode;
    @SerializedName("GuardianRelationship") @Expose private String relationship;
    @SerializedName("ProfileChildren") @Expose private List<ChildGuardianShare> children;

    /**
     * The read order must match writeToParcel exactly, field by field; any mismatch shifts every
     * later value.
     */
    protected Guardian(Parcel in) {
        guardianId = in.readInt();
        firstName = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        email = in.readString();
        mainPhone = in.readString();
        cellPhone = in.readString();
        street = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
        relationship = in.readString();
        // readList fills an existing list, so it is created before the call.
        children = new ArrayList<>();
        in.readList(children, ChildGuardianShare.class.getClassLoader());
    }

    /**
     * Street, city, state, zip code, relationship and children stay null after this constructor
     * until their setters or addGuardian set them.
     */
    public Guardian(String firstName, String middleName, String lastName, String email, String mainPhone, String cellPhone) {
        // The id is a local random int taken from the hash code of a new UUID.
        this.guardianId = UUID.randomUUID().hashCode();
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.email = email;
        this.mainPhone = mainPhone;
        this.cellPhone = cellPhone;
    }

    @Override
    public int getViewType() {
        // View type 5 tells the profiles list which row layout to use for a guardian.
        return 5;
    }

    /**
     * sharing the guardian to the Child
     * @param child child to share the guardian with
     */
    public void addGuardian(Child child) {
        // Lazily creates the list, because objects built by the public constructor start with
        // children set to null.
        if (children == null) {
            children = new ArrayList<>();
        }
        ChildGuardianShare share = new ChildGuardianShare(child, this);
        // Duplicate shares are skipped; whether two shares count as equal depends on
        // ChildGuardianShare.equals.
        if (!children.contains(share)) {
            children.add(share);
        }
    }

    public void setCellPhone(String cellPhone) {
        this.cellPhone = cellPhone;
    }

    public String getCellPhone() {
        return cellPhone;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<ChildGuardianShare> getChildren() {
        return children;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCity() {
        return city;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFullName() {
        // Plain string concatenation, so a null last name yields a name ending in "null".
        return getFirstName() + " " + getLastName();
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setMainPhone(String mainPhone) {
        this.mainPhone = mainPhone;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public int getGuardianId() {
        return guardianId;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getLastName() {
        return lastName;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMainPhone() {
        return mainPhone;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
    }

    @Override
    public String toString() {
        return "Guardian{" +
                "mGuardianId=" + guardianId +
                ", mFirstName='" + firstName + '\'' +
                ", mMiddleName='" + middleName + '\'' +
                ", mLastName='" + lastName + '\'' +
                ", mEmailAddress='" + email + '\'' +
                ", mMainPhone='" + mainPhone + '\'' +
                ", mCellPhone='" + cellPhone + '\'' +
                ", mStreet='" + street + '\'' +
                ", mCity='" + city + '\'' +
                ", mState='" + state + '\'' +
                ", mZipCode='" + zipCode + '\'' +
                ", mRelationship='" + relationship + '\'' +
                ", mChildSharedWiths=" + children +
                '}';
    }

    /**
     * Android requires a public static CREATOR field to rebuild Parcelable objects.
     */
    public static final Creator<Guardian> CREATOR = new GuardianCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guardianId);
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(mainPhone);
        dest.writeString(cellPhone);
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
        dest.writeString(relationship);
        // The children list is written last, to match the readList call in the Parcel constructor.
        dest.writeList(children);
    }
}

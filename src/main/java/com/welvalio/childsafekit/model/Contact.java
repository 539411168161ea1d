/*
 * Holds one contact's name, phone number, relationship and location. It is serialised to JSON
 * under the @SerializedName keys and passed between Android components as a Parcelable. Identity
 * comes only from uniqueHash, a random value assigned when the object is built and carried through
 * the parcel. As a result, equals and hashCode ignore every other field, and two contacts with the
 * same number are still distinct. The parcel constructor must read fields in exactly the order
 * that writeToParcel writes them.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welvalio.childsafekit.util.TextHelper;

import java.util.UUID;

public class Contact implements Parcelable {

    private int uniqueHash;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    @Expose
    @SerializedName("LastName")
    private String lastName;

    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;

    @Expose
    @SerializedName("Relationship")
    private String relationship;

    @Expose
    @SerializedName("City")
    private String city;

    @Expose
    @SerializedName("State")
    private String state;

    /**
     * The read order mirrors writeToParcel: int first, then six strings. Adding a field means
     * changing both methods in the same position.
     */
    protected Contact(Parcel in) {
        uniqueHash = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        mobileNumber = in.readString();
        relationship = in.readString();
        city = in.readString();
        state = in.readString();
    }

    public Contact(String mobileNumber) {
        // Each construction draws a fresh random identity, so building two contacts from the same
        // number gives two unequal objects.
        this.uniqueHash = UUID.randomUUID().hashCode();
        this.mobileNumber = mobileNumber;
    }

    /**
     * Splits the name at the first space only. "Ann Lee Smith" gives first name "Ann" and last
     * name "Lee Smith" with surrounding spaces trimmed.
     */
    public Contact(String name, String mobileNumber) {
        // Example: "Ann" becomes "Ann " and splits into "Ann" and "", so the last name is set to
        // an empty string rather than left null.
        this.uniqueHash = UUID.randomUUID().hashCode();

        // The trailing space guarantees the split below always yields two parts.
        name += " ";
        if (!TextHelper.isBlank(name)) {
            String parts[] = name.split(" ", 2);

            if (parts.length >= 1) {
                if (parts[0].equals(parts[1])) {
                    firstName = parts[0];
                } else {
                    firstName = parts[0];
                    // trim removes the appended trailing space and any extra spaces between the
                    // first and second words.
                    lastName = parts[1].trim();
                }
            } else {
                firstName = name;
            }
        }

        // The number is stored even when the name was blank and no name fields were set.
        this.mobileNumber = mobileNumber;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uniqueHash);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(mobileNumber);
        dest.writeString(relationship);
        dest.writeString(city);
        dest.writeString(state);
    }

    /**
     * Android looks up this public static CREATOR field by name when unparcelling a Contact.
     */
    public static final Creator<Contact> CREATOR = new ContactCreator();

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        // The exact-class check means an instance of any subclass never equals a Contact.
        if (o == null || o.getClass() != Contact.class) {
            return false;
        }

        // Only the random identity is compared. A copy that came back through a parcel equals its
        // source even after its names or number have been edited.
        return this.uniqueHash == ((Contact) o).uniqueHash;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int hashCode()
    {
        // Returns the same value that equals compares, which keeps hash-based collections
        // consistent with equals.
        return this.uniqueHash;
    }

    @Override
    public String toString() {
        return "Contact{" +
                "mId=" + uniqueHash +
                ", mFirstName='" + firstName + '\'' +
                ", mLastName='" + lastName + '\'' +
                ", mMobileNumber='" + mobileNumber + '\'' +
                ", mRelationship='" + relationship + '\'' +
                ", mCity='" + city + '\'' +
                ", mState='" + state + '\'' +
                '}';
    }
}

/*
 * Carries a requestor, a lead number held as a string here, a list of Contact entries and a
 * timestamp string. Gson writes these under the annotated keys, and the object passes between
 * components as a Parcel. Contacts are parceled as a typed list, so the read and write sides must
 * use the matching typed-list calls in the same position.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Packet holding the selected contacts for an app share.
 */
public class AppSharePacket implements Parcelable {
    @SerializedName("Requestor")
    @Expose
    private String requestor;

    @SerializedName("LeadNumber")
    @Expose
    private String leadNumber;

    @SerializedName("Contacts")
    @Expose
    private List<Contact> contacts;

    @SerializedName("DateTimeStamp")
    @Expose
    private String dateTimestamp;

    public AppSharePacket() {
    }

    /**
     * createTypedArrayList pairs with writeTypedList in writeToParcel and returns a new ArrayList
     * built with Contact.CREATOR. It is the third value read, matching the write order.
     */
    protected AppSharePacket(Parcel in) {
        requestor = in.readString();
        leadNumber = in.readString();
        contacts = in.createTypedArrayList(Contact.CREATOR);
        dateTimestamp = in.readString();
    }

    public void setDateTimestamp(String dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public void setLeadNumber(String leadNumber) {
        this.leadNumber = leadNumber;
    }

    public void setRequestor(String requestor) {
        this.requestor = requestor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AppSharePacket{" +
                "mRequestor='" + requestor + '\''
                + ", mLeadNumber='" + leadNumber + '\''
                + ", mContactList=" + contacts
                + ", mDateTimestamp='" + dateTimestamp + '\''
                + '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(requestor);
        dest.writeString(leadNumber);
        // writeTypedList writes the elements without per-element class names, which is why the
        // reader must name Contact.CREATOR itself.
        dest.writeTypedList(contacts);
        dest.writeString(dateTimestamp);
    }

    public static final Parcelable.Creator<AppSharePacket> CREATOR
            = new AppSharePacketCreator();
}

/*
 * Holds the four values of an agent request and fills them through setters. It carries them either
 * as JSON, through Gson under the annotated keys, or across Android components as a Parcel. On the
 * Parcel path the constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AgentRequest implements Parcelable {
    @SerializedName("Requestor")
    @Expose
    private String requestor;

    @SerializedName("LeadNumber")
    @Expose
    private long leadNumber;

    @SerializedName("AgentNumber")
    @Expose
    private String agentNumber;

    @SerializedName("DateTimestamp")
    @Expose
    private String dateTimestamp;

    public AgentRequest() {
    }

    /**
     * Rebuilds an instance from a Parcel in the order requestor, leadNumber, agentNumber,
     * dateTimestamp. Reading in any other order would assign values to the wrong fields or misread
     * the long.
     */
    protected AgentRequest(Parcel in) {
        requestor = in.readString();
        leadNumber = in.readLong();
        agentNumber = in.readString();
        dateTimestamp = in.readString();
    }

    public void setLeadNumber(long leadNumber) {
        this.leadNumber = leadNumber;
    }

    public void setAgentNumber(String agentNumber) {
        this.agentNumber = agentNumber;
    }

    public void setDateTimestamp(String dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }

    public void setRequestor(String requestor) {
        this.requestor = requestor;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        return "Request{" +
                "mRequestor='" + requestor + '\'' +
                ", mLeadNumber=" + leadNumber +
                ", mAgentNumber='" + agentNumber + '\'' +
                ", mDateTimestamp='" + dateTimestamp + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // Same order as the Parcel constructor reads; changing one side without the other corrupts
        // every field after the change.
        dest.writeString(requestor);
        dest.writeLong(leadNumber);
        dest.writeString(agentNumber);
        dest.writeString(dateTimestamp);
    }

    public static final Parcelable.Creator<AgentRequest> CREATOR
            = new AgentRequestCreator();
}

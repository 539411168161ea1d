/*
 * Describes a state or region from the server: its id, code, name, country and the cities in it.
 * Gson fills it through the no-argument constructor, and RegistrationRequest sends only its code.
 * Identity rests on the code alone, since equals and hashCode ignore every other field, so two
 * objects with the same code behave as one key in sets and maps. The city list is parcelled with
 * writeList and read back into a new ArrayList.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class State implements Parcelable {
    public static final Creator<State> CREATOR = new StateCreator();

    @Expose
    @SerializedName("ID")
    private int mId;

    @Expose
    @SerializedName("Code")
    private String mCode;

    @Expose
    @SerializedName("Name")
    private String mName;

    @Expose
    @SerializedName("CountryCode")
    private String mCountryCode;

    @Expose
    @SerializedName("CountryName")
    private String mCountryName;

    @Expose
    @SerializedName("Cities")
    private List<City> mCityList;

    public State() {
    }

    /**
     * readList fills an existing list, so the ArrayList must be created first. City's class loader
     * is passed so its items can be rebuilt.
     */
    protected State(Parcel in) {
        mId = in.readInt();
        mCode = in.readString();
        mName = in.readString();
        mCountryCode = in.readString();
        mCountryName = in.readString();
        mCityList = new ArrayList<>();
        in.readList(mCityList, City.class.getClassLoader());
    }

    /**
     * Returns the stored list itself, not a copy. It is null on an object Gson built from JSON
     * without a Cities key.
     */
    public List<City> getCities() {
        return mCityList;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only mCode and treats two null codes as equal: result starts true and stays
        // true when both are null. For example, codes CA and CA match even with different ids or
        // city lists, but CA and null do not.
        boolean result = true;
        if (this == o) {
            result = true;
        } else if (o != null && State.class.equals(o.getClass())) {
            State state = (State) o;

            if (mCode != null) {
                result = mCode.equals(state.mCode);
            } else if (state.mCode != null) {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null code, which agrees with equals, where all null-code states are
        // equal.
        return (mCode != null) ? mCode.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "State{" +
                "mId=" + mId +
                ", mCode='" + mCode + '\'' +
                ", mName='" + mName + '\'' +
                ", mCountryCode='" + mCountryCode + '\'' +
                ", mCountryName='" + mCountryName + '\'' +
                ", mCityList=" + mCityList +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mCode);
        dest.writeString(mName);
        dest.writeString(mCountryCode);
        dest.writeString(mCountryName);
        // writeList writes each City by its runtime type, which is why the constructor's readList
        // needs City's class loader.
        dest.writeList(mCityList);
    }
}

/*
 * Carries a city name with an id and a state code, read from JSON and passed through a Parcel in
 * id, name, code order. fromCityState makes a City from a State and uses the state's name as both
 * id and city name. Equality and hashCode look only at the city name, so two cities with the same
 * name in different states compare equal.
 */
package com.welvalio.childsafekit.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for City.
 */
public class City implements Parcelable {
    public static final Parcelable.Creator<City> CREATOR = new CityCreator();
    @Expose
    @SerializedName("ID")
    private String mID;
    @Expose
    @SerializedName("City")
    private String mCity;
    @Expose
    @SerializedName("StateCode")
    private String mStateCode;

    public City() {
    }

    /**
     * A State named "Ohio" with code "OH" yields id "Ohio", city "Ohio" and state code "OH".
     */
    public static City fromCityState(State cityState) {
        City i = new City();
        i.setId(cityState.getName());
        i.setCity(cityState.getName());
        i.setStateCode(cityState.getCode());
        return i;
    }

    protected City(Parcel in) {
        this.mID = in.readString();
        this.mCity = in.readString();
        this.mStateCode = in.readString();
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setId(String ID) {
        mID = ID;
    }

    public void setStateCode(String stateCode) {
        mStateCode = stateCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mID);
        dest.writeString(this.mCity);
        dest.writeString(this.mStateCode);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        City city = (City) o;
        // The comparison handles null: two cities with null names are equal, and a null name never
        // equals a non-null one.
        return mCity != null ? mCity.equals(city.mCity) : city.mCity == null;
    }

    @Override
    public int hashCode() {
        // Returning 0 for a null name keeps hashCode in line with equals.
        return mCity != null ? mCity.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "City{" +
                "mID='" + mID + '\'' +
                ", mCity='" + mCity + '\'' +
                ", mStateCode='" + mStateCode + '\'' +
                '}';
    }

}

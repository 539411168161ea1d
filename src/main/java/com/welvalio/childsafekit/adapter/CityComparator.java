/*
 * Orders cities by name with String.compareTo, so the order is case-sensitive: "Zeta" sorts before
 * "alpha".
 */
package com.welvalio.childsafekit.adapter;

import com.welvalio.childsafekit.model.City;

import java.util.Comparator;

class CityComparator implements Comparator<City> {

    final CitySelectorAdapter cityAdapter;

    CityComparator(CitySelectorAdapter cityAdapter){
        this.cityAdapter = cityAdapter;
    }

    @Override
    public int compare(City first, City second){
        return first.getCity().compareTo(second.getCity());
    }

}

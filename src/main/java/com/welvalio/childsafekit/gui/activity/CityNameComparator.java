/*
 * Orders State objects by name with String.compareTo. The comparison is case-sensitive, so "Zulu"
 * sorts before "alpha"; a null name throws.
 */
package com.welvalio.childsafekit.gui.activity;

import java.util.Comparator;

import com.welvalio.childsafekit.model.State;

class CityNameComparator implements Comparator<State> {
  final CityStateSelectorActivity.StateSelectorFragment selectorAdapter;

  CityNameComparator(CityStateSelectorActivity.StateSelectorFragment selectorAdapter) {
    this.selectorAdapter = selectorAdapter;
  }

  @Override
  public int compare(State o1, State o2) {
    return o1.getName().compareTo(o2.getName());
  }
}

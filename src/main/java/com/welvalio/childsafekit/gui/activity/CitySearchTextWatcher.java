/*
 * Passes the city search box text to CitySelectorAdapter.filter after each edit. Only
 * afterTextChanged acts; the two other TextWatcher callbacks are left empty.
 */
package com.welvalio.childsafekit.gui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvalio.childsafekit.adapter.CitySelectorAdapter;

/**
 * Passes the text typed in the city search box to the adapter's filter.
 */
class CitySearchTextWatcher implements TextWatcher {
    final CityStateSelectorActivity.CitySelectorFragment fragment;
    final CitySelectorAdapter adapter;

    CitySearchTextWatcher(CityStateSelectorActivity.CitySelectorFragment fragment, CitySelectorAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passes the whole current text, not just the changed range. Typing "Bos" and then "t"
        // filters by "Bost".
        adapter.filter(s.toString());
    }
}

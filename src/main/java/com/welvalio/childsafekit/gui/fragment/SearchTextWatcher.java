/*
 * Keeps the contacts search clear button in step with the search field and sends each new text to
 * the adapter's contact filter.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final ShareAppContactsFragment fragment;
    /**
     * Records whether the clear button has been shown, so typing further characters does not call
     * setVisibility again.
     */
    boolean clearShown;

    SearchTextWatcher(ShareAppContactsFragment fragment) {
        this.fragment = fragment;
        clearShown = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself rather than s; an empty field hides the button and resets the
        // flag.
        if (fragment.mRecyclerViewSearchEditText.getText().toString().isEmpty()) {
            clearShown = false;
            fragment.mRecyclerViewSearchClear.setVisibility(View.GONE);
        } else {
            if (clearShown) {
                return;
            }

            clearShown = true;
            fragment.mRecyclerViewSearchClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, clearing included, so an empty query also goes to the filter.
        fragment.adapter.getContactFilter().filter(s.toString());
    }
}

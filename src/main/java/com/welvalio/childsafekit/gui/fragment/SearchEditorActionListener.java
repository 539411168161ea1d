/*
 * Hides the soft keyboard from the contacts search field when the keyboard's search action fires.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welvalio.childsafekit.util.UiUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final ShareAppContactsFragment fragment;

    SearchEditorActionListener(ShareAppContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            UiUtils.hideKeyboard(fragment.getContext(), fragment.mRecyclerViewSearchEditText);
        }
        // Returning false leaves the event unconsumed, so the default handling still runs after
        // the search action and every other action passes through untouched.
        return false;
    }
}

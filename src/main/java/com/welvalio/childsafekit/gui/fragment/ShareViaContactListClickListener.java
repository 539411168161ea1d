/*
 * Debounced listener that passes a click on the contact-list button to
 * ShareViaFragment.onOpenContactList.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareViaContactListClickListener extends DebouncingOnClickListener {
    final ShareViaFragment_ViewBinding binding;
    final ShareViaFragment fragment;

    ShareViaContactListClickListener(ShareViaFragment_ViewBinding binding, ShareViaFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Clicks that arrive before the debounce resets are dropped, so only the first one reaches the
     * contact-list handler.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onOpenContactList();
    }
}

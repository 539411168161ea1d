/*
 * Forwards a button click to ShareAppContactsFragment.onNoContacts. ButterKnife's
 * DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double tap
 * gives one call.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareAppContactsNoContactsClickListener extends DebouncingOnClickListener {
    final ShareAppContactsFragment fragment;
    final ShareAppContactsFragment_ViewBinding binding;

    ShareAppContactsNoContactsClickListener(ShareAppContactsFragment_ViewBinding b, ShareAppContactsFragment f) {
        binding = b;
        fragment = f;
    }

    @Override
    public void doClick(View v) {
        fragment.onNoContacts();
    }
}

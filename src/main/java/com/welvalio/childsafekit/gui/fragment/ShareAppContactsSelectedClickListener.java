/*
 * Forwards a button click to ShareAppContactsFragment.onContactsSelected. ButterKnife's
 * DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double tap
 * gives one call.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareAppContactsSelectedClickListener extends DebouncingOnClickListener {
    final ShareAppContactsFragment fragment;
    final ShareAppContactsFragment_ViewBinding binding;

    ShareAppContactsSelectedClickListener(ShareAppContactsFragment_ViewBinding b, ShareAppContactsFragment f) {
        binding = b;
        fragment = f;
    }

    @Override
    public void doClick(View v) {
        fragment.onContactsSelected();
    }
}

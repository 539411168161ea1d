/*
 * Debounced click listener whose doClick calls SignUpCompleteFragment.goToApp; ButterKnife's base
 * class drops a second tap that arrives before it re-enables clicks.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpCompleteFragmentGoToAppListener extends DebouncingOnClickListener {
    final SignUpCompleteFragment_ViewBinding binding;
    final SignUpCompleteFragment fragment;

    SignUpCompleteFragmentGoToAppListener(final SignUpCompleteFragment_ViewBinding binding, final SignUpCompleteFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.goToApp();
        throw null;
    }
}

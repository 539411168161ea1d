/*
 * Debounced click listener whose doClick calls SignUpCompleteFragmentNew.goToApp; ButterKnife's
 * base class drops a second tap that arrives before it re-enables clicks.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpCompleteFragmentNewGoToAppListener extends DebouncingOnClickListener {
    final SignUpCompleteFragmentNew_ViewBinding binding;
    final SignUpCompleteFragmentNew fragment;

    SignUpCompleteFragmentNewGoToAppListener(final SignUpCompleteFragmentNew_ViewBinding binding, final SignUpCompleteFragmentNew fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        this.fragment.goToApp();
        throw null;
    }
}

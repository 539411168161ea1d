/*
 * Debounced listener that passes a click on the next button to ShareViaFragment.onNext.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareViaNextClickListener extends DebouncingOnClickListener {
    final ShareViaFragment_ViewBinding binding;
    final ShareViaFragment fragment;

    ShareViaNextClickListener(ShareViaFragment_ViewBinding binding, ShareViaFragment fragment) {

        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Clicks that arrive before the debounce resets are dropped, so a burst of taps calls onNext
     * only once.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onNext();
    }
}

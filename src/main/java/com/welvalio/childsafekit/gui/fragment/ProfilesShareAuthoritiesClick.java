/*
 * Click listener that forwards a tap to ProfilesFragment.shareWithAuthorities(). Its ButterKnife
 * debouncing base ignores taps made before the prior click is handled.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfilesShareAuthoritiesClick extends DebouncingOnClickListener {
  final ProfilesFragment_ViewBinding binding;

  final ProfilesFragment fragment;

  ProfilesShareAuthoritiesClick(ProfilesFragment_ViewBinding binding, ProfilesFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.shareWithAuthorities();
  }
}

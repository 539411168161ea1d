package com.welvalio.childsafekit.gui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on a shared profile's row that opens it through holder.openProfile.
 */
class ProfilesSharedClickListener extends DebouncingOnClickListener {
  final ProfilesSharedViewHolder_ViewBinding binding; final ProfilesSharedViewHolder holder;

  ProfilesSharedClickListener(ProfilesSharedViewHolder_ViewBinding binding,
      ProfilesSharedViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    holder.openProfile(view);
  }
}

/*
 * Dialog button listener that removes the shown guardian through the fragment's profileManager,
 * shows a toast and closes the activity.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.content.DialogInterface;
import android.widget.Toast;

import com.welvalio.childsafekit.R;

class ViewGuardianDeleteListener implements DialogInterface.OnClickListener {
  final ViewGuardianFragment fragment;

  ViewGuardianDeleteListener(final ViewGuardianFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // The guardian is removed before finish(), so the removal is requested while the fragment and
    // its fields are still reachable.
    fragment.profileManager.removeGuardian(fragment.guardian);
    Toast.makeText(fragment.getContext(), R.string.profile_profile_deleted, Toast.LENGTH_SHORT)
        .show();
    fragment.getActivity().finish();
  }
}

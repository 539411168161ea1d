package com.welvalio.childsafekit.gui.fragment;

import android.content.DialogInterface;
import android.widget.Toast;

import com.welvalio.childsafekit.R;

/**
 * Deletion confirmation handler for a shared profile; removes it from the stored shared profiles
 * and closes the screen.
 */
class ViewChildPdfDeleteDialogListener implements DialogInterface.OnClickListener {
  private final ViewChildPDFFragment fragment;

  ViewChildPdfDeleteDialogListener(ViewChildPDFFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.profileManager.removeSharedChild(fragment.child);
    Toast.makeText(fragment.getContext(), R.string.profile_profile_deleted, Toast.LENGTH_SHORT)
        .show();
    fragment.getActivity().finish();
  }
}

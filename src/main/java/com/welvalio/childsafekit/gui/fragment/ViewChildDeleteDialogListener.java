/*
 * Deletes the child profile when the confirmation dialog is clicked, then shows a short notice and
 * closes the screen. The same steps run for any button the listener is attached to, because which
 * is not examined.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.content.DialogInterface;
import android.widget.Toast;

import com.welvalio.childsafekit.R;

class ViewChildDeleteDialogListener implements DialogInterface.OnClickListener {
  private final ViewChildFragment fragment;

  ViewChildDeleteDialogListener(ViewChildFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Delete the child and close the screen
    fragment.repository.removeChild(fragment.child);
    // The toast is built from the fragment's context, which is why it comes before finish closes
    // the activity.
    Toast.makeText(fragment.getContext(), R.string.profile_profile_deleted, Toast.LENGTH_SHORT)
        .show();
    fragment.getActivity().finish();
  }
}

/*
 * Dialog button handler that drops the selected contact from the pending share list without adding
 * it to the completed list. It then shows the details step for the next pending contact, if any.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

import com.welvalio.childsafekit.gui.fragment.ShareAppDetailsFragment;
import com.welvalio.childsafekit.model.Contact;

class ShareAppRemoveConfirmListener implements DialogInterface.OnClickListener {
  final ShareAppActivity activity;

  ShareAppRemoveConfirmListener(ShareAppActivity activityArg) {
    activity = activityArg;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.pendingContacts.remove(activity.selectedContact);
    // When the last pending contact is removed, no new fragment is shown and shareBySms is not
    // called here, so the current screen stays as it is.
    if (!activity.pendingContacts.isEmpty()) {
      activity.showFragment(ShareAppDetailsFragment.newInstance((Contact) activity.pendingContacts.get(0), 1), false, true);
    }
  }
}

/*
 * Dialog button handler for the share flow that moves the selected contact from the pending list
 * to the completed list. It then either starts the SMS share, when nothing is left, or shows the
 * details step for the next pending contact.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

import com.welvalio.childsafekit.gui.fragment.ShareAppDetailsFragment;
import com.welvalio.childsafekit.model.Contact;

class ShareAppRemoveAndMarkListener implements DialogInterface.OnClickListener {
  final ShareAppActivity activity;

  ShareAppRemoveAndMarkListener(ShareAppActivity activityArg) {
    activity = activityArg;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.pendingContacts.remove(activity.selectedContact);
    // The contains check keeps the completed list free of duplicates when the same contact is
    // confirmed more than once.
    if (!activity.completeContacts.contains(activity.selectedContact)) {
      activity.completeContacts.add(activity.selectedContact);
    }
    // Example: pending [A, B] with A selected leaves pending [B], adds A to completed, and shows
    // B's details. With pending [A], the list empties and shareBySms runs instead.
    if (activity.pendingContacts.isEmpty()) {
      activity.shareBySms();
    } else {
      activity.showFragment(ShareAppDetailsFragment.newInstance((Contact) activity.pendingContacts.get(0), 1), false, true);
    }
  }
}

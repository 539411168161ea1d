package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

import com.welvalio.childsafekit.sync.ShareWithGuardianTask;

class ShareGuardianSendListener implements DialogInterface.OnClickListener {
  final ShareWithGuardianActivity activity;

  ShareGuardianSendListener(ShareWithGuardianActivity activity) {
    this.activity = activity;
  }

  /**
   * Reads children and guardian when clicked and passes a new ShareWithGuardianTask to the
   * jobManager.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.jobManager.addJobInBackground(
            new ShareWithGuardianTask(
                    activity.children,
                    activity.guardian)
    );
  }
}

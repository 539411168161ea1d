/*
 * Dialog button handler that queues a ShareWithAuthoritiesTask on the activity's taskQueue. The
 * children, sharedChildren, contactAddress and shareMethod fields are read at click time, so they
 * must be set before the dialog is answered.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.DialogInterface;

import com.welvalio.childsafekit.sync.ShareWithAuthoritiesTask;

class ShareAuthoritiesSendListener implements DialogInterface.OnClickListener {
  final ShareWithAuthoritiesActivity activity;

  ShareAuthoritiesSendListener(ShareWithAuthoritiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.taskQueue.addJobInBackground(
            new ShareWithAuthoritiesTask(
                    activity.children,
                    activity.sharedChildren,
                    activity.contactAddress,
                    activity.shareMethod)
    );
  }
}

/*
 * Receiver for the "SMS_DELIVERY" broadcast that follows SendSmsClickListener's text. It dismisses
 * the activity's progress dialog if one is shown. A result other than RESULT_OK shows an error
 * toast and keeps the screen open; RESULT_OK opens ShareSuccessActivity and finishes the activity.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.welvalio.childsafekit.R;

class SmsDeliveryReceiver extends BroadcastReceiver {
  final ShareWithAuthoritiesActivity activity;

  SmsDeliveryReceiver(ShareWithAuthoritiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The action is matched case-insensitively, and broadcasts with another action or none are
    // ignored.
    if ((intent.getAction() != null) && (intent.getAction().equalsIgnoreCase("SMS_DELIVERY"))) {
      // The dialog is null when no send was started.
      if (activity.progressDialog != null) {
        activity.progressDialog.dismiss();
      }

      // Result code attached to this broadcast by its sender.
      if (getResultCode() != Activity.RESULT_OK) {
        Toast.makeText(context, activity.getString(R.string.misc_error_sending_sms),
                Toast.LENGTH_SHORT).show();
      } else {
        ShareSuccessActivity.start(activity, 1);
        activity.finish();
      }
    }
  }
}

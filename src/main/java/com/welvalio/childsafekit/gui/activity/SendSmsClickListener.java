/*
 * Dialog button handler that texts a sharing message to the activity's contactAddress. Without a
 * SIM it only shows an error toast. Otherwise it builds the message from the stored user's first
 * and last name and a localized sentence, shows a progress dialog and sends the text through
 * UiUtils.sendSms. SmsDeliveryReceiver dismisses that dialog on the delivery broadcast.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.util.UiUtils;

class SendSmsClickListener implements DialogInterface.OnClickListener {
  final ShareWithAuthoritiesActivity activity;

  SendSmsClickListener(ShareWithAuthoritiesActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (!UiUtils.hasSim(activity)) {
      Toast.makeText(
              activity,
              activity.getString(R.string.misc_error_sending_sms_no_network),
              Toast.LENGTH_LONG
      ).show();
    } else {
      // May return null when no account is stored.
      LeadUser user = activity.preferenceStorage.getUserAccount();

      // With no stored account nothing is sent and no progress dialog appears.
      if (user != null) {
        String message = user.getFirstName() + " " + user.getLastName()
                + " "
                + activity.getString(
                R.string.share_child_with_authority_message
        );

        message += "\nhttps://www.vendor.example/";

        // Stored on the activity so that SmsDeliveryReceiver can dismiss it later.
        activity.progressDialog =
                ProgressDialog.show(
                        activity,
                        "",
                        activity.getString(R.string.misc_sending_sms)
                );

        PendingIntent.getBroadcast(activity,
                10123,
                new Intent("SMS_DELIVERY"),
                0);

        UiUtils.sendSms(activity, message, activity.contactAddress);
      }
    }
  }
}

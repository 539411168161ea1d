/*
 * Runs the flow for sharing the app with contacts. It opens on a ShareViaFragment and adds
 * contacts to pendingContacts from one of three sources: a typed query, a contact picked from the
 * phone, or a list of name/number pairs. Each source opens a ShareAppDetailsFragment for the
 * contact it added. Sharing by SMS queues an AppShareTask for completeContacts and opens the SMS
 * app; when that returns, the success screen is shown. EventBus handlers show or hide a progress
 * dialog only while the activity is registered between onStart and onStop, and both contact lists
 * survive recreation through the saved-instance bundle.
 */
package com.welvalio.childsafekit.gui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.dialog.TorchmarkProgressDialog;
import com.welvalio.childsafekit.gui.fragment.ShareAppContactsFragment;
import com.welvalio.childsafekit.gui.fragment.ShareAppDetailsFragment;
import com.welvalio.childsafekit.gui.fragment.ShareViaFragment;
import com.welvalio.childsafekit.model.Contact;
import com.welvalio.childsafekit.model.StringPair;
import com.welvalio.childsafekit.sync.AppShareTask;
import com.welvalio.childsafekit.sync.TaskStatus;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.ContactCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareAppActivity extends BaseActivity implements ContactCallback {

  /**
   * Serves as the permission request code in onEmpty, and is also the request code that
   * onActivityResult checks for a picked contact.
   */
  private static final int CONTACT_REQUEST_CODE = 9123;
  private static final int SMS_REQUEST_CODE = 590;

  @Inject com.birbit.android.jobqueue.JobManager taskQueue;
  @Inject PreferenceStorage preferenceStorage;

  /**
   * Saved and restored under "PENDING_CONTACTS"; onContactsLoaded reads its first entry.
   */
  ArrayList<Contact> pendingContacts = new ArrayList<>();
  ArrayList<Contact> completeContacts = new ArrayList<>();
  /**
   * Set by onContactLoaded. While it is null, showConfirmDialog does nothing.
   */
  Contact selectedContact;

  public static void start(Context context) {
    context.startActivity(new Intent(context, ShareAppActivity.class));
  }

  private void finishWithSuccess() {
    ShareSuccessActivity.start(this, ShareSuccessActivity.TYPE_SHARE_APP);
    finish();
  }

  /**
   * Joins every mobile number with ';' into one smsto: URI. For example, numbers 123 and 456 give
   * "smsto:123;456", and an empty list gives "smsto:". The intent is started for a result so that
   * onActivityResult can react to SMS_REQUEST_CODE.
   */
  private void sendSmsIntent() {
    final String recipient;
    String s = "";
    for (int i = 0; i < completeContacts.size(); i++) {
      s += completeContacts.get(i).getMobileNumber();
      if (i != completeContacts.size() - 1) s += ";";
    }
    recipient = s;
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + recipient));
    intent.putExtra("sms_body", getString(R.string.share_app_text_sms));
    startActivityForResult(intent, SMS_REQUEST_CODE);
  }

  /**
   * The share task is queued before the SMS app opens. Without a SIM, only a toast appears and no
   * task is queued.
   */
  final void shareBySms() {
    if (UiUtils.hasSim(this)) {
      taskQueue.addJobInBackground(new AppShareTask(completeContacts));
      sendSmsIntent();
    } else {
      Toast.makeText(this, getString(R.string.misc_error_sending_sms_no_network), Toast.LENGTH_LONG).show();
    }
  }


  private void showConfirmDialog() {
    if (selectedContact == null) return;
    // Wraps the full name in quotes, so first name Ann and last name Lee become "Ann Lee" with the
    // quote marks, before it is placed into the confirm message.
    String name = "\"" + selectedContact.getFirstName() + " " + selectedContact.getLastName() + "\"";
    String message = String.format(Locale.getDefault(), getString(R.string.sharing_confirm_message), name);
    new AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(R.string.misc_share, new ShareAppRemoveAndMarkListener(this))
        .setNegativeButton(R.string.misc_dont_share, new ShareAppRemoveConfirmListener(this))
        .create().show();
  }

  @Override public void onContactLoaded(Contact contact) {

    this.selectedContact = contact;

    showConfirmDialog();
  }

  /**
   * Each picked phone contact is appended to pendingContacts and opened in the details fragment in
   * mode 1.
   */
  public void addContactFromPhone(String name, final String phone) {
    final Contact newContact = new Contact(name, phone);

    pendingContacts.add(newContact);

    // 1 = phone details
    showFragment(ShareAppDetailsFragment.newInstance(newContact, 1), true, true);
  }

  /**
   * All pairs are appended first, but the details fragment opens for pendingContacts.get(0), which
   * may be an earlier contact. If the list is still empty, get(0) throws.
   */
  @Override public void onContactsLoaded(List<StringPair> contactSPs) {
    for (StringPair sp : contactSPs) {
      pendingContacts.add(new Contact(sp.getFirst(), sp.getSecond()));
    }

    showFragment(ShareAppDetailsFragment.newInstance(pendingContacts.get(0), 1), false, true);
  }

  /**
   * When the permission is missing, the request's answer arrives in onRequestPermissionsResult. A
   * grant there posts ContactsPermissionGrantedEvent, which leads back to this method.
   */
  @Override public void onEmpty() {
    int status = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
    if (status == PackageManager.PERMISSION_GRANTED) {
      showFragment(ShareAppContactsFragment.newInstance(false), true, true);
    } else {
      ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_CONTACTS },
          CONTACT_REQUEST_CODE);
    }
  }


  /**
   * The typed query itself becomes a new pending contact, shown in email mode 0.
   */
  @Override public void onQueryChanged(String query) {
    final Contact selected = new Contact(query);

    pendingContacts.add(selected);

    // 0 = email details
    showFragment(ShareAppDetailsFragment.newInstance(selected, 0), true, true);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // check whether the result is ok
    if (requestCode == CONTACT_REQUEST_CODE && resultCode == RESULT_OK) {
      Cursor cursor = null;
      try {
        String phoneNo = null;
        String name = null;
        // getData() method will have the Content Uri of the selected contact
        Uri uri = intent.getData();

        if (uri != null) {
          // Query the selected contact
          cursor = getContentResolver().query(uri,
              null, null, null, null);
        }

        // If the cursor is null or empty, nothing is added.
        if (cursor != null && cursor.moveToFirst()) {
          // Fetch contact details
          name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
          // Any exception here, such as a missing column or a null number reaching replaceAll, is
          // caught and printed, and the finally block still closes the cursor.
          phoneNo = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
          // Strips every non-digit character, so "+1 (555) 010-2000" becomes "15550102000".
          phoneNo = phoneNo.replaceAll("\\D+", "");

          addContactFromPhone(name, phoneNo);
        }
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    } else if (requestCode == SMS_REQUEST_CODE) {
      // The SMS result leads to the success screen whatever its result code.
      finishWithSuccess();
    }
  }

  /**
   * Marker event posted when the contacts permission is granted.
   */
  public static class ContactsPermissionGrantedEvent {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAppShareEvent(AppShareTask.AppShareEvent event) {
    // Status 0 shows the progress dialog; any other status dismisses it.
    if (event == null) return;
    // 0 = started
    if (event.getStatus() == 0) {
      TorchmarkProgressDialog.newInstance(R.string.misc_please_wait, 0).showSafely(getSupportFragmentManager());
    } else {
      TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAppShareUrlEvent(TaskStatus taskStatus) {
    // Same handling as onAppShareEvent: code 0 shows the progress dialog, any other dismisses it.
    if (taskStatus != null) {
      if (taskStatus.getCode() == 0) {
        TorchmarkProgressDialog.newInstance(R.string.misc_please_wait, 0).showSafely(getSupportFragmentManager());
      } else {
        TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
      }
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_main);

    ((App) getApplication()).getAppComponent().inject(this);

    // A fresh start shows the share-via fragment. On recreation, only the two contact lists are
    // read back, under the keys written by onSaveInstanceState.
    if (savedInstanceState == null) {
      showFragment(ShareViaFragment.newInstance(false), false, false);
    } else {
      pendingContacts = savedInstanceState.getParcelableArrayList("PENDING_CONTACTS");
      completeContacts = savedInstanceState.getParcelableArrayList("COMPLETE_CONTACTS");
    }
  }

  /**
   * Runs onEmpty again once the contacts permission has been granted.
   *
   * @param event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPermissionResult(ContactsPermissionGrantedEvent event) {
    onEmpty();
  }

  // This gets run when the user hits yes or no on a permission request.
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == CONTACT_REQUEST_CODE && grantResults.length > 0
        && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
      // Posting the event instead of calling onEmpty directly means the event reaches
      // onPermissionResult only while this activity is registered on the bus.
      EventBus.getDefault().post(new ContactsPermissionGrantedEvent());
    } else {
      // Reached for a denial or for any other request code. showConfirmDialog returns at once when
      // no contact is selected.
      showConfirmDialog();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelableArrayList("PENDING_CONTACTS", pendingContacts);
    outState.putParcelableArrayList("COMPLETE_CONTACTS", completeContacts);
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registration here is paired with unregister in onStop, so the subscriber methods receive
    // events only while the activity is started.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }




}

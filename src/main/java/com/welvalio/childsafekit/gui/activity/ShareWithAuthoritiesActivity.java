/*
 * Guides sharing child profiles with authorities. It opens a child selector unless the intent
 * already carries a Child or SharedChild, then moves to an email/phone fragment. When a contact
 * address arrives through onError, it secures storage permission and exports each child to a PDF.
 * PdfGeneratedEvents fill in the file paths, and once one event has arrived per child, the preview
 * fragment is shown. onRefresh confirms sending by email or by SMS, asking for the SMS permission
 * when it is missing. ShareAuthoritiesEvent statuses drive the progress dialog, the shared state,
 * a session restart or an error toast, and the lists, contact, method and counter survive
 * recreation through the bundle.
 */
package com.welvalio.childsafekit.gui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.dialog.TorchmarkProgressDialog;
import com.welvalio.childsafekit.gui.fragment.ShareAuthoritiesChildSelectorFragment;
import com.welvalio.childsafekit.gui.fragment.ShareAuthoritiesEmailPhoneFragment;
import com.welvalio.childsafekit.gui.fragment.ShareAuthoritiesPreviewFragment;
import com.welvalio.childsafekit.gui.fragment.ShareWithAuthoritiesSuccessFragment;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.sync.ShareWithAuthoritiesTask;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.PdfGeneratedEvent;
import com.welvalio.childsafekit.util.ProfilePdfExporter;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.ChildAndGuardianCallback;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareWithAuthoritiesActivity extends BaseActivity implements ChildAndGuardianCallback {

  /**
   * Passed with the storage permission request in onError and checked in
   * onRequestPermissionsResult.
   */
  public final static int PDF_PERMISSION_REQUEST_CODE = 8123;
  private final static int SMS_PERMISSION_REQUEST_CODE = 10123;

  @Inject com.birbit.android.jobqueue.JobManager taskQueue;
  @Inject PreferenceStorage preferenceStorage;

  @BindView(R.id.default_toolbar) Toolbar mDefaultToolbar;
  @BindView(R.id.fragment_container) CoordinatorLayout mFragmentContainer;

  ProgressDialog progressDialog;
  /**
   * Counts PdfGeneratedEvents since the last onError, which resets it. onPDFGeneratedEvent
   * compares it with children.size().
   */
  private int pdfGenerationCount = 0;
  /**
   * Built in onCreate, registered in onStart and unregistered in onStop.
   */
  private BroadcastReceiver smsReceiver;

  ArrayList<Child> children;
  ArrayList<SharedChild> sharedChildren;

  /**
   * Saved to the bundle only when it is non-null, so after restore it can be null.
   */
  String contactAddress;
  /**
   * 0 means email and 1 means phone. showEmailPhone resets it to 0, and onRefresh branches on it.
   */
  int shareMethod;

  public static void start(Context from) {
    from.startActivity(new Intent(from, ShareWithAuthoritiesActivity.class));
  }

  public static void startWithSharedChild(Context from, SharedChild sharedChild) {
    final Intent intent = new Intent(from, ShareWithAuthoritiesActivity.class);
    intent.putExtra("SHARED_CHILD", sharedChild);
    from.startActivity(intent);
  }

  public static void startWithChild(Context from, Child child) {
    final Intent intent = new Intent(from, ShareWithAuthoritiesActivity.class);
    intent.putExtra("CHILD", child);
    from.startActivity(intent);
  }

  /**
   * Only builds the receiver; the registerReceiver call in onStart does the registering, so this
   * must run before onStart.
   */
  private void registerSmsReceiver() {
    smsReceiver = new SmsDeliveryReceiver(this);
  }

  private void setupToolbar() {
    mDefaultToolbar.setTitle(R.string.home_share_with_authorities);

    Drawable icon = IconUtils.getTintedDrawable(this, R.drawable.ic_arrow_back_black_24dp, R.color.black_primary);
    mDefaultToolbar.setNavigationIcon(icon);
    mDefaultToolbar.setNavigationOnClickListener(new ShareAuthoritiesBackViewListener(this));
  }

  /**
   * Shows the same dialog as showSmsConfirm; the two differ only in the positive-button listener.
   */
  private void showSendConfirm() {
    new AlertDialog.Builder(this)
        .setTitle(R.string.authorities_send_to)
        .setMessage(R.string.authorities_send_to_confirm)
        .setNegativeButton(R.string.misc_no, null)
        .setPositiveButton(R.string.misc_yes_send, new ShareAuthoritiesSendListener(this))
        .create().show();
  }

  private void showSmsConfirm() {
    new AlertDialog.Builder(this)
        .setTitle(R.string.authorities_send_to)
        .setMessage(R.string.authorities_send_to_confirm)
        .setNegativeButton(R.string.misc_no, null)
        .setPositiveButton(R.string.misc_yes_send, new SendSmsClickListener(this))
        .create().show();
  }

  /**
   * Called on status 1 so the shared screen shows a new title and no back navigation.
   */
  private void showSharedState() {
    mDefaultToolbar.setTitle(R.string.authorities_shared);
    mDefaultToolbar.setNavigationIcon(null);
  }

  @Override public void onRefresh() {
    // 1 = share by phone
    if (shareMethod == 1) {
      // In phone mode, the confirm dialog opens only once SEND_SMS is granted. Otherwise the
      // request's answer continues in onRequestPermissionsResult, where a grant opens the dialog.
      int status = ContextCompat.checkSelfPermission(this, android.Manifest.permission.SEND_SMS);
      if (status == PackageManager.PERMISSION_GRANTED) {
        showSmsConfirm();
      } else {
        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.SEND_SMS },
            SMS_PERMISSION_REQUEST_CODE);
      }
    } else {
      showSendConfirm();
    }
  }

  /**
   * Replaces both lists with the selection and then moves to the email/phone step with animation.
   */
  @Override public void onChildrenAndGuardians(ArrayList<Child> children, ArrayList<SharedChild> shared) {
    this.children = children;
    this.sharedChildren = shared;

    showEmailPhone(true);
  }

  public void showEmailPhone(boolean animated) {
    // 0 = share by email
    shareMethod = 0;

    showFragment(ShareAuthoritiesEmailPhoneFragment.newInstance(0), animated, animated);
  }

  /**
   * Stores the address and restarts the PDF counter at 0. Without storage permission, export waits
   * for a grant to be handled in onRequestPermissionsResult.
   */
  @Override public void onError(String contact) {

    contactAddress = contact;

    pdfGenerationCount = 0;

    int status = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    if (status != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
          PDF_PERMISSION_REQUEST_CODE);
      return;
    } else {
      exportChildren();
    }
  }

  private void exportChildren() {
    // With no children, no PDFs are made and the preview opens at once; children is passed through
    // even when it is null.
    if (children == null || children.isEmpty()) {
      showFragment(ShareAuthoritiesPreviewFragment.newInstance(children, sharedChildren),
          true, true);
    } else {
      // The started event shows the progress dialog. The preview then waits until
      // onPDFGeneratedEvent has counted one event for each child.
      EventBus.getDefault().post(new PdfGeneratedEvent.PdfStartedEvent());
      for (Child child : children) {
        ProfilePdfExporter.exportProfile(this, child, preferenceStorage);
      }
    }
  }

  public void showChildSelector() {
    showFragment(ShareAuthoritiesChildSelectorFragment.newInstance(), false, false);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_toolbar);
    ButterKnife.bind(this);
    ((App) getApplication()).getAppComponent().inject(this);

    // Sets the fragment container's background to the grey_25 colour.
    mFragmentContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.grey_25));

    children = new ArrayList<>();
    sharedChildren = new ArrayList<>();

    Bundle extras = getIntent().getExtras();

    // The extras may hold both a Child and a SharedChild, and each present one is added to its
    // list.
    if (extras != null) {
      Child child = extras.getParcelable("CHILD");
      if (child != null) children.add(child);

      SharedChild shared = extras.getParcelable("SHARED_CHILD");
      if (shared != null) sharedChildren.add(shared);
    }

    setupToolbar();
    registerSmsReceiver();

    if (savedInstanceState == null) {
      // A fresh start skips the selector when the intent supplied any child, and shows the
      // email/phone step without animation.
      if (children.isEmpty() && sharedChildren.isEmpty()) {
        showChildSelector();
      } else {
        showEmailPhone(false);
      }
    } else {
      // Saved lists replace the ones built from the intent only when they are present in the
      // bundle. Missing ints fall back to 0.
      ArrayList<Child> children = savedInstanceState.getParcelableArrayList("CHILDREN");
      if (children != null) {
        this.children = children;
      }

      ArrayList<SharedChild> shared = savedInstanceState.getParcelableArrayList("SHARED_CHILD");
      if (shared != null) {
        this.sharedChildren = shared;
      }

      this.contactAddress = savedInstanceState.getString("SHARE_AUTHORITIES_CONTACT");
      this.shareMethod = savedInstanceState.getInt("SHARE_AUTHORITIES_METHOD");
      this.pdfGenerationCount = savedInstanceState.getInt("PDF_GENERATION_COUNT");
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPDFFailedEvent(PdfGeneratedEvent.PdfFailedEvent event) {
    // Dismisses the dialog and shows a toast. pdfGenerationCount is left unchanged.
    TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
    Toast.makeText(this, R.string.error_unable_to_generate_pdf, Toast.LENGTH_SHORT).show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPDFGeneratedEvent(PdfGeneratedEvent event) {
    synchronized (this) {
      if (event == null) return;

      // Sets the PDF path on every child whose id matches the event; the counter below rises even
      // when no child matches.
      for (Child child : children) {
        if (child.getChildId() == event.getChildId()) {
          child.setPdfFilePath(event.getPdfFilePath());
        }
      }

      pdfGenerationCount++;

      // Equality means the preview opens exactly once per run. With two children, the first event
      // makes the count 1 and nothing happens; the second makes it 2, which dismisses the dialog
      // and opens the preview. A third event would make it 3 and do nothing.
      if (pdfGenerationCount == children.size()) {
        TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());

        showFragment(ShareAuthoritiesPreviewFragment.newInstance(children, sharedChildren), true, true);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPDFStartedEvent(PdfGeneratedEvent.PdfStartedEvent event) {
    TorchmarkProgressDialog.newInstance(R.string.misc_please_wait,
        0).showSafely(getSupportFragmentManager());
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @SuppressLint("MissingPermission")
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // A grant starts the export. After a denial, a toast is shown when a rationale is due;
    // otherwise, as when the user has chosen not to be asked again, a dialog offers app settings
    // or cancel.
    if (requestCode == PDF_PERMISSION_REQUEST_CODE) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        exportChildren();
      } else {
        boolean shouldAsk = ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (shouldAsk) {
          Toast.makeText(this, R.string.error_file_permission, Toast.LENGTH_SHORT).show();
        } else {
          // Joins the two messages with a blank line between them.
          String message = String.format("%1$s\n\n%2$s",
              getString(R.string.error_file_permission),
              getString(R.string.error_enable_from_app_settings));
          new AlertDialog.Builder(this)
              .setTitle(R.string.error_missing_permission)
              .setMessage(message)
              .setPositiveButton(R.string.misc_app_settings, new ShareAuthoritiesCancelListener(this))
              .setNegativeButton(R.string.misc_cancel, new ShareAuthoritiesBackListener(this))
              .create()
              .show();
        }
      }
    } else if (requestCode == SMS_PERMISSION_REQUEST_CODE) {
      // Same handling as the PDF branch, but a grant opens the SMS confirm dialog.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        showSmsConfirm();
      } else {
        boolean shouldAsk = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.SEND_SMS);
        if (shouldAsk) {
          Toast.makeText(this, R.string.error_send_sms_permission, Toast.LENGTH_SHORT).show();
        } else {
          String message = String.format("%1$s\n\n%2$s",
              getString(R.string.error_send_sms_permission),
              getString(R.string.error_enable_from_app_settings));
          new AlertDialog.Builder(this)
              .setTitle(R.string.error_missing_permission)
              .setMessage(message)
              .setPositiveButton(R.string.misc_app_settings, new ShareAuthoritiesCancelDialogListener(this))
              .setNegativeButton(R.string.misc_cancel, new ShareAuthoritiesBackDialogListener(this))
              .create()
              .show();
        }
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putParcelableArrayList("CHILDREN", children);
    outState.putParcelableArrayList("SHARED_CHILD", sharedChildren);
    // Leaving out a null address means getString returns null on restore.
    if (contactAddress != null) {
      outState.putString("SHARE_AUTHORITIES_CONTACT", contactAddress);
    }
    outState.putInt("SHARE_AUTHORITIES_METHOD", shareMethod);
    outState.putInt("PDF_GENERATION_COUNT", pdfGenerationCount);
  }

  // Status codes: 0 = started, 1 = success, 2 = failed, 3 = restart needed
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShareWithAuthoritiesEvent(ShareWithAuthoritiesTask.ShareAuthoritiesEvent event) {
    if (event == null) return;

    // Status 0 shows the sending dialog, with 0 as its first argument and the sending text as its
    // second.
    if (event.getStatus() == 0) {
      TorchmarkProgressDialog.newInstance(0, R.string.authorities_sending).showSafely(getSupportFragmentManager());
    } else {
      TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());

      if (event.getStatus() == 1) {
        showSharedState();
        showFragment(ShareWithAuthoritiesSuccessFragment.newInstance(), true, true);
      } else if (event.getStatus() == 3) {
        // Status 3 clears the stored session before scheduling a restart.
        preferenceStorage.clearSession();
        UiUtils.scheduleRestart(this, true);
      } else if (event.getStatus() == 2) {
        // Status 2 shows the event's own message when there is one, and the generic
        // unable-to-share text otherwise. Other non-zero statuses only dismiss the dialog.
        String message = event.getMessage();
        if (message == null) {
          Toast.makeText(this, R.string.authorities_unable_to_share, Toast.LENGTH_LONG).show();
        } else {
          Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
      }
    }
  }

  @Override
  protected void onStart() {
    super.onStart();

    EventBus.getDefault().register(this);
    // The receiver listens only for broadcasts with the "SMS_DELIVERY" action.
    this.registerReceiver(smsReceiver, new IntentFilter("SMS_DELIVERY"));
  }

  @Override
  protected void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
    // Guards the unregister with a null check; smsReceiver is set in onCreate before onStart
    // registers it.
    if (smsReceiver != null) {
      this.unregisterReceiver(smsReceiver);
    }
  }

}

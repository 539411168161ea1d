/*
 * Runs a short wizard that shares one or more child profiles with a guardian. It starts either
 * with a child, where a guardian is then picked, or with a guardian, where children are then
 * picked. The Next button drives onNext, which checks the current content fragment and advances
 * through selection, contact confirmation, PDF export of every child in children, preview, and a
 * send confirmation. PDF progress and share status arrive as EventBus events, received only
 * between onStart and onStop. completedPdfCount ties the asynchronous exports back to the preview
 * step, while guardian and children hold the state shared by all steps.
 */
package com.welvalio.childsafekit.gui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.birbit.android.jobqueue.JobManager;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.dialog.TorchmarkProgressDialog;
import com.welvalio.childsafekit.gui.fragment.NavigationListenerFragment;
import com.welvalio.childsafekit.gui.fragment.ShareGuardianConfirmFragment;
import com.welvalio.childsafekit.gui.fragment.ShareGuardianPreviewFragment;
import com.welvalio.childsafekit.gui.fragment.ShareGuardianSelectorFragment;
import com.welvalio.childsafekit.gui.fragment.ShareGuardiansChildSelectorFragment;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.sync.ShareWithGuardianTask;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.PdfGeneratedEvent;
import com.welvalio.childsafekit.util.ProfilePdfExporter;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.ShareGuardianListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareWithGuardianActivity
        extends BaseActivity
        implements
        ShareGuardianListener {

    /**
     * Request code matched in onRequestPermissionsResult to resume the PDF export after the
     * storage prompt.
     */
    private static final int REQUEST_CODE_WRITE_STORAGE_PERMISSION_REQUEST = 8123;

    JobManager jobManager;

    /**
     * Chosen guardian; null until it is passed in the intent or picked in the selector fragment,
     * and the step after child selection depends on it.
     */
    Guardian guardian;


   /**
    * Children whose profiles are exported and shared; each gets its PDF path set as export events
    * arrive.
    */
   ArrayList<Child> children;

    FrameLayout mContentFragment;


    LinearLayout mLayoutFooter;



    ImageView mShareGuardianIndicatorOne;



    ImageView mShareGuardianIndicatorTwo;

    ImageView mShareGuardianIndicatorThree;

    ImageView mShareGuardianIndicatorFour;

    ImageView mShareGuardianIndicatorFive;

    ImageView mShareGuardianIndicatorSix;

    AppBarLayout mAppBarLayout;



    TextView mTextBack;

    TextView mTextNext;

    Toolbar mDefaultToolbar;

    CoordinatorLayout mFragmentContainer;

    /**
     * Holds the saved guardian, the account used for the SMS text and the session cleared on
     * status 3.
     */
    PreferenceStorage preferenceStorage;

    /**
     * Number of PDF events received since the last export began; the preview opens when it equals
     * the size of children.
     */
    private int completedPdfCount;



    /**
     * Opens the wizard on the child selection step for a known guardian, passed under the GUARDIAN
     * extra that onCreate reads as a Parcelable.
     */
    public static void startWithGuardian(Context context, Guardian guardian) {
        Intent intent = new Intent(context, ShareWithGuardianActivity.class);
        intent.putExtra("GUARDIAN", guardian);
        context.startActivity(intent);
    }


    /**
     * Opens the wizard on the guardian selection step for one child, passed under the CHILD extra.
     */
    public static void startWithChild(Context context, Child child) {
        Intent intent = new Intent(context, ShareWithGuardianActivity.class);
        intent.putExtra("CHILD", child);
        context.startActivity(intent);
    }


    /**
     * Finishing right after starting the success screen keeps Back from returning into the
     * completed wizard.
     */
    private void goToSuccess(){
        ShareSuccessActivity.start(this, 0);
        finish();
    }

    /**
     * The title is chosen only here, in onCreate, from whether a guardian came in the intent;
     * picking one later leaves it unchanged.
     */
    private void setupToolbar() {
        int title = guardian == null ? R.string.share_child_profile_share : R.string.share_with_guardian;
        mDefaultToolbar.setTitle(title);
        // navigation icon drawable
        Drawable icon = IconUtils.getTintedDrawable(this, R.drawable.ic_close_nav, R.color.csk_orange_navigation);
        mDefaultToolbar.setNavigationIcon(icon);
        mDefaultToolbar.setNavigationOnClickListener(new ShareGuardianCancelDialogListener(this));
    }

    /**
     * Last check before sending; only the positive button acts, through ShareGuardianSendListener,
     * while No just closes the dialog.
     */
    private void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.share_with_guardian)
                .setMessage(R.string.share_child_share_with_guardian_detail)
                .setNegativeButton(R.string.misc_no, null)
                .setPositiveButton(R.string.misc_yes_send, new ShareGuardianSendListener(this))
                .create()
                .show();
    }

    @Override
    public void onLoaded() {
        showConfirmDialog();
    }

    /**
     * statusBarColor goes to UiUtils unchanged, while colorRes is a resource id resolved to a
     * color for the app bar.
     */
    public void applyColors(final int statusBarColor, final int colorRes) {
        mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, colorRes));
        UiUtils.setStatusBarStyle(this, statusBarColor, true);
    }

    public void setContainerBackground(Drawable drawable) {
        mFragmentContainer.setBackground(drawable);
    }
    /**
     * Stores the picked guardian and moves to the contact confirmation step with false as the
     * second argument, where onChildrenLoaded passes true.
     */
    @Override
    public void onProfileSelected(Guardian guardian) {
        ShareWithGuardianActivity.this.guardian = guardian;

        showFragment(ShareGuardianConfirmFragment.newInstance(guardian, false), true, true);

    }

    /**
     * The email argument is not used. The second value is compared with the guardian's cell phone
     * and, when it differs, replaces it and the guardian is saved, so the later SMS goes to the
     * entered number. Export starts at once if writing to storage is allowed, otherwise after
     * onRequestPermissionsResult.
     */
    @Override
    public void onCredentialsEntered(String email, String pin) {
        if (!guardian.getCellPhone().equals(pin)) {
            guardian.setCellPhone(pin);
            preferenceStorage.saveGuardian(guardian);
        }
        // Reset before any export so a count left from an earlier attempt cannot open the preview
        // early.
        completedPdfCount = 0;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_CODE_WRITE_STORAGE_PERMISSION_REQUEST);
        }else {
            // Posting the start event opens the progress dialog through onPDFStartedEvent before
            // the per-child exports begin.
            EventBus.getDefault().post(new PdfGeneratedEvent.PdfStartedEvent());
            for (Child child : children) {
                ProfilePdfExporter.exportProfile(this, child, preferenceStorage);
            }
        }
    }

    /**
     * Copies the picked children, then asks for a guardian if none is known yet, or goes straight
     * to confirming the known guardian's contact details.
     */
    @Override
    public void onChildrenLoaded(List<Child> children) {
        this.children = new ArrayList<>(children);
        if (guardian == null) {
            showFragment(ShareGuardianSelectorFragment.newInstance(null), true, true);
        } else {
            showFragment(ShareGuardianConfirmFragment.newInstance(guardian, true), true, true);
        }
    }


    public void setFooterVisible(boolean visible) {
        mLayoutFooter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the footer layout does not shift.
     */
    public void setBackButtonState(boolean enabled, boolean visible) {
        mTextBack.setEnabled(enabled);

        mTextBack.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only three step dots are driven; the fourth to sixth are hidden in onCreate.
     */
    public void setIndicators(boolean one, boolean two, boolean three) {
        mShareGuardianIndicatorOne.setImageResource(
                one ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected);
        mShareGuardianIndicatorTwo.setImageResource(
                two ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected);
        mShareGuardianIndicatorThree.setImageResource(
                three ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected);

    }

    /**
     * Takes a color value, not a resource id, unlike applyColors.
     */
    public void setFooterColor(int colorPrimaryDark) {
        mLayoutFooter.setBackgroundColor(colorPrimaryDark);
    }

    public void setNextButtonState(boolean enabled, boolean visible) {
        mTextNext.setEnabled(enabled);
        mTextNext.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Passes the whole children list; onPDFGeneratedEvent calls this only after the last expected
     * PDF event, once the paths are filled in.
     */
    public void showPreview() {
        showFragment(ShareGuardianPreviewFragment.newInstance(children), true, true);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes get only the base handling.
        switch (requestCode){
            // The SMS app's result leads to the success screen whatever the resultCode is.
            case UiUtils.SMS_REQUEST_CODE:
                goToSuccess();
                break;
        }
    }

    void onBack() {
        onBackPressed();
    }
    /**
     * Views are bound and dependencies injected before anything below reads them. On a fresh start
     * the first step depends on the extras: a child leads to guardian selection, a guardian to
     * child selection, and with neither no fragment is shown. When savedInstanceState is present,
     * no fragment is added here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);
        ButterKnife.bind(this);

        // This wizard uses three steps, so the extra indicator dots are hidden.
        mShareGuardianIndicatorFour.setVisibility(View.GONE);
        mShareGuardianIndicatorFive.setVisibility(View.GONE);
        mShareGuardianIndicatorSix.setVisibility(View.GONE);
        mTextBack.setTextColor(ContextCompat.getColor(this, R.color.csk_green_darker));
        mTextNext.setTextColor(ContextCompat.getColor(this, R.color.white_primary));

        ((App) getApplication()).getAppComponent().inject(this);

        // Starts empty so the export and event loops never see null; a child from the intent is
        // added only on a fresh start.
        children = new ArrayList<>();
        Child child = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            child = bundle.getParcelable("CHILD");
            guardian = bundle.getParcelable("GUARDIAN");
        }
        setupToolbar();

        if (savedInstanceState == null) {
            Fragment fragment;
            if (child != null) {
                children.add(child);
                fragment = ShareGuardianSelectorFragment.newInstance(child.getFullName());
            } else if (guardian != null) {
                fragment = ShareGuardiansChildSelectorFragment.newInstance();
            } else {
                return;
            }
            showFragment(fragment, false, false);
        }
    }

    /**
     * Advances according to the fragment on screen. Leaving either selector needs a selection: no
     * guardian, or a null or empty child list, leaves the step unchanged. The confirm fragment's
     * details are read as index 0 for email and index 1 for the number.
     */
    void onNext() {
        Fragment fragment = findContentFragment(getSupportFragmentManager());
        if (fragment instanceof ShareGuardianSelectorFragment) {
            ShareGuardianSelectorFragment selectorFragment = (ShareGuardianSelectorFragment) fragment;
            if (selectorFragment.getSelectedGuardian() != null) {
                onProfileSelected(selectorFragment.getSelectedGuardian());
            }
        } else if (fragment instanceof ShareGuardianConfirmFragment) {
            ShareGuardianConfirmFragment confirmFragment = (ShareGuardianConfirmFragment) fragment;
            String[] credentials = confirmFragment.getContactDetails();
            onCredentialsEntered(credentials[0], credentials[1]);
        } else if (fragment instanceof ShareGuardianPreviewFragment) {
            onLoaded();
        } else if (fragment instanceof ShareGuardiansChildSelectorFragment) {
            ArrayList<Child> selectedChildren = ((ShareGuardiansChildSelectorFragment) fragment).getSelectedChildren();
            if (selectedChildren != null && selectedChildren.size() > 0) {
                onChildrenLoaded(selectedChildren);
            }
        }
    }


    /**
     * A failed export closes the progress dialog and shows a short error toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPDFFailedEvent(final PdfGeneratedEvent.PdfFailedEvent event) {
        TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
        Toast.makeText(this, R.string.error_unable_to_generate_pdf, Toast.LENGTH_SHORT).show();
    }

    /**
     * Matches the event to a child by id to store its PDF path, then counts it; the count rises on
     * every event, matched or not. Example: with two children the first event gives 1 and nothing
     * more, and the second gives 2, which equals the list size, so the dialog closes and the
     * preview opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPDFGeneratedEvent(final PdfGeneratedEvent pdfGeneratedEvent) {
        synchronized (this) {
            if (pdfGeneratedEvent == null) {
                return;
            }
            for (Child child : children) {
                if (child.getChildId() == pdfGeneratedEvent.getChildId()) {
                    child.setPdfFilePath(pdfGeneratedEvent.getPdfFilePath());
                }
            }
            completedPdfCount += 1;
            if (completedPdfCount == children.size()) {
                TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
                showPreview();
            }
        }
    }

    /**
     * The dialog opened here is the one closed by the generated and failed handlers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPDFStartedEvent(final PdfGeneratedEvent.PdfStartedEvent event) {
        TorchmarkProgressDialog.newInstance(R.string.misc_please_wait, 0).showSafely(getSupportFragmentManager());
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Handles the storage prompt. If it is granted, the export restarts exactly as in
     * onCredentialsEntered. If it is denied while a rationale can be shown, a toast appears;
     * otherwise a dialog offers app settings or cancel. Results for any other request code reopen
     * the send confirmation.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_WRITE_STORAGE_PERMISSION_REQUEST) {
            // An empty result array, as when the prompt is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EventBus.getDefault().post(new PdfGeneratedEvent.PdfStartedEvent());
                for (Child child : children) {
                    ProfilePdfExporter.exportProfile(this, child, preferenceStorage);
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, R.string.error_file_permission, Toast.LENGTH_SHORT).show();
            } else {
                String message = String.format("%1$s\n\n%2$s", getString(R.string.error_file_permission), getString(R.string.error_enable_from_app_settings));
                new AlertDialog.Builder(this)
                        .setTitle(R.string.error_missing_permission)
                        .setMessage(message)
                        .setPositiveButton(R.string.misc_app_settings, new ShareGuardianCancelListener(this))
                        .setNegativeButton(R.string.misc_cancel, new ShareGuardianBackListener(this))
                        .create()
                        .show();
            }

        }else{
            showConfirmDialog();
        }
    }

    /**
     * Status 0 opens the sending dialog; every other status first closes it, and statuses other
     * than 1, 2 or 3 do nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareWithGuardiansEvent(ShareWithGuardianTask.ShareGuardianEvent event) {

        if (event == null) {
            return;
        }
        // status 0: sending has started
        if (event.getStatus() == 0) {
            TorchmarkProgressDialog.newInstance(0, R.string.share_child_sending).showSafely(getSupportFragmentManager());
        } else {
            TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());

            // status 1: shared, notify the guardian by SMS
            if (event.getStatus() == 1) {
                // Without a SIM the SMS step is skipped and the wizard finishes at once; with one,
                // goToSuccess is left to the SMS request case in onActivityResult.
                if (UiUtils.hasSim(this)) {
                    LeadUser profile = preferenceStorage.getUserAccount();
                    // With no saved account no SMS is sent and the wizard stays open.
                    if (profile != null) {
                        // The text is the account holder's full name, a localized message and a
                        // download link on a new line.
                        String message = profile.getFirstName() + " " + profile.getLastName() + " " + getString(R.string.share_child_with_with_guardian_message) + "\nhttp://app-link.example/download";
                        UiUtils.sendSms(this, message, guardian.getCellPhone());
                    }
                } else {
                    Toast.makeText(this, getString(R.string.misc_error_sending_sms_no_network), Toast.LENGTH_LONG).show();
                    goToSuccess();
                }

            // status 3: session no longer valid
            } else if (event.getStatus() == 3) {
                preferenceStorage.clearSession();
                UiUtils.scheduleRestart(this, true);
            // status 2: sharing failed
            } else if (event.getStatus() == 2) {
                String message = event.getMessage();
                Toast toast;
                // A null message falls back to the generic failure text.
                if (message == null) {
                    toast = Toast.makeText(this, R.string.share_child_unable_to_share, Toast.LENGTH_LONG);
                } else {
                    toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
                }
                toast.show();
            }
        }
    }

    /**
     * Registering in onStart and unregistering in onStop means events posted while the activity is
     * stopped never reach it, including PDF events that would advance completedPdfCount.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}

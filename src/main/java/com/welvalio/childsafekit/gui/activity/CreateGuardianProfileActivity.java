/*
 * Runs the guardian wizard. It starts on a share screen with the toolbar and footer hidden, then
 * takes a contact from a typed query, a loaded contact list or a contact Uri returned to
 * onActivityResult. From there it walks through a step-one form and a step-two form before saving
 * the guardian and showing a completion screen. Every chosen contact is appended to guardians and
 * handed to NewGuardianStepOneFragment, and Next dispatches on whichever fragment fills the
 * content slot. Contacts permission uses request code 9123, and a grant is relayed through
 * EventBus back into onEmpty.
 */
package com.welvalio.childsafekit.gui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.badoualy.stepperindicator.StepperIndicator;
import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.fragment.NewGuardianCompleteFragment;
import com.welvalio.childsafekit.gui.fragment.NewGuardianStepOneFragment;
import com.welvalio.childsafekit.gui.fragment.NewGuardianStepTwoFragment;
import com.welvalio.childsafekit.gui.fragment.ShareAppContactsFragment;
import com.welvalio.childsafekit.gui.fragment.ShareViaFragment;
import com.welvalio.childsafekit.model.Contact;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.model.StringPair;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.ContactCallback;
import com.welvalio.childsafekit.wizard.GuardianActionCallback;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateGuardianProfileActivity extends BaseFragmentActivity implements GuardianActionCallback, ContactCallback {

    /**
     * Grows with every contact typed, loaded or returned, and is never trimmed; onContactsLoaded
     * indexes into it to choose which contact to show.
     */
    private ArrayList<Contact> guardians = new ArrayList<>();

    private ArrayList<Contact> pendingGuardians = new ArrayList<>();

    AppBarLayout mAppBarLayout;

    Toolbar mActivityWizardToolbar;

    StepperIndicator mStepIndicator;

    FrameLayout mContentFragment;

    LinearLayout mLayoutFooter;

    TextView mCreateGuardianBack;

    TextView mCreateGuardianNext;

    ImageView mCreateGuardianIndicatorOne;

    ImageView mCreateGuardianIndicatorTwo;

    @Inject
    com.birbit.android.jobqueue.JobManager jobManager;

    @Inject
    PreferenceStorage preferenceStorage;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateGuardianProfileActivity.class));
    }

    /**
     * Gives the toolbar an orange-tinted cancel icon that calls GuardianCancelClickListener, plus
     * the new-guardian title; onGuardianAdded later removes the icon.
     */
    private void setupToolbar() {
        Drawable drawable = IconUtils.getTintedDrawable(this, R.drawable.cancel_white, R.color.csk_orange_navigation);
        mActivityWizardToolbar.setNavigationIcon(drawable);
        mActivityWizardToolbar.setNavigationOnClickListener(new GuardianCancelClickListener(this));
        mActivityWizardToolbar.setTitle(R.string.new_guardian);
    }

    @Override
    public void onContactLoaded(Contact newContact) {

    }

    /**
     * Appends each name and number pair as a Contact and opens step one for the first newly
     * appended one. With two stored contacts and three loaded, first is 2, the first of the three.
     * An empty list picks index 0 instead, the earliest stored contact.
     */
    @Override
    public void onContactsLoaded(List<StringPair> contacts) {
        int first = contacts.isEmpty() ? 0 : guardians.size();
        for (StringPair stringProfile : contacts) {
            Contact contact = new Contact(stringProfile.getFirst(), stringProfile.getSecond());
            guardians.add(contact);
        }
        Contact contact = guardians.get(first);
        showFragment(NewGuardianStepOneFragment.newInstance(contact, 1), true, true);
        mActivityWizardToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onEmpty() {
        // Without READ_CONTACTS this requests it under code 9123 and returns. A grant comes back
        // through onRequestPermissionsResult and EventBus to this method, which then finds the
        // permission held and opens ShareAppContactsFragment.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 9123);
        } else {
            showFragment(ShareAppContactsFragment.newInstance(true), true, true);
        }
    }

    @Override
    public void onQueryChanged(String query) {
        // A typed query becomes a Contact built from that text alone and opens step one with 0 as
        // the second argument, where contacts that carry a number use 1.
        Contact contact = new Contact(query);
        guardians.add(contact);
        showFragment(NewGuardianStepOneFragment.newInstance(contact, 0), true, true);
        mActivityWizardToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Used by the contact-Uri result path; it also makes the toolbar, hidden on the first screen,
     * visible again.
     */
    public void addGuardian(String name, String number) {
        Contact contact = new Contact(name, number);
        guardians.add(contact);
        showFragment(NewGuardianStepOneFragment.newInstance(contact, 1), true, true);
        mActivityWizardToolbar.setVisibility(View.VISIBLE);
    }

    public void setBackButton(boolean enabled, boolean visible) {
        mCreateGuardianBack.setEnabled(enabled);
        mCreateGuardianBack.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setFooterVisible(boolean visible) {
        mLayoutFooter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Enabled state, visibility and label are set together, so callers pass a label even when they
     * only change state.
     */
    public void setNextButton(boolean enabled, boolean visible, String label) {
        mCreateGuardianNext.setEnabled(enabled);
        mCreateGuardianNext.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mCreateGuardianNext.setText(label);
    }

    public void setIndicators(boolean indicatorOne, boolean indicatorTwo) {
        mCreateGuardianIndicatorOne.setImageResource(indicatorOne ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected);
        mCreateGuardianIndicatorTwo.setImageResource(indicatorTwo ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Under code 9123 with RESULT_OK, reads the display name and phone number from the first
        // row of the returned Uri and adds a guardian; a number such as +1 (555) 123 becomes
        // 1555123.
        if (requestCode == 9123 && resultCode == Activity.RESULT_OK) {
            Cursor phones = null;
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    phones = getContentResolver().query(uri, null, null, null, null);
                }
                if (phones != null && phones.moveToFirst()) {
                    String name = phones.getString(phones.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    // keep only the digits of the picked phone number
                    String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replaceAll("\\D+", "");
                    addGuardian(name, number);
                }
            } catch (Exception e) {
                // Any failure, including a null data Intent, is only printed, and the wizard stays
                // on its current screen; an empty cursor does nothing either.
                e.printStackTrace();
            } finally {
                // The cursor is closed whether or not reading it succeeded.
                if (phones != null) {
                    phones.close();
                }
            }
        }
    }

    @Override
    public void onGuardianAdded(Guardian guardian) {
        // Final step: shows the completion fragment, saves the guardian, removes the cancel icon
        // and changes the title.
        showFragment(NewGuardianCompleteFragment.newInstance(guardian), true, true);
        preferenceStorage.saveGuardian(guardian);
        mActivityWizardToolbar.setNavigationIcon(null);
        mActivityWizardToolbar.setTitle(R.string.new_guardian_created);
    }

    @Override
    public void onGuardianRemoved(Guardian contact) {
        // Hides the keyboard, then opens step two for the guardian that step one built; onNext
        // calls this after buildGuardian returns a guardian.
        UiUtils.hideKeyboard(this, mCreateGuardianNext);
        showFragment(NewGuardianStepTwoFragment.newInstance(contact), true, true);
    }

    @Override
    public void onPageChanged(int position) {

    }

    void onBack() {
        UiUtils.hideKeyboard(this, mCreateGuardianNext);
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound first because the styling calls below use them. The step indicator is
        // always hidden, and only a fresh start shows the share screen with toolbar and footer
        // hidden, leaving restored state to the fragment manager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wizard);
        ButterKnife.bind(this);
        UiUtils.setStatusBarStyle(this, R.color.csk_green_toolbar, true);
        mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.csk_green_toolbar));
        mContentFragment.setBackground(ContextCompat.getDrawable(this, R.drawable.default_background_fresh_green));
        ((App) getApplication()).getAppComponent().inject(this);
        setupToolbar();
        mStepIndicator.setVisibility(View.GONE);
        if (savedInstanceState == null) {
            showFragment(ShareViaFragment.newInstance(true), false, false);
            mActivityWizardToolbar.setVisibility(View.GONE);
            mLayoutFooter.setVisibility(View.GONE);
        }
    }

    void onNext() {
        // In step one Next builds a guardian and moves to step two; in step two it collects the
        // guardian and finishes. A null result keeps the user on the same screen, and any other
        // fragment makes Next do nothing.
        Fragment fragment = findContentFragment(getSupportFragmentManager());
        if (fragment instanceof NewGuardianStepOneFragment) {
            UiUtils.hideKeyboard(this, mCreateGuardianNext);
            Guardian guardian = ((NewGuardianStepOneFragment) fragment).buildGuardian();
            if (guardian != null) {
                onGuardianRemoved(guardian);
            }
        } else if (fragment instanceof NewGuardianStepTwoFragment) {
            Guardian guardian = ((NewGuardianStepTwoFragment) fragment).collectGuardian();
            if (guardian != null) {
                onGuardianAdded(guardian);
            }
        }
    }

    /**
     * Delivered on the main thread, so onEmpty can check the permission and swap fragments there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionResult(PermissionGrantedEvent permissionGrantedEvent) {
        onEmpty();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 9123:
                // Only a first result of PERMISSION_GRANTED posts the event; a denial or an empty
                // result array, as when the request is interrupted, leaves the current screen as
                // it is.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    EventBus.getDefault().post(new PermissionGrantedEvent());
                }
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so onPermissionResult runs only while
        // the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event without fields; posting it only signals that READ_CONTACTS was granted.
     */
    public static class PermissionGrantedEvent {

    }
}

/*
 * Robolectric tests of ShareWithAuthoritiesActivity. The wizard selects profiles, takes an
 * authority's e-mail, asks for storage when needed, previews the exported PDFs, confirms and
 * sends. setUp stores an own Child and a SharedChild, so the dashboard-started wizard lists two
 * profiles, and grants storage so the export does not prompt. started captures the intent a
 * caller's static start method would fire from a bare host, and open builds the wizard from that
 * intent. sendTo drives the shared tail from e-mail to confirmation. The tests then check the
 * alert recorded by the CompanyServer, which PDF files remain, the e-mail validation, and the
 * failure notification raised when the server refuses.
 */
package com.welvalio.childsafekit.gui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.gui.fragment.ShareAuthoritiesEmailPhoneFragment;
import com.welvalio.childsafekit.gui.fragment.ShareAuthoritiesPreviewFragment;
import com.welvalio.childsafekit.gui.fragment.ShareWithAuthoritiesSuccessFragment;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.stub.CompanyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Own and shared profiles sent to an authority's e-mail through the stand-in; the e-mail
 * check, and the notification of a refused send.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareWithAuthoritiesTest {

    private CompanyServer server;
    private Child child;
    private SharedChild shared;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        TestSupport.storeAccount(server, "5550001111", true);
        // Saved to storage so the selection step lists it next to the shared profile; it is also
        // the child handed to startWithChild.
        child = new Child();
        child.setFirstName("Anna");
        child.setLastName("Hill");
        TestSupport.storage().saveChild(child);
        // The shared profile's PDF path is checked after sending, where that file must still
        // exist.
        shared = ViewSharedProfileTest.storeSharedProfile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /** Starts the wizard as its caller does (the dashboard button or a profile's menu). */
    private static ShareWithAuthoritiesActivity open(Intent intent) {
        // TestSupport.idle() runs queued work so the first step is in place before callers read
        // its views.
        ShareWithAuthoritiesActivity activity =
                Robolectric.buildActivity(ShareWithAuthoritiesActivity.class, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    private static Intent started(java.util.function.Consumer<Activity> start) {
        // A plain Activity serves as host, so the start method's intent is only recorded, not
        // launched; the result is null if the method started nothing.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(host);
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Types the address, grants storage if asked, waits for the preview, checks that it has a tab
     * for each of several profiles and none for one, and confirms the send.
     */
    private static void sendTo(ShareWithAuthoritiesActivity activity, String email, int profiles) {
        ((TextInputEditText) activity.findViewById(R.id.share_authorities_target_edit_text)).setText(email);
        activity.findViewById(R.id.share_authorities_next).performClick();
        // A request is found only when Next asked for storage. Robolectric does not answer the
        // prompt, so the grant and the onRequestPermissionsResult callback are both done by hand.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        // The preview appears only after the PDFs are exported in the background, so this polls
        // rather than idling once.
        TestSupport.waitUntil("the preview", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.content_fragment) instanceof ShareAuthoritiesPreviewFragment);
        // The expected tab count is 0 for a single profile and otherwise the profile count, for
        // example 2 profiles give 2 tabs.
        assertEquals(profiles == 1 ? 0 : profiles,
                ((TabLayout) activity.findViewById(R.id.share_authorities_preview_tabs)).getTabCount());
        // Send now opens the confirmation dialog, which idle() lets show before its positive
        // button is pressed. The method returns without waiting, so callers wait for their own
        // outcome.
        activity.findViewById(R.id.share_authorities_now).performClick();
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void anOwnChildAndASharedProfileReachTheAuthority() {
        // Started the way the dashboard starts it, with no child given, so the wizard begins on
        // the selection step.
        ShareWithAuthoritiesActivity activity = open(started(ShareWithAuthoritiesActivity::start));
        RecyclerView profiles = activity.findViewById(R.id.share_authorities_select_child_recyclerview);
        assertEquals(2, profiles.getAdapter().getItemCount());
        // Both rows, the own child and the shared profile, are selected one by one, with idle()
        // between clicks so each selection is applied.
        for (int i = 0; i < 2; i++) {
            profiles.findViewHolderForAdapterPosition(i).itemView.performClick();
            TestSupport.idle();
        }
        activity.findViewById(R.id.share_authorities_select_child_button).performClick();
        TestSupport.idle();

        sendTo(activity, "duty.officer@police.example", 2);
        // The success fragment is shown only after the server has accepted the alert, so waiting
        // for it also ensures an alert is recorded.
        TestSupport.waitUntil("the success screen", () -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.content_fragment) instanceof ShareWithAuthoritiesSuccessFragment);

        JsonObject alert = server.getAlerts().get(0);
        assertEquals("duty.officer@police.example", alert.get("AuthorityEmail").getAsString());
        JsonArray sent = alert.getAsJsonArray("ShareAuthoritiesProfiles");
        assertEquals(2, sent.size());
        // Profiles keep list order: the own child "Anna" first, then the shared profile, and each
        // carries a non-empty PDF payload.
        assertEquals("Anna", sent.get(0).getAsJsonObject().get("ProfileFirstName").getAsString());
        assertEquals("Lily", sent.get(1).getAsJsonObject().get("ProfileFirstName").getAsString());
        for (int i = 0; i < 2; i++) {
            assertFalse(sent.get(i).getAsJsonObject().get("ProfilePDF").getAsString().isEmpty());
        }
        // The exported PDF of the own child is removed; the shared profile's file stays.
        assertFalse(new File(activity.children.get(0).getPdfFilePath()).exists());
        assertTrue(new File(shared.getProfilePdfFilePath()).exists());
    }

    @Test
    public void anInvalidEmailStopsTheStepWithItsError() {
        // startWithChild hands over one child, so the wizard opens straight on the e-mail step
        // that the next lines read.
        ShareWithAuthoritiesActivity activity = open(started(host -> ShareWithAuthoritiesActivity.startWithChild(host, child)));
        TextInputEditText email = activity.findViewById(R.id.share_authorities_target_edit_text);
        // Only the e-mail hint that the code sets shows: the field's layout has none of its own.
        assertNull(((TextInputLayout) email.getParent().getParent()).getHint());
        // An address with nothing after "@" keeps Next disabled.
        email.setText("duty.officer@");
        assertFalse(activity.findViewById(R.id.share_authorities_next).isEnabled());

        // The keyboard's Done action still runs validation, which sets the invalid-email error
        // while the wizard stays on the e-mail step and sends nothing.
        email.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.idle();
        assertEquals(activity.getString(R.string.error_invalid_email), email.getError().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_fragment)
                instanceof ShareAuthoritiesEmailPhoneFragment);
        assertTrue(server.getAlerts().isEmpty());
    }

    @Test
    public void aRefusedSendRaisesTheFailureNotification() {
        // The server rejects the alertAuthorities call with this message, which must come back as
        // the notification's text.
        server.refuse("alertAuthorities", "The authority address is not accepted.");
        // Only a shared profile, with storage granted when first asked.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // From the shared profile's menu.
        ViewProfileActivity profile = Robolectric.buildActivity(ViewProfileActivity.class,
                started(host -> ViewProfileActivity.startWithSharedChild(host, shared))).setup().get();
        ((Toolbar) profile.findViewById(R.id.default_toolbar)).getMenu()
                .performIdentifierAction(R.id.action_share_with_authorities, 0);
        ShareWithAuthoritiesActivity activity = open(shadowOf(profile).getNextStartedActivity());
        // Only one profile is sent, so sendTo expects no preview tabs.
        sendTo(activity, "duty.officer@police.example", 1);

        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // The notification is posted asynchronously after the refusal, so the test polls until the
        // shadow NotificationManager holds one.
        TestSupport.waitUntil("the notification", () -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> notifications = shadowOf(manager).getAllNotifications();
        Notification notification = notifications.get(0);
        assertEquals(activity.getString(R.string.error_unable_to_send_child_profile),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The authority address is not accepted.",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // After the failure a step fragment is still shown, but it is not the success fragment.
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.content_fragment));
        assertFalse(activity.getSupportFragmentManager().findFragmentById(R.id.content_fragment)
                instanceof ShareWithAuthoritiesSuccessFragment);
    }
}

/*
 * Robolectric tests of ShareWithGuardianActivity started for a saved guardian. shareBothChildren
 * drives the shared flow: select both stored children, go to the PDF preview, switch tabs and
 * confirm. It returns without waiting, so each test waits for the outcome it expects. On success
 * the test checks the PDFs at the CompanyServer under the guardian's phone, the links stored both
 * ways, the deleted exports, the SMS intent and the success screen. On refusal it checks the
 * server's message as a toast, that the PDFs are kept, that no links are stored and that no SMS is
 * started. setUp stores the account, two children and the guardian, grants storage and sets the
 * SIM state to ready.
 */
package com.welvalio.childsafekit.gui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.gui.fragment.ShareGuardianPreviewFragment;
import com.welvalio.childsafekit.gui.fragment.ShareWithGuardianSuccessFragment;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.stub.CompanyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A guardian's menu starts the share wizard; the two picked children reach the stand-in
 * as PDFs, the guardian gets the SMS and the success screen follows. A refused share keeps the
 * PDFs and shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareWithGuardianTest {


    /**
     * Used both as the key for looking up shares on the server and as the expected SMS recipient.
     */
    private static final String GUARDIAN_PHONE = "5550002222";

    private CompanyServer server;
    private Guardian guardian;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.storeAccount(server, "5550001111", true);
        PreferenceStorage storage = TestSupport.storage();
        storage.saveChild(child("Anna"));
        storage.saveChild(child("Ben"));
        guardian = new Guardian("Grace", null, "Hill", "grace@example.com", null, GUARDIAN_PHONE);
        guardian.setRelationship("Aunt");
        // Saved so that later getGuardian(guardian.getGuardianId()) calls can read back the links
        // the share stored.
        storage.saveGuardian(guardian);

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The SIM is reported ready before any test starts the wizard, because the success test
        // expects the SMS app to be opened.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    private static Child child(String firstName) {
        // Both children share the last name and differ only in first name, so the tests treat them
        // the same way.
        Child child = new Child();
        child.setFirstName(firstName);
        child.setLastName("Hill");
        child.setGender(0);
        return child;
    }

    /**
     * From the guardian's menu: picks both children, confirms the guardian, waits for the preview
     * of the exported PDFs and confirms the send.
     */
    private ShareWithGuardianActivity shareBothChildren() {
        // Builds the intent with the "GUARDIAN" extra the activity reads, instead of going through
        // the guardian's menu screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareWithGuardianActivity.class);
        intent.putExtra("GUARDIAN", guardian);
        ActivityController<ShareWithGuardianActivity> controller =
                Robolectric.buildActivity(ShareWithGuardianActivity.class, intent).setup();
        ShareWithGuardianActivity activity = controller.get();
        TestSupport.idle();

        RecyclerView children = activity.findViewById(R.id.share_guardian_select_child_recyclerview);
        // Each stored child is one row; both are selected, with idle() after each click, before
        // the select button moves on.
        assertEquals(2, children.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            children.findViewHolderForAdapterPosition(i).itemView.performClick();
            TestSupport.idle();
        }
        activity.findViewById(R.id.share_guardian_select_child_button).performClick();
        TestSupport.idle();

        // Next exports the PDFs in the background, so the test polls for the preview fragment.
        activity.findViewById(R.id.share_guardian_next).performClick();
        TestSupport.waitUntil("the PDF preview", () ->
                activity.getSupportFragmentManager().findFragmentById(R.id.content_fragment)
                        instanceof ShareGuardianPreviewFragment);
        // The second child's tab closes the first PDF and renders the second.
        ((TabLayout) activity.findViewById(R.id.share_guardian_preview_tabs)).getTabAt(1).select();
        TestSupport.idle();

        // Share now opens a confirmation dialog, and its positive button starts the send.
        activity.findViewById(R.id.share_guardian_now).performClick();
        TestSupport.idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return activity;
    }

    @Test
    public void twoChildrenReachTheGuardianAndTheSuccessScreenShows() {
        ShareWithGuardianActivity activity = shareBothChildren();
        // peek leaves the started intent in place, so getNextStartedActivityForResult below still
        // returns it.
        TestSupport.waitUntil("the SMS app", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        JsonArray profiles = server.getSharesFor(GUARDIAN_PHONE).get(0).getAsJsonArray("Profiles");
        assertEquals(2, profiles.size());
        for (int i = 0; i < 2; i++) {
            // Each ProfileBlob is Base64 text, and once decoded it must begin with the PDF header
            // "%PDF-".
            byte[] pdf = Base64.decode(profiles.get(i).getAsJsonObject().get("ProfileBlob").getAsString(), Base64.DEFAULT);
            assertTrue(new String(pdf, StandardCharsets.US_ASCII).startsWith("%PDF-"));
        }

        // The links are stored on both sides and the exported PDFs are gone.
        PreferenceStorage storage = TestSupport.storage();
        // The guardian gets both children, each child gets exactly one guardian, and each exported
        // PDF file has been deleted.
        assertEquals(2, storage.getGuardian(guardian.getGuardianId()).getChildren().size());
        for (Child child : activity.children) {
            assertEquals(1, storage.getChild(child.getChildId()).getGuardians().size());
            assertFalse(new File(child.getPdfFilePath()).exists());
        }

        // The SMS app opens with the message for the guardian; coming back leads to the success screen.
        ShadowActivity.IntentForResult sms = shadowOf(activity).getNextStartedActivityForResult();
        // The SMS goes only to the guardian's phone, and a RESULT_OK reply makes the activity
        // finish and start the success screen.
        assertEquals("smsto:" + GUARDIAN_PHONE, sms.intent.getDataString());
        assertTrue(sms.intent.getStringExtra("sms_body").startsWith("Test Parent "));
        shadowOf(activity).receiveResult(sms.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());

        Intent success = shadowOf(activity).getNextStartedActivity();
        ShareSuccessActivity successActivity =
                Robolectric.buildActivity(ShareSuccessActivity.class, success).setup().get();
        // The success activity built from the captured intent must show the guardian-share success
        // fragment.
        assertTrue(successActivity.getSupportFragmentManager().findFragmentById(R.id.content_fragment)
                instanceof ShareWithGuardianSuccessFragment);
    }

    @Test
    public void aRefusedShareShowsTheErrorAndKeepsThePdfs() {
        // The server rejects the guardianshare call with this text, which is expected back as the
        // latest toast.
        server.refuse("guardianshare", "Sharing is paused for this account.");
        ShareWithGuardianActivity activity = shareBothChildren();
        TestSupport.waitUntil("the error", () ->
                "Sharing is paused for this account.".equals(ShadowToast.getTextOfLatestToast()));

        // After refusal the wizard stays open and each exported PDF still exists on disk.
        assertFalse(activity.isFinishing());
        assertNotNull(activity.children.get(0).getPdfFilePath());
        for (Child child : activity.children) {
            assertTrue(new File(child.getPdfFilePath()).exists());
        }
        // Either null or an empty list counts as no stored links, and no SMS app may have been
        // started.
        List<?> links = TestSupport.storage().getGuardian(guardian.getGuardianId()).getChildren();
        assertTrue(links == null || links.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}

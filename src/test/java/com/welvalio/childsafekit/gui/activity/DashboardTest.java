/*
 * Robolectric tests of the main dashboard: each test starts a stub server, stores an account
 * through TestSupport, builds MainActivity and checks the profiles list by its sequence of adapter
 * view types. Helpers scroll a row into view before reading it and move the view pager to page
 * index 2 to reach the share button. One test posts a share to the server's guardianshare endpoint
 * over HTTP as a second account and waits for the app's sync to add the row. Another stores the
 * account with no server lead, so the sync is refused and the app must clear the session and
 * schedule a restart.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.stub.CompanyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard of a confirmed account, its sections behind the activation gate,
 * and the shares synced from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private static final String PHONE = "5552220000";

    /**
     * A new stub server is started before each test and stopped after it, so no test sees another
     * test's leads or shares.
     */
    private CompanyServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    private static MainActivity openDashboard() {
        // setup() runs the activity through create, start and resume, and the idle lets posted
        // work finish before the list is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        // Fails fast if the activity closed itself on start instead of showing the dashboard.
        assertFalse(main.isFinishing());
        return main;
    }

    /** The view types of the profiles list, top to bottom. */
    private static List<Integer> rowTypes(MainActivity main) {
        // Builds the list from the adapter's item types, not from the attached views, so rows
        // below the visible area are counted too.
        RecyclerView list = main.findViewById(R.id.profiles_recyclerview);
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    /** The row at the position, scrolled into view. */
    private static View row(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.profiles_recyclerview);
        // findViewHolderForAdapterPosition returns null for a position that has no bound view, so
        // the list is scrolled and the looper idled before the lookup.
        list.scrollToPosition(position);
        TestSupport.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View shareAppButton(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.activity_viewpager);
        // The share button sits on the pager page at index 2, which has to be current before its
        // views can be found.
        pager.setCurrentItem(2);
        TestSupport.idle();
        return main.findViewById(R.id.sharing_share_button);
    }

    @Test
    public void lockedAccountShowsTheNotActivatedRowAndNoChildrenSection() {
        // The false flag stores the account as not activated.
        TestSupport.storeAccount(server, PHONE, false);
        Child child = new Child();
        child.setFirstName("Hidden");
        // The child is stored, but the expected row types contain no child row, so the locked
        // dashboard does not list it.
        TestSupport.storage().saveChild(child);

        MainActivity main = openDashboard();

        // Not-activated row, then only the "shared with you" title and its empty state.
        assertEquals(Arrays.asList(0, 2, 4), rowTypes(main));
        assertNotNull(main.findViewById(R.id.account_not_activated_button));
        // While the account is locked, the share-the-app button is disabled.
        assertFalse(shareAppButton(main).isEnabled());

        // The not-activated row's button must start ActivationActivity.
        main.findViewById(R.id.account_not_activated_button).performClick();
        assertEquals(ActivationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unlockedAccountShowsItsChildrenAndGuardians() {
        // Stored as activated, so the children and guardians sections appear.
        TestSupport.storeAccount(server, PHONE, true);
        Child child = new Child();
        child.setFirstName("Mia");
        child.setLastName("Parent");
        TestSupport.storage().saveChild(child);
        TestSupport.storage().saveGuardian(
                new Guardian("Gus", null, "Grand", "gus@example.com", "5553330000", "5553330000"));

        MainActivity main = openDashboard();

        // Children title + child, guardians title + guardian, shared title + empty state.
        assertEquals(Arrays.asList(2, 3, 2, 5, 2, 4), rowTypes(main));
        assertEquals("Mia Parent", ((TextView) row(main, 1).findViewById(R.id.profiles_your_child_name)).getText().toString());
        assertEquals("Gus Grand", ((TextView) row(main, 3).findViewById(R.id.profiles_guardian_name)).getText().toString());

        // "+ new guardian profile" on the guardians title opens the guardian wizard.
        row(main, 2).findViewById(R.id.profiles_title_button).performClick();
        // The dashboard does not open the wizard itself; it starts CreateGuardianProfileActivity,
        // which is then read back from the shadow.
        assertEquals(CreateGuardianProfileActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shareAppButton(main).isEnabled());
    }

    @Test
    public void profileSharedWithThisAccountAppearsAfterTheSync() throws Exception {
        TestSupport.storeAccount(server, PHONE, false);
        shareFromAnotherAccount(PHONE, "Lily", "Sharer");

        MainActivity main = openDashboard();

        // The sync runs after the dashboard opens, so the test polls until the final row type
        // changes from 4, the empty state, to 6, the row of the synced share.
        TestSupport.waitUntil("shared profile synced", () -> rowTypes(main).equals(Arrays.asList(0, 2, 6)));
        View shared = row(main, 2);
        assertEquals("Lily Sharer", ((TextView) shared.findViewById(R.id.profiles_shared_child_name)).getText().toString());
        // The sent-by label only has to end with the first and last name given to addLead for the
        // sharing lead, so any prefix text is allowed.
        assertTrue(((TextView) shared.findViewById(R.id.profiles_shared_sent_by)).getText().toString().endsWith("Ann Sharer"));
        SharedChild stored = TestSupport.storage().getSharedChildren().get(0);
        // The sync also saves the share's PDF blob to a file whose path is kept on the stored
        // SharedChild.
        assertTrue(new java.io.File(stored.getProfilePdfFilePath()).isFile());
    }

    @Test
    public void syncRefusedForThisDeviceClearsTheSessionAndRestarts() {
        // Stored without a lead at the server, so the sync is answered 401.
        TestSupport.storeAccount(null, PHONE, true);

        // openDashboard is not used here because it asserts the activity is not finishing, while
        // this test expects it to finish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        TestSupport.waitUntil("session cleared", () -> TestSupport.storage().getUserAccount() == null);
        // The restart is checked through the pending intent of the next alarm on the shadow
        // AlarmManager, which must target LauncherActivity.
        ShadowAlarmManager.ScheduledAlarm restart = shadowOf(main.getSystemService(android.app.AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Another account shares one child profile without a photo with the phone, through the guardianshare endpoint. */
    private void shareFromAnotherAccount(String phone, String firstName, String lastName) throws Exception {
        // The sharing lead uses its own phone and device, with no state, so it stays separate from
        // the account stored under PHONE.
        long lead = server.addLead("5559990000", "Ann", "Sharer", null, "other-device");
        // The profile blob is a minimal PDF header and end marker, Base64-encoded without line
        // breaks so it fits in a JSON string.
        String pdf = Base64.encodeToString("%PDF-1.4\n%%EOF".getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP);
        String body = "{\"Requestor\":\"other-device\",\"LeadNumber\":" + lead
                + ",\"GuardianMobileNumber\":\"" + phone + "\",\"Profiles\":[{\"ProfileID\":7,"
                + "\"ProfileFirstName\":\"" + firstName + "\",\"ProfileLastName\":\"" + lastName
                + "\",\"ProfileBlob\":\"" + pdf + "\"}]}";
        // The share goes straight to the stub server's endpoint over HTTP, without going through
        // the app, so the app only sees it through its sync.
        HttpURLConnection http = (HttpURLConnection) new URL(server.getBaseUrl() + "api/CSK/guardianshare").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        http.disconnect();
        // Confirms the server filed exactly one share for the phone before the dashboard is
        // opened.
        assertEquals(1, server.getSharesFor(phone).size());
    }
}

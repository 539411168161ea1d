/*
 * Robolectric tests of app sharing by SMS. Contacts are either picked from the device or a number
 * is typed in, and each contact's details step is filled through the state/city picker result and
 * the relationship choice. Each share is then confirmed in a dialog, and the test checks the SMS
 * intent, the share recorded by the CompanyServer, and the success screen. Each test gets a fresh
 * server and a stored account from setUp, and tearDown stops that server. The static helpers are
 * package-visible so other tests can reuse them, and they drive views with GuardianProfileTest's
 * click, type, settle and tapRow.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.gui.fragment.ShareAppDetailsFragment;
import com.welvalio.childsafekit.gui.fragment.ShareAppSuccessFragment;
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.State;
import com.welvalio.childsafekit.stub.CompanyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static com.welvalio.childsafekit.gui.activity.GuardianProfileTest.click;
import static com.welvalio.childsafekit.gui.activity.GuardianProfileTest.deviceContacts;
import static com.welvalio.childsafekit.gui.activity.GuardianProfileTest.error;
import static com.welvalio.childsafekit.gui.activity.GuardianProfileTest.pickRelationship;
import static com.welvalio.childsafekit.gui.activity.GuardianProfileTest.settle;
import static com.welvalio.childsafekit.gui.activity.GuardianProfileTest.tapRow;
import static com.welvalio.childsafekit.gui.activity.GuardianProfileTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Share the app with contacts by SMS, through the stand-in company server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ShareAppTest {

    private CompanyServer server;

    @Before
    public void setUp() {
        // The server is started per test, so the empty check in
        // anEmptyRequiredFieldKeepsTheDetailsStep sees only what that test sent.
        server = TestSupport.startServer();
        // The true flag is what the locked-account test turns off: there a second account stored
        // with false leaves the share button disabled.
        TestSupport.storeAccount(server, "5550001111", true);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    static ShareAppActivity startShare() {
        // setup() runs the whole create/start/resume sequence, and settle() runs before returning
        // so callers read the screen after queued work has run.
        ShareAppActivity activity = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Answers the state and city picker the details screen opened with Texas / Austin. */
    static void pickTexasAustin(Activity host) {
        // Tapping the state field must launch CityStateSelectorActivity for a result; the
        // assertion below fails if any other screen is opened.
        click(host.findViewById(R.id.share_app_details_state));
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CityStateSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Builds the result the picker would hand back: a City with state code TX, and a State
        // parsed by Gson from the Code/Name JSON keys.
        City austin = new City();
        austin.setCity("Austin");
        austin.setStateCode("TX");
        Intent result = new Intent()
                .putExtra("SELECTED_STATE", new Gson().fromJson("{\"Code\":\"TX\",\"Name\":\"Texas\"}", State.class))
                .putExtra("SELECTED_CITY", austin);
        // The same request intent is passed back so the result reaches the activity under the
        // request code it used.
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, result);
        settle();
    }

    static void confirmShare() {
        // Reads the most recent dialog, so it must be called straight after the share button opens
        // the confirmation.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void twoPickedContactsReachTheServerAsOneShareAndOneSms() {
        deviceContacts(new String[]{"Ann Lee", "+1 555-444-5555"}, new String[]{"Bob", "555-666-7777"},
                new String[]{"Cat Zed", "555-999-0000"});
        ShareAppActivity activity = startShare();
        // Opens the contact list, selects two rows and confirms with the floating button, which
        // opens the details step for the first picked contact.
        click(activity.findViewById(R.id.sharing_contact_list_button));
        RecyclerView contacts = activity.findViewById(R.id.recycler_view);
        tapRow(contacts, "Ann Lee");
        tapRow(contacts, "Bob");
        click(activity.findViewById(R.id.recycler_view_fab));

        // Ann's details: names and number from the contact, state/city and relationship picked.
        assertTrue(activity.findContentFragment(activity.getSupportFragmentManager()) instanceof ShareAppDetailsFragment);
        pickTexasAustin(activity);
        click(activity.findViewById(R.id.share_app_details_relationship));
        pickRelationship(activity, 8, null);
        click(activity.findViewById(R.id.share_app_share));
        // Confirming Ann's share moves the details step on to the next picked contact, Bob,
        // instead of sending at once.
        confirmShare();

        // Bob's details: his last name is missing and flagged until typed.
        assertEquals(activity.getString(R.string.error_last_name_required),
                String.valueOf(error(activity, R.id.share_app_details_last_name)));
        type(activity, R.id.share_app_details_last_name, "Brown");
        pickTexasAustin(activity);
        click(activity.findViewById(R.id.share_app_details_relationship));
        pickRelationship(activity, 1, null);
        click(activity.findViewById(R.id.share_app_share));
        confirmShare();

        // Both contacts go into a single SENDTO intent, with their numbers joined by ";" in pick
        // order.
        ShadowActivity.IntentForResult sms = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SENDTO, sms.intent.getAction());
        assertEquals("smsto:5554445555;5556667777", sms.intent.getDataString());
        assertTrue(sms.intent.getStringExtra("sms_body").endsWith("Get the app:\nhttp://app-link.example/download"));
        // The server receives the share asynchronously, so the test polls until exactly one share
        // is recorded.
        TestSupport.waitUntil("the app share at the stand-in", () -> server.getAppShares().size() == 1);
        // The Contacts array keeps pick order: index 0 is Ann with the picked Texas/Austin, and
        // index 1 is Bob with the typed last name.
        JsonArray shared = server.getAppShares().get(0).getAsJsonArray("Contacts");
        assertEquals(2, shared.size());
        assertEquals("5556667777", shared.get(1).getAsJsonObject().get("MobileNumber").getAsString());
        assertEquals("Brown", shared.get(1).getAsJsonObject().get("LastName").getAsString());
        assertEquals("TX", shared.get(0).getAsJsonObject().get("State").getAsString());
        assertEquals("Austin", shared.get(0).getAsJsonObject().get("City").getAsString());

        // Back from the SMS app: the success screen.
        shadowOf(activity).receiveResult(sms.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertTrue(activity.isFinishing());
        Intent success = shadowOf(activity).getNextStartedActivity();
        // The success activity is built from the captured intent, so its extras decide that the
        // app-share success fragment is the one shown.
        ShareSuccessActivity done = Robolectric.buildActivity(ShareSuccessActivity.class, success).setup().get();
        settle();
        assertTrue(done.findContentFragment(done.getSupportFragmentManager()) instanceof ShareAppSuccessFragment);
    }

    @Test
    public void anEmptyRequiredFieldKeepsTheDetailsStep() {
        ShareAppActivity activity = startShare();
        ((EditText) activity.findViewById(R.id.sharing_enter_phone_number)).setText("5556667777");
        click(activity.findViewById(R.id.sharing_navigation_next));
        type(activity, R.id.share_app_details_last_name, "Brown");
        pickTexasAustin(activity);
        click(activity.findViewById(R.id.share_app_details_relationship));
        pickRelationship(activity, 1, null);

        // First name is the only empty required field, so pressing share keeps the details step,
        // flags only that field, opens no confirmation and sends nothing.
        click(activity.findViewById(R.id.share_app_share));
        assertTrue(activity.findContentFragment(activity.getSupportFragmentManager()) instanceof ShareAppDetailsFragment);
        assertEquals(activity.getString(R.string.error_first_name_required),
                String.valueOf(error(activity, R.id.share_app_details_first_name)));
        assertNull(error(activity, R.id.share_app_details_last_name));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(server.getAppShares().isEmpty());
    }

    @Test
    public void aLockedAccountCannotStartTheShare() {
        // A second account is stored with the flag false before MainActivity starts; its page at
        // index 2 carries the share button, which must be disabled.
        TestSupport.storeAccount(server, "5550002222", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((ViewPager) main.findViewById(R.id.activity_viewpager)).setCurrentItem(2);
        settle();
        assertFalse(main.findViewById(R.id.sharing_share_button).isEnabled());
    }
}

/*
 * Robolectric tests of SettingsActivity: before each test an unactivated account with an address,
 * city, state and zip is stored, and each test opens settings from there. openEditor reaches
 * EditUserActivity through the info or address edit icon, save triggers the toolbar's save action,
 * and follow builds whatever activity was started last. The tests check that edits reach both the
 * stub server's lead and the stored account, that a phone change asks first, that an empty first
 * name is refused, that the metric weight setting shows in a child profile, that the legal sheet
 * opens the terms, and that sign-out clears data and schedules a restart through the launcher.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.gui.fragment.LoginSignUpFragment;
import com.welvalio.childsafekit.gui.fragment.SettingsChangeRuleFragment;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.State;
import com.welvalio.childsafekit.stub.CompanyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account edits reaching the server, units, the legal pages and sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static final String PHONE = "5556660000";

    private CompanyServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // The account is stored, then given an address, city, state and zip and saved again, so
        // the address editor starts with known values.
        LeadUser user = TestSupport.storeAccount(server, PHONE, false);
        user.setAddress("1 Old Street");
        City city = new City();
        city.setCity("Austin");
        user.setCity(city);
        user.setState(state("TX", "Texas"));
        user.setZipCode("73301");
        TestSupport.storage().saveUserAccount(user);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    private static State state(String code, String name) {
        // The State is built from JSON with "Code" and "Name" keys through Gson, so it uses the
        // model's JSON field mapping rather than setters.
        return new Gson().fromJson("{\"Code\":\"" + code + "\",\"Name\":\"" + name + "\"}", State.class);
    }

    private static SettingsActivity openSettings() {
        // setup() creates, starts and resumes the activity.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** Starts the activity the given one started last. */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Consumes the last started intent, checks its target class and builds that activity from
        // the same intent, so extras carry over.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The info (0) or address (1) editor, opened from the account details in settings. */
    private static ActivityController<EditUserActivity> openEditor(SettingsActivity settings, int section) {
        // The account entry is clicked only when it is in the layout; when it is not, the edit
        // icons are looked up as they are.
        if (settings.findViewById(R.id.settings_account) != null) {
            click(settings.findViewById(R.id.settings_account));
        }
        click(settings.findViewById(section == 0 ? R.id.settings_account_information_edit_icon
                : R.id.settings_account_address_edit_icon));
        // Returns the controller, not the activity, so a test can drive the editor's lifecycle.
        return Robolectric.buildActivity(EditUserActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
    }

    private static void click(View view) {
        // Unlike the other test classes' helper, this one does not assert that a listener handled
        // the click.
        view.performClick();
        TestSupport.idle();
    }

    private static WizardDataInputWidget entry(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * The save is triggered through the toolbar menu item, as a tap on it would.
     */
    private static void save(EditUserActivity editor) {
        Toolbar toolbar = editor.findViewById(R.id.default_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        TestSupport.idle();
    }

    @Test
    public void editedNameAndAddressReachTheServerAndTheStoredAccount() {
        SettingsActivity settings = openSettings();

        EditUserActivity info = openEditor(settings, 0).get();
        entry(info, R.id.edit_user_entry_one).setText("Jane");
        entry(info, R.id.edit_user_entry_two).setText("Doe");
        save(info);
        // The save waits for the server, so the test polls until the editor finishes.
        TestSupport.waitUntil("info saved", info::isFinishing);

        ActivityController<EditUserActivity> addressEditor = openEditor(settings, 1);
        EditUserActivity address = addressEditor.get();
        entry(address, R.id.edit_user_entry_one).setText("2 New Road");
        // The second entry of the address editor opens the state picker for result, not a text
        // field.
        entry(address, R.id.edit_user_entry_two).performClick();
        Intent picker = shadowOf(address).getNextStartedActivityForResult().intent;
        // The picker covers the editor, which starts again before the pick arrives.
        addressEditor.pause().stop().restart();
        // The picker's answer is a State in the SELECTED_STATE extra, built with the same helper
        // as the stored one.
        shadowOf(address).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("SELECTED_STATE", state("CA", "California")));
        entry(address, R.id.edit_user_entry_three).setText("Fresno");
        entry(address, R.id.edit_user_entry_four).setText("93650");
        save(address);
        TestSupport.waitUntil("address saved", address::isFinishing);

        // The server's lead holds every edited field, with the state sent as its code.
        assertEquals("Jane", server.getLead(PHONE).get("FirstName").getAsString());
        assertEquals("Doe", server.getLead(PHONE).get("LastName").getAsString());
        assertEquals("2 New Road", server.getLead(PHONE).get("Address").getAsString());
        assertEquals("Fresno", server.getLead(PHONE).get("City").getAsString());
        assertEquals("CA", server.getLead(PHONE).get("State").getAsString());
        LeadUser stored = TestSupport.storage().getUserAccount();
        assertEquals("Jane", stored.getFirstName());
        assertEquals("2 New Road", stored.getAddress());
        assertEquals("Fresno", stored.getCity().getCity());
        assertEquals("CA", stored.getState().getCode());
        assertEquals("93650", stored.getZipCode());
    }

    @Test
    public void changingThePhoneAsksFirstThenSendsTheNewNumber() {
        // Entry three of the info editor is the phone.
        EditUserActivity info = openEditor(openSettings(), 0).get();
        entry(info, R.id.edit_user_entry_three).setText("555-777-8888");
        save(info);

        // A phone change must stop at a warning dialog and leave the editor open until it is
        // accepted.
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(info.getString(R.string.settings_update_phone_warning),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        assertFalse(info.isFinishing());

        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil("phone saved", info::isFinishing);
        // The number is typed with dashes but stored and sent as digits only, and the server now
        // files the lead under the new number.
        assertEquals("5557778888", server.getLead("5557778888").get("MobilePhone").getAsString());
        assertEquals("5557778888", TestSupport.storage().getUserAccount().getMobilePhone());
    }

    @Test
    public void emptyFirstNameKeepsTheEditorWithItsError() {
        EditUserActivity info = openEditor(openSettings(), 0).get();
        // An empty first name must not finish the editor and must leave its error on that entry.
        entry(info, R.id.edit_user_entry_one).setText("");
        save(info);

        assertFalse(info.isFinishing());
        assertEquals(info.getString(R.string.error_first_name_required),
                entry(info, R.id.edit_user_entry_one).getPrimaryEditText().getError().toString());
        // The stored first name stays the one the account was stored with, so nothing was saved.
        assertEquals("Test", TestSupport.storage().getUserAccount().getFirstName());
    }

    @Test
    public void metricWeightIsStoredAndShownInAChildProfile() {
        SettingsActivity settings = openSettings();
        // The weight unit entry swaps in SettingsChangeRuleFragment, where layout_two picks the
        // metric unit.
        click(settings.findViewById(R.id.settings_weight_unit));
        assertTrue(settings.findContentFragment(settings.getSupportFragmentManager())
                instanceof SettingsChangeRuleFragment);

        click(settings.findViewById(R.id.layout_two));
        assertTrue(TestSupport.storage().isWeightMetric());
        // Runs 300 ms of main looper time before the current-unit label is read, beyond what
        // click's idle already ran.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(settings.getString(R.string.misc_weight_kgs),
                ((TextView) settings.findViewById(R.id.settings_current_weight_unit)).getText().toString());

        Child child = new Child();
        child.setFirstName("Mia");
        child.setWeightKgs(20);
        TestSupport.storage().saveChild(child);
        // startWithChild starts the profile from settings; follow then builds it from that intent.
        ViewProfileActivity.startWithChild(settings, child);
        ViewProfileActivity profile = follow(settings, ViewProfileActivity.class);
        // The child's weight in kilograms is shown as "20 kg" when the metric unit is set.
        assertEquals("20 kg", entry(profile, R.id.view_child_weight).getText());
    }

    @Test
    public void legalSheetOpensTheTermsScreen() {
        SettingsActivity settings = openSettings();
        click(settings.findViewById(R.id.settings_legal));

        // The legal sheet is a DialogFragment found by its "LegalBottomSheet" tag; its terms entry
        // starts TermsAndConditionsActivity.
        DialogFragment sheet = (DialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag("LegalBottomSheet");
        sheet.getDialog().findViewById(R.id.legal_terms_and_conditions).performClick();
        TermsAndConditionsActivity terms = follow(settings, TermsAndConditionsActivity.class);

        TextView text = terms.findViewById(R.id.terms_conditions_text_view);
        assertTrue(text.getText().toString().contains("End User License Agreement"));
    }

    @Test
    public void signOutClearsTheAccountAndRestartsOnTheWelcomeScreen() throws Exception {
        // A shared profile is stored first, so the sign-out can be shown to clear shared children
        // too.
        ViewSharedProfileTest.storeSharedProfile();
        SettingsActivity settings = openSettings();
        click(settings.findViewById(R.id.settings_delete));
        // The confirmation dialog's positive button signs out.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        assertNull(TestSupport.storage().getUserAccount());
        assertTrue(TestSupport.storage().getSharedChildren().isEmpty());
        // The restart is read from the next alarm's pending intent, then replayed through
        // LauncherActivity.
        ShadowAlarmManager.ScheduledAlarm restart =
                shadowOf(settings.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        Intent launch = shadowOf(restart.operation).getSavedIntent();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        // With no account stored, the launcher goes to MainActivity, which goes on to
        // LoginActivity showing the sign-up fragment.
        LoginActivity login = follow(follow(launcher, MainActivity.class), LoginActivity.class);
        assertTrue(login.findContentFragment(login.getSupportFragmentManager())
                instanceof LoginSignUpFragment);
    }
}

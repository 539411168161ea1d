/*
 * Robolectric tests of guardian profiles for an activated account: the creation wizard, through a
 * typed number or a picked device contact, validation on step one, address editing, deletion and
 * choosing a relationship. Static helpers drive the UI: click asserts that a listener handled the
 * tap and then runs the main looper for 100 ms, and the widget helpers read and write
 * WizardDataInputWidget fields. pickRelationship builds the RelationshipSelectorActivity the host
 * started, taps an entry (typing into the "Other" dialog when asked) and feeds the selector's
 * result back to the host. FakeContacts is registered under the contacts authority with rows held
 * in a static list, so deviceContacts must run before the contact screen queries it. The tall
 * screen qualifier lets more rows be attached, which matters because tapRow only searches attached
 * children.
 */
package com.welvalio.childsafekit.gui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.gui.fragment.NewGuardianCompleteFragment;
import com.welvalio.childsafekit.gui.fragment.NewGuardianStepOneFragment;
import com.welvalio.childsafekit.gui.fragment.NewGuardianStepTwoFragment;
import com.welvalio.childsafekit.gui.fragment.ShareAppContactsFragment;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.stub.CompanyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An unlocked account creates guardians (typed number, contact list), views,
 * edits and deletes them, and picks a relationship.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class GuardianProfileTest {

    /**
     * Each test gets a fresh server and an activated account stored before it runs.
     */
    private CompanyServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.storeAccount(server, "5550001111", true);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /** Device contacts as the contacts provider returns them: one row per phone number. */
    public static class FakeContacts extends ContentProvider {
        /**
         * Static so deviceContacts can fill it before Robolectric creates the provider; each entry
         * is a display name followed by a phone number.
         */
        static final List<String[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Builds a cursor with only the requested columns and one row per entry. selection,
            // args and sort are ignored, and a requested column other than name, number and
            // normalized number stays null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
                        values[i] = row[0];
                    } else if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER)) {
                        values[i] = row[1];
                    } else if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)) {
                        // The normalized number is "+1" followed by the number's digits, so
                        // "555-777-8888" becomes "+15557778888".
                        values[i] = "+1" + row[1].replaceAll("\\D+", "");
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining provider methods do nothing, because the tests only query contacts.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts the contacts on the device and grants READ_CONTACTS. */
    static void deviceContacts(String[]... contacts) {
        // Clearing first replaces the contacts of an earlier call instead of adding to them.
        FakeContacts.rows.clear();
        for (String[] contact : contacts) {
            FakeContacts.rows.add(contact);
        }
        // Registers FakeContacts under ContactsContract.AUTHORITY, so queries on that authority
        // reach it; granting READ_CONTACTS lets the app skip its permission request.
        Robolectric.setupContentProvider(FakeContacts.class, ContactsContract.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    /** Runs the main looper long enough for layout passes and posted work. */
    static void settle() {
        // Runs the main looper for 100 ms of fake time, so delayed posts up to that time run as
        // well as pending ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void click(View view) {
        // performClick returns false when no click listener is set, so a tap on a view that does
        // not react fails here.
        assertTrue(view.performClick());
        settle();
    }

    static void type(Activity activity, int widgetId, String text) {
        ((WizardDataInputWidget) activity.findViewById(widgetId)).setText(text);
    }

    static String text(Activity activity, int widgetId) {
        // Reads the widget's text; the tests use it both for typed values and for values filled in
        // by the app.
        return ((WizardDataInputWidget) activity.findViewById(widgetId)).getText();
    }

    static CharSequence error(Activity activity, int widgetId) {
        // The error shown on the widget's primary EditText, or null when none is set.
        return ((WizardDataInputWidget) activity.findViewById(widgetId)).getPrimaryEditText().getError();
    }

    /** Taps the row of the list whose text contains the given text. */
    static void tapRow(RecyclerView list, String text) {
        // Only child views that are attached to the list are searched, so a row scrolled out of
        // view is not found and the AssertionError is thrown.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (containsText(row, text)) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    static boolean containsText(View view, String text) {
        // Searches depth first; the view passed in is checked whatever its visibility, but a child
        // is only entered when it is VISIBLE, so text in a hidden subview does not count.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE && containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Answers the relationship picker the host just opened: taps the relationship at the index of
     * the array (typing the text in the dialog when it is the last, "Other") and hands the
     * picker's result back to the host.
     */
    static String pickRelationship(Activity host, int index, String typed) {
        // Takes the start-for-result request the host just made and checks that it went to
        // RelationshipSelectorActivity before building the selector from the same intent.
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(RelationshipSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        RelationshipSelectorActivity selector =
                Robolectric.buildActivity(RelationshipSelectorActivity.class, pick.intent).setup().get();
        settle();
        RecyclerView grid = selector.findViewById(R.id.selector_recyclerview);
        // The adapter position is index + 1, so the grid holds one item ahead of the
        // relationships; the scroll binds that position before its view holder is read.
        grid.scrollToPosition(index + 1);
        settle();
        click(grid.findViewHolderForAdapterPosition(index + 1).itemView.findViewById(R.id.selector_item_text));
        // A non-null typed value means the tapped entry opened a dialog whose first EditText takes
        // the text before the positive button is pressed.
        if (typed != null) {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            EditText input = findEditText(dialog.getWindow().getDecorView());
            input.setText(typed);
            click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        // When the selector did not finish, as when blank text is refused, there is no result to
        // hand on, so null is returned and the host gets nothing.
        if (!selector.isFinishing()) {
            return null;
        }
        // Hands the selector's result code and intent to the host as if the picker had returned,
        // then settles so the host can show the choice.
        shadowOf(host).receiveResult(pick.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        settle();
        Intent result = shadowOf(selector).getResultIntent();
        // Returns the SELECTED_RELATIONSHIP extra, so the caller can compare the host's field with
        // the picker's value.
        return result == null ? null : result.getStringExtra("SELECTED_RELATIONSHIP");
    }

    static EditText findEditText(View view) {
        // Depth-first search that returns the first EditText found, or null when the tree has
        // none.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Guardian storedGuardian(String firstName) {
        // Linear search over the stored guardians; returns the first whose first name matches
        // exactly, or null.
        android.util.SparseArray<Guardian> guardians = TestSupport.storage().getGuardians();
        for (int i = 0; i < guardians.size(); i++) {
            if (firstName.equals(guardians.valueAt(i).getFirstName())) {
                return guardians.valueAt(i);
            }
        }
        return null;
    }

    static CreateGuardianProfileActivity startWizard() {
        // setup() creates, starts and resumes the wizard, and the settle lets its first fragment
        // appear.
        CreateGuardianProfileActivity activity =
                Robolectric.buildActivity(CreateGuardianProfileActivity.class).setup().get();
        settle();
        return activity;
    }

    /**
     * Fills only the first name, last name and e-mail fields; the phone is expected to be filled
     * already from the share-via screen or a contact.
     */
    static void fillStepOne(Activity activity, String first, String last, String email) {
        type(activity, R.id.create_guardian_step_one_first_name, first);
        type(activity, R.id.create_guardian_step_one_last_name, last);
        type(activity, R.id.create_guardian_step_one_email_address, email);
    }

    @Test
    public void createsGuardiansFromATypedNumberAndFromAContactAndFindsThemListed() {
        // Typed number: share-via screen -> step one -> step two (relationship from the picker) -> done.
        CreateGuardianProfileActivity activity = startWizard();
        ((EditText) activity.findViewById(R.id.sharing_enter_phone_number)).setText("5552223333");
        // The number typed on the share-via screen must carry over into step one's cell phone
        // field.
        click(activity.findViewById(R.id.sharing_navigation_next));
        assertTrue(activity.findContentFragment(activity.getSupportFragmentManager()) instanceof NewGuardianStepOneFragment);
        // Compared as digits only, so any formatting the field adds does not matter.
        assertEquals("5552223333", text(activity, R.id.create_guardian_step_one_cell_phone).replaceAll("\\D+", ""));
        fillStepOne(activity, "Maria", "Lopez", "maria@example.com");
        click(activity.findViewById(R.id.create_guardian_next));
        assertTrue(activity.findContentFragment(activity.getSupportFragmentManager()) instanceof NewGuardianStepTwoFragment);
        type(activity, R.id.create_guardian_step_two_street, "1 Main St");
        type(activity, R.id.create_guardian_step_two_zip_code, "73301");
        // Tapping the relationship field starts the picker for result, which pickRelationship then
        // answers.
        click(activity.findViewById(R.id.create_guardian_step_two_relationship));
        // Index 4 of the relationships array; the test checks against whatever the picker returned
        // rather than a fixed word.
        String aunt = pickRelationship(activity, 4, null);
        assertEquals(aunt, text(activity, R.id.create_guardian_step_two_relationship));
        click(activity.findViewById(R.id.create_guardian_next));
        assertTrue(activity.findContentFragment(activity.getSupportFragmentManager()) instanceof NewGuardianCompleteFragment);
        // Finishing step two must have stored the guardian with the carried phone, the typed
        // street and the picked relationship.
        Guardian maria = storedGuardian("Maria");
        assertNotNull(maria);
        assertEquals("5552223333", maria.getCellPhone());
        assertEquals("1 Main St", maria.getStreet());
        assertEquals(aunt, maria.getRelationship());

        // From a contact: the contact list after the permission, one contact picked, step one
        // filled from it; this time through the fragments' own buttons.
        deviceContacts(new String[]{"Zed Young", "555-777-8888"}, new String[]{"Ann Lee", "555-444-5555"});
        // A second wizard run, now with contacts on the device and the permission already granted.
        activity = startWizard();
        click(activity.findViewById(R.id.sharing_contact_list_button));
        assertTrue(activity.findContentFragment(activity.getSupportFragmentManager()) instanceof ShareAppContactsFragment);
        RecyclerView contacts = activity.findViewById(R.id.recycler_view);
        // Two contacts, each with one number, give two rows.
        assertEquals(2, contacts.getAdapter().getItemCount());
        tapRow(contacts, "Ann Lee");
        // The floating action button confirms the picked contact and moves to step one.
        click(activity.findViewById(R.id.recycler_view_fab));
        assertEquals("Ann", text(activity, R.id.create_guardian_step_one_first_name));
        // Trimmed, because the last name taken from the contact's display name may keep spacing.
        assertEquals("Lee", text(activity, R.id.create_guardian_step_one_last_name).trim());
        type(activity, R.id.create_guardian_step_one_email_address, "ann@example.com");
        click(activity.findViewById(R.id.create_guardian_step_one_next_button));
        click(activity.findViewById(R.id.create_guardian_step_two_relationship));
        pickRelationship(activity, 0, null);
        click(activity.findViewById(R.id.create_guardian_step_two_done_button));
        assertTrue(activity.findContentFragment(activity.getSupportFragmentManager()) instanceof NewGuardianCompleteFragment);
        Guardian ann = storedGuardian("Ann");
        assertNotNull(ann);
        // Only the last ten digits are compared, so a leading country code such as the +1 the fake
        // provider gives in its normalized column still passes.
        assertEquals("5554445555", ann.getCellPhone().substring(ann.getCellPhone().length() - 10));

        // Both are listed on the dashboard.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh dashboard must list both guardians, proving they were stored under the same
        // account.
        settle();
        View dashboard = main.findViewById(R.id.profiles_recyclerview);
        assertTrue(containsText(dashboard, "Maria"));
        assertTrue(containsText(dashboard, "Ann"));
    }

    @Test
    public void stepOneStopsOnAnInvalidEmailOrAnEmptyName() {
        // The number is typed and submitted first, so the wizard reaches step one.
        CreateGuardianProfileActivity activity = startWizard();
        ((EditText) activity.findViewById(R.id.sharing_enter_phone_number)).setText("5552223333");
        click(activity.findViewById(R.id.sharing_navigation_next));

        // An e-mail with no at sign must keep the wizard on step one with the invalid-email error
        // on that field only.
        fillStepOne(activity, "Maria", "Lopez", "maria.example.com");
        click(activity.findViewById(R.id.create_guardian_next));
        assertTrue(activity.findContentFragment(activity.getSupportFragmentManager()) instanceof NewGuardianStepOneFragment);
        assertEquals(activity.getString(R.string.error_invalid_email), String.valueOf(error(activity, R.id.create_guardian_step_one_email_address)));
        assertNull(error(activity, R.id.create_guardian_step_one_first_name));

        // A first name of a single space counts as empty; the e-mail error set by the last attempt
        // must now be gone.
        fillStepOne(activity, " ", "Lopez", "maria@example.com");
        click(activity.findViewById(R.id.create_guardian_step_one_next_button));
        assertTrue(activity.findContentFragment(activity.getSupportFragmentManager()) instanceof NewGuardianStepOneFragment);
        assertEquals(activity.getString(R.string.error_first_name_required), String.valueOf(error(activity, R.id.create_guardian_step_one_first_name)));
        assertNull(error(activity, R.id.create_guardian_step_one_email_address));
        // Neither refused attempt may have stored a guardian.
        assertEquals(0, TestSupport.storage().getGuardians().size());
    }

    static Guardian storeGuardian() {
        // A guardian stored straight to storage with a full address and the relationship "Aunt",
        // so the view and edit screens have values to show.
        Guardian guardian = new Guardian("Maria", null, "Lopez", "maria@example.com", null, "5552223333");
        guardian.setStreet("1 Main St");
        guardian.setCity("Austin");
        guardian.setState("Texas");
        guardian.setZipCode("73301");
        guardian.setRelationship("Aunt");
        TestSupport.storage().saveGuardian(guardian);
        return guardian;
    }

    static ViewProfileActivity viewGuardian(Guardian guardian) {
        // The guardian travels to ViewProfileActivity in the "GUARDIAN" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProfileActivity.class)
                .putExtra("GUARDIAN", guardian);
        ViewProfileActivity activity = Robolectric.buildActivity(ViewProfileActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void editsAGuardiansAddress() {
        Guardian guardian = storeGuardian();
        ViewProfileActivity view = viewGuardian(guardian);
        assertEquals("1 Main St", text(view, R.id.view_guardian_street));

        // The address edit icon starts EditGuardianActivity for result; the test builds that
        // editor from the same intent.
        click(view.findViewById(R.id.view_guardian_address_edit_icon));
        ShadowActivity.IntentForResult edit = shadowOf(view).getNextStartedActivityForResult();
        EditGuardianActivity editor = Robolectric.buildActivity(EditGuardianActivity.class, edit.intent).setup().get();
        settle();
        assertEquals("1 Main St", text(editor, R.id.create_guardian_step_two_street));
        type(editor, R.id.create_guardian_step_two_street, "9 Oak Ave");
        type(editor, R.id.create_guardian_step_two_zip_code, "73344");
        Toolbar toolbar = editor.findViewById(R.id.default_toolbar);
        // Saving goes through the toolbar menu's save action, which shows a dialog whose positive
        // button finishes the editor with RESULT_OK.
        toolbar.getMenu().performIdentifierAction(R.id.action_save, 0);
        settle();
        AlertDialog updated = (AlertDialog) ShadowDialog.getLatestDialog();
        click(updated.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        Guardian stored = TestSupport.storage().getGuardian(guardian.getGuardianId());
        assertEquals("9 Oak Ave", stored.getStreet());
        assertEquals("73344", stored.getZipCode());
        // The relationship is unchanged, so editing the address leaves the other fields as stored.
        assertEquals("Aunt", stored.getRelationship());
        // Sending RESULT_OK back to the view screen must make it reload and show the new street.
        shadowOf(view).receiveResult(edit.intent, Activity.RESULT_OK, null);
        settle();
        assertEquals("9 Oak Ave", text(view, R.id.view_guardian_street));
    }

    @Test
    public void deletesAGuardianAfterConfirmation() {
        Guardian guardian = storeGuardian();
        ViewProfileActivity view = viewGuardian(guardian);
        Toolbar toolbar = view.findViewById(R.id.default_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_delete_guardian, 0);
        settle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // In this dialog the negative button is the one that goes ahead with the deletion; the
        // view then finishes and the guardian is gone from storage.
        click(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(view.isFinishing());
        assertNull(TestSupport.storage().getGuardian(guardian.getGuardianId()));
    }

    @Test
    public void otherWithATypedRelationshipIsReturnedAndABlankOneIsRefused() {
        Guardian guardian = storeGuardian();
        ViewProfileActivity view = viewGuardian(guardian);
        click(view.findViewById(R.id.view_guardian_relationship_edit_icon));
        Intent edit = shadowOf(view).getNextStartedActivityForResult().intent;
        EditGuardianActivity editor = Robolectric.buildActivity(EditGuardianActivity.class, edit).setup().get();
        settle();
        // The last entry of the relationships array is the one that asks for typed text.
        int other = editor.getResources().getStringArray(R.array.relationships).length - 1;

        click(editor.findViewById(R.id.create_guardian_step_two_relationship));
        // Blank text is refused: the selector stays open, so the helper returns null, and the
        // latest dialog holds the empty-relationship error.
        assertNull(pickRelationship(editor, other, "  "));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(editor.getString(R.string.profile_relationship_of_person_to_you_empty_error),
                message.getText().toString());

        click(editor.findViewById(R.id.create_guardian_step_two_relationship));
        // Typed text is returned as the relationship and shown in the editor's field.
        assertEquals("Step mom", pickRelationship(editor, other, "Step mom"));
        assertEquals("Step mom", text(editor, R.id.create_guardian_step_two_relationship));
    }
}

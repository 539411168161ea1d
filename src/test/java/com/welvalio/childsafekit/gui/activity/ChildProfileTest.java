/*
 * Exercises the child-profile screens end to end under a w360dp-h1400dp configuration, with a
 * CompanyServer running and camera and storage permissions granted. The first test opens
 * CreateChildProfileActivity from the dashboard, walks its six steps and answers the gallery and
 * camera intents with small JPEGs from writeJpeg. It then checks the Child stored in
 * PreferenceStorage and its listing on MainActivity. The second test checks that the first step
 * will not advance without names. The third seeds a Child with image files, opens it from the
 * dashboard, renames it through EditChildActivity, then deletes it and checks that its files are
 * removed too.
 */
package com.welvalio.childsafekit.gui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.gui.fragment.NewChildBasicInfoFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildCompleteFragment;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.State;
import com.welvalio.childsafekit.stub.CompanyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Collections;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An unlocked account creates a child profile in the six-step wizard, views it,
 * edits one section and deletes it. Camera and gallery answer through the activity results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ChildProfileTest {

    private CompanyServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        // Granted in setUp for every test, so the photo and fingerprint steps never hit a
        // missing-permission path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /**
     * Sets text on the widget's primary EditText directly, with no focus or key events, so only
     * what the screens read back from that EditText is exercised.
     */
    private static void type(Activity activity, int widgetId, String text) {
        ((WizardDataInputWidget) activity.findViewById(widgetId)).getPrimaryEditText().setText(text);
    }

    private static void click(View view) {
        view.performClick();
        // Each click is followed by idle, so fragment changes and work posted by the click finish
        // before the next step looks at the screen.
        TestSupport.idle();
    }

    /** Writes a small real JPEG, as the camera or gallery would leave it. */
    private static File writeJpeg(File file) throws IOException {
        // ImageIO.write does not create directories, so the parent folders are made first.
        file.getParentFile().mkdirs();
        // A 40 by 30 RGB image encoded as JPEG, so the file is a real decodable image rather than
        // empty bytes.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    @Test
    public void unlockedAccountCreatesAChildThroughAllSixSteps() throws Exception {
        // The states must be stored before anything reads getStateProvinces; the first state and
        // its first city become the account's address.
        TestSupport.fetchStates();
        State state = TestSupport.storage().getStateProvinces().get(0);
        LeadUser user = TestSupport.storeAccount(server, "5550002222", true);
        user.setAddress("1 Main St");
        user.setState(state);
        user.setCity(state.getCities().get(0));
        user.setZipCode("12345");
        // Saved again because storeAccount already stored the account without an address, and the
        // "lives with me" step copies the stored one.
        TestSupport.storage().saveUserAccount(user);
        // Both units are metric, so "110" is read as centimetres and "32,5" as kilograms, matching
        // getHeightCm and getWeightKgs below.
        TestSupport.storage().setHeightMetric(true);
        TestSupport.storage().setWeightMetric(true);

        // "+ new child profile" on the children title of the dashboard opens the wizard.
        ActivityController<MainActivity> dashboard = Robolectric.buildActivity(MainActivity.class).setup();
        // Idling lets the dashboard's list bind its rows before a view holder is looked up.
        TestSupport.idle();
        RecyclerView list = dashboard.get().findViewById(R.id.profiles_recyclerview);
        // Row 0 is the children title that carries the new-profile button.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.profiles_title_button));
        Intent start = shadowOf(dashboard.get()).getNextStartedActivity();
        assertEquals(CreateChildProfileActivity.class.getName(), start.getComponent().getClassName());
        // The dashboard is paused and stopped so that restart().resume() can later bring it back,
        // as if the user had returned from the wizard.
        dashboard.pause().stop();

        // The wizard is built from the intent the dashboard actually started, not from a fresh
        // one.
        CreateChildProfileActivity wizard = Robolectric.buildActivity(CreateChildProfileActivity.class, start).setup().get();
        ShadowActivity shadowWizard = shadowOf(wizard);
        View next = wizard.findViewById(R.id.text_next);

        // 0 basic info
        type(wizard, R.id.create_child_step_one_first_name, "Mia");
        type(wizard, R.id.create_child_step_one_last_name, "Parent");
        type(wizard, R.id.create_child_step_one_height, "110");
        // A decimal comma, as typed in many locales
        type(wizard, R.id.create_child_step_one_weight, "32,5");
        // The final asserts expect 32.5 kg from "32,5", so the first step must accept a decimal
        // comma.
        click(next);
        // 1 address: "lives with me" copies the account's address
        click(wizard.findViewById(R.id.create_child_step_two_address_checkbox_layout));
        click(next);
        // 2 physical information, which keeps the height from step 0
        type(wizard, R.id.create_child_step_one_eye_colour, "Brown");
        // This marks text is what step 4 must show again.
        type(wizard, R.id.create_child_step_four_identification_marks, "Scar on chin");
        click(next);
        // 3 photos: one picked from the gallery
        click(wizard.findViewById(R.id.create_child_step_three_upload_button));
        // The bottom sheet is found by its fragment tag; its options live in its dialog's view.
        DialogFragment sheet = (DialogFragment) wizard.getSupportFragmentManager().findFragmentByTag("PhotoSelectorBottomSheet");
        click(sheet.getDialog().findViewById(R.id.photo_selector_from_gallery));
        // Robolectric only records the pick intent; receiveResult below answers it with the JPEG's
        // file Uri as the result data.
        Intent pick = shadowWizard.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = writeJpeg(new File(wizard.getCacheDir(), "gallery/kid.jpg"));
        shadowWizard.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        TestSupport.idle();
        RecyclerView photos = wizard.findViewById(R.id.create_child_step_three_photos_recyclerview);
        // The photos list becomes visible once a photo has been added.
        assertEquals(View.VISIBLE, photos.getVisibility());
        click(next);
        // 4 medical information
        type(wizard, R.id.create_child_step_four_allergies, "Peanuts");
        // The marks asked again here start from step 2's, and this step's entry is kept.
        WizardDataInputWidget marks = wizard.findViewById(R.id.create_child_step_four_identification_marks);
        assertEquals("Scar on chin", marks.getText());
        // Overwritten here, so the saved child must hold this step's text and not step 2's.
        marks.getPrimaryEditText().setText("Birthmark on arm");
        click(next);
        // 5 fingerprints: a camera photo of the card, written where the camera was asked to write it
        click(wizard.findViewById(R.id.create_child_step_five_upload_button));
        Intent capture = shadowWizard.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The shot is written under files/images, named after the last path segment of the
        // EXTRA_OUTPUT Uri, as the camera app would write it.
        File shot = writeJpeg(new File(new File(wizard.getFilesDir(), "images"), output.getLastPathSegment()));
        // The data is null, as the camera returns none when an output Uri was given.
        shadowWizard.receiveResult(capture, Activity.RESULT_OK, null);
        TestSupport.idle();
        // The written file no longer exists under that name once the result has been handled; the
        // fingerprints path checked below is therefore a different file.
        assertFalse(shot.exists());
        click(next);

        // The last next leads to the completion fragment, and exactly one child has been stored.
        assertTrue(wizard.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof NewChildCompleteFragment);
        assertEquals(1, TestSupport.storage().getChildren().size());
        Child child = TestSupport.storage().getChildren().valueAt(0);
        assertEquals("Mia Parent", child.getFullName());
        assertEquals("1 Main St", child.getStreet());
        assertEquals(state.getName(), child.getState());
        assertEquals("Brown", child.getEyeColor());
        // A delta of 0 requires the exact value: 110 entered gives 110 cm.
        assertEquals(110, child.getHeightCm(), 0);
        assertEquals(32.5, child.getWeightKgs(), 0);
        assertEquals("Birthmark on arm", child.getIdentificationMarks());
        assertEquals("Peanuts", child.getAllergies());
        assertEquals(1, child.getPhotos().size());
        // The photo and fingerprints paths must point at files that exist on disk, not just at
        // strings.
        assertTrue(new File(child.getPhotos().get(0)).isFile());
        assertTrue(new File(child.getFingerprints()).isFile());

        // "Dashboard" closes the wizard, and the dashboard lists the new child.
        click(wizard.findViewById(R.id.create_child_step_five_dashboard_button));
        assertTrue(wizard.isFinishing());
        // The same controller is resumed, so list is still the dashboard's RecyclerView and must
        // now show the child.
        dashboard.restart().resume();
        TestSupport.idle();
        assertEquals("Mia Parent", ((TextView) list.findViewById(R.id.profiles_your_child_name)).getText().toString());
    }

    @Test
    public void missingNamesStopTheFirstStepWithTheirErrors() {
        // No account or states are set up, because the first step should refuse before any of them
        // matter.
        CreateChildProfileActivity wizard = Robolectric.buildActivity(CreateChildProfileActivity.class).setup().get();
        // Only the nickname is filled, so both required names are empty when next is pressed.
        type(wizard, R.id.create_child_step_one_nick_name, "Mimi");

        click(wizard.findViewById(R.id.text_next));

        // The wizard stays on the basic info step, each name field shows its own error, and
        // nothing is stored.
        assertTrue(wizard.getSupportFragmentManager().findFragmentById(R.id.content_fragment) instanceof NewChildBasicInfoFragment);
        assertEquals(wizard.getString(R.string.error_first_name_required),
                ((WizardDataInputWidget) wizard.findViewById(R.id.create_child_step_one_first_name)).getPrimaryEditText().getError().toString());
        assertEquals(wizard.getString(R.string.error_last_name_required),
                ((WizardDataInputWidget) wizard.findViewById(R.id.create_child_step_one_last_name)).getPrimaryEditText().getError().toString());
        assertEquals(0, TestSupport.storage().getChildren().size());
    }

    @Test
    public void childIsViewedEditedAndDeletedWithItsFiles() throws Exception {
        // Both images go under files/images; deleting the child must remove both of them.
        File photo = writeJpeg(new File(RuntimeEnvironment.getApplication().getFilesDir(), "images/photo.jpg"));
        File fingerprints = writeJpeg(new File(RuntimeEnvironment.getApplication().getFilesDir(), "images/card.jpg"));
        Child stored = new Child();
        stored.setFirstName("Mia");
        stored.setLastName("Parent");
        stored.setWeightKgs(30);
        stored.setPhotos(Collections.singletonList(photo.getAbsolutePath()));
        stored.setFingerprints(fingerprints.getAbsolutePath());
        // The test later looks the child up by stored.getChildId(), so it relies on that id after
        // this save.
        TestSupport.storage().saveChild(stored);
        // Metric weight makes the stored 30 show as "30" in the kilogram format asserted below.
        TestSupport.storage().setWeightMetric(true);

        TestSupport.storeAccount(server, "5550003333", true);

        // A child card on the dashboard opens the profile.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        click(((RecyclerView) main.findViewById(R.id.profiles_recyclerview)).findViewById(R.id.profiles_your_child_card));
        Intent view = shadowOf(main).getNextStartedActivity();
        // The profile is built from the intent the dashboard card actually started.
        ViewProfileActivity profile = Robolectric.buildActivity(ViewProfileActivity.class, view).setup().get();
        assertEquals("Mia", ((WizardDataInputWidget) profile.findViewById(R.id.view_child_first_name)).getText());
        // The stored weight setting is metric, so the weight shows in kilograms.
        assertEquals(profile.getString(R.string.misc_weight_kgs_value, "30"),
                ((WizardDataInputWidget) profile.findViewById(R.id.view_child_weight)).getText());

        // Edit the basic info section and save it.
        click(profile.findViewById(R.id.view_child_basic_info_edit_icon));
        // Started for a result, so the profile can be handed the edit's result afterwards.
        Intent editIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        EditChildActivity edit = Robolectric.buildActivity(EditChildActivity.class, editIntent).setup().get();
        TestSupport.idle();
        assertEquals("Mia", ((WizardDataInputWidget) edit.findViewById(R.id.create_child_step_one_first_name)).getText());
        type(edit, R.id.create_child_step_one_first_name, "Emma");
        ((Toolbar) edit.findViewById(R.id.default_toolbar)).getMenu().performIdentifierAction(R.id.action_save, 0);
        // Save opens a confirmation dialog, and the positive button commits the change to storage.
        TestSupport.idle();
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Emma", TestSupport.storage().getChild(stored.getChildId()).getFirstName());
        // Robolectric does not pass the result back to the profile by itself, so it is delivered
        // by hand; the profile then shows the new name.
        shadowOf(profile).receiveResult(editIntent, Activity.RESULT_OK, null);
        TestSupport.idle();
        assertEquals("Emma", ((WizardDataInputWidget) profile.findViewById(R.id.view_child_first_name)).getText());

        // Delete it from the menu, after the confirmation.
        ((Toolbar) profile.findViewById(R.id.default_toolbar)).getMenu().performIdentifierAction(R.id.action_delete_profile, 0);
        TestSupport.idle();
        // In this dialog the negative button is the one that confirms deletion; the child and both
        // of its files are then gone.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(profile.isFinishing());
        assertNull(TestSupport.storage().getChild(stored.getChildId()));
        assertFalse(photo.exists());
        assertFalse(fingerprints.exists());
    }
}

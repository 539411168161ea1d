/*
 * Drives the sign-up wizard end to end under Robolectric. LoginActivity's sign-up button starts
 * SignUpActivity, and the test fills its information, address, confirmation-code and success steps
 * through the shared type, click and clickRow helpers, each click followed by TestSupport.idle.
 * The state picker is a separate CityStateSelectorActivity, and the test hands its result intent
 * back to SignUpActivity by hand through receiveResult. A CompanyServer started before each test
 * and stopped after it provides the confirmation code and the lead record that the final
 * assertions compare with local storage.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.gui.fragment.SignUpAddressFragmentNew;
import com.welvalio.childsafekit.gui.fragment.SignUpConfirmationCodeFragmentNew;
import com.welvalio.childsafekit.gui.fragment.SignUpInformationFragmentNew;
import com.welvalio.childsafekit.gui.fragment.SignUpSuccessFragment;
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
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sign-up wizard against the stand-in server, and the state/city picker.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpFlowTest {

    /**
     * One number ties the typed phone field to the server lookups lastCodeFor and getLead, so
     * every use in the test has to stay the same.
     */
    private static final String PHONE = "5553456789";

    /**
     * setUp starts it again before each test and tearDown stops it.
     */
    private CompanyServer server;

    @Before
    public void setUp() {
        // The server is started before fetchStates is called, and each test keeps that order.
        server = TestSupport.startServer();
        TestSupport.fetchStates();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    /**
     * setText fills the field directly, without key events. A view that is not an EditText throws
     * ClassCastException, and a missing view throws NullPointerException.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Each click is followed by TestSupport.idle, and every caller relies on that before it checks
     * the next fragment or started intent.
     */
    static void click(View view) {
        view.performClick();
        TestSupport.idle();
    }

    /** Clicks the text of the row at the position of a picker list. */
    static void clickRow(Activity activity, int listId, int position) {
        // Idles first so the list has bound its rows, because findViewHolderForAdapterPosition
        // returns null for a row that is not bound, and the chained call would then throw.
        TestSupport.idle();
        RecyclerView list = activity.findViewById(listId);
        // The click goes to the child with id selector_item_text inside the row's itemView, not to
        // the itemView itself.
        click(list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.selector_item_text));
    }

    @Test
    public void newUserSignsUpConfirmsTheSentCodeAndLandsOnMain() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the click.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login_sign_up_new_account_button));
        // Robolectric does not start activities by itself, so the intent LoginActivity started is
        // read from its shadow and used to build SignUpActivity.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();

        // An empty required field stops the wizard with its error.
        type(signUp, R.id.sign_up_information_last_name, "Parent");
        type(signUp, R.id.sign_up_information_email_address, "ana.parent@example.com");
        type(signUp, R.id.sign_up_information_phone_number, PHONE);
        click(signUp.findViewById(R.id.sign_up_next));
        // getError returns a CharSequence, so String.valueOf turns it into a String for the
        // comparison with the resource text; a null error becomes the text "null" and fails.
        assertEquals(signUp.getString(R.string.error_first_name_required),
                String.valueOf(((EditText) signUp.findViewById(R.id.sign_up_information_first_name)).getError()));
        assertTrue(signUp.findContentFragment(signUp.getSupportFragmentManager())
                instanceof SignUpInformationFragmentNew);

        // With the first name filled in, the same Next button now moves the wizard to the address
        // fragment.
        type(signUp, R.id.sign_up_information_first_name, "Ana");
        click(signUp.findViewById(R.id.sign_up_next));
        assertTrue(signUp.findContentFragment(signUp.getSupportFragmentManager())
                instanceof SignUpAddressFragmentNew);

        type(signUp, R.id.sign_up_address_street, "1 Main St");
        type(signUp, R.id.sign_up_address_city, "Springfield");
        type(signUp, R.id.sign_up_address_zip, "90001");
        // Tapping the state field starts the picker for a result, and the request is read back so
        // the result can be delivered against the same intent.
        click(signUp.findViewById(R.id.sign_up_address_state));
        ShadowActivity.IntentForResult pick = shadowOf(signUp).getNextStartedActivityForResult();
        CityStateSelectorActivity picker = Robolectric.buildActivity(CityStateSelectorActivity.class,
                pick.intent).setup().get();
        // Row 1 is picked, but the test does not depend on which state that is, because it reads
        // the chosen State back from the result intent.
        clickRow(picker, R.id.fragment_selector_recyclerview, 1);
        assertTrue(picker.isFinishing());
        State state = shadowOf(picker).getResultIntent().getParcelableExtra("SELECTED_STATE");
        // receiveResult matches the result to the request through pick.intent and hands RESULT_OK
        // to SignUpActivity, whose state field is then checked.
        shadowOf(signUp).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals(state.getName(),
                ((TextView) signUp.findViewById(R.id.sign_up_address_state)).getText().toString());
        click(signUp.findViewById(R.id.sign_up_address_t_and_c_layout));
        click(signUp.findViewById(R.id.sign_up_next));

        // The confirmation step appears only after a server round trip, so the test polls with
        // waitUntil instead of asserting right after the click.
        TestSupport.waitUntil("confirmation step", () -> signUp.findContentFragment(
                signUp.getSupportFragmentManager()) instanceof SignUpConfirmationCodeFragmentNew);
        // Typing back the code the server recorded for PHONE keeps the test independent of how
        // codes are made.
        String code = server.lastCodeFor(PHONE);
        assertNotNull(code);
        type(signUp, R.id.sign_up_confirmation_code_edit_text, code);
        click(signUp.findViewById(R.id.sign_up_next));

        TestSupport.waitUntil("success step", () -> signUp.findContentFragment(
                signUp.getSupportFragmentManager()) instanceof SignUpSuccessFragment);
        // sign_up_next_button belongs to the success fragment, while the earlier steps use
        // sign_up_next.
        click(signUp.findViewById(R.id.sign_up_next_button));
        Intent toMain = shadowOf(signUp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The bit test only requires FLAG_ACTIVITY_CLEAR_TASK among the flags and ignores any
        // others set with it.
        assertTrue((toMain.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The stored account must match the server on lead number and state code, and the state
        // picked earlier must be the one both sides hold.
        LeadUser stored = TestSupport.storage().getUserAccount();
        assertTrue(stored.isConfirmed());
        assertEquals(server.getLead(PHONE).get("LeadNumber").getAsLong(), stored.getLeadNumber());
        assertEquals("Ana", stored.getFirstName());
        assertEquals(state.getCode(), server.getLead(PHONE).get("State").getAsString());
        assertEquals(state.getCode(), stored.getState().getCode());
    }

    @Test
    public void pickingAStateThenACityReturnsBoth() {
        // Built with no intent, unlike the picker that the address step starts for a result.
        CityStateSelectorActivity picker =
                Robolectric.buildActivity(CityStateSelectorActivity.class).setup().get();
        // Clicking a state row switches the content to CitySelectorFragment, and its STATE
        // argument tells which state was chosen.
        clickRow(picker, R.id.fragment_selector_recyclerview, 1);
        State state = (State) ((CityStateSelectorActivity.CitySelectorFragment) picker
                .findContentFragment(picker.getSupportFragmentManager())).getArguments().get("STATE");
        // The first city of that state is the target, and the test expects typing its first three
        // letters to leave it at row 0. A city name shorter than three characters would make
        // substring throw.
        City first = state.getCities().get(0);

        type(picker, R.id.recycler_view_search_edit_text, first.getCity().substring(0, 3));
        clickRow(picker, R.id.fragment_selector_city_recyclerview, 0);

        // One pick finishes the picker with RESULT_OK and both parcelables in the result, which
        // assertEquals compares through their equals.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(state, result.getParcelableExtra("SELECTED_STATE"));
        assertEquals(first, result.getParcelableExtra("SELECTED_CITY"));
    }
}

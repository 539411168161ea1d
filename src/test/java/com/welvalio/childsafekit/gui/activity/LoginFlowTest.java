/*
 * Robolectric test of logging in on this device with an existing account: the stub server holds a
 * lead registered from another device, and the test walks LoginActivity from the existing-account
 * button through the phone screen to the confirmation-code screen. The click and type helpers come
 * from SignUpFlowTest. Server replies arrive asynchronously, so each screen change is awaited with
 * TestSupport.waitUntil. A wrong code must leave the stored account unconfirmed; the right code
 * must confirm it with the lead's data from the server and start MainActivity.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Intent;
import android.view.View;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.gui.fragment.ExistingAccountFragment;
import com.welvalio.childsafekit.gui.fragment.LoginConfirmationCodeFragment;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.stub.CompanyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welvalio.childsafekit.gui.activity.SignUpFlowTest.click;
import static com.welvalio.childsafekit.gui.activity.SignUpFlowTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An existing user logs in on this device with the account's phone and the code sent to it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    /**
     * The account's phone, used both for the server lead and for what the user types.
     */
    private static final String PHONE = "5552345678";

    private CompanyServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.fetchStates();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    public void existingUserLogsInWithThePhoneConfirmsAndLandsOnMain() {
        // The lead is registered under a different device, so entering this phone is a login on a
        // new device, not a sign-up.
        long lead = server.addLead(PHONE, "Ana", "Garcia", "TX", "another-device");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The existing-account button must swap the content fragment to ExistingAccountFragment.
        click(login.findViewById(R.id.login_sign_up_existing_account_button));
        assertTrue(login.findContentFragment(login.getSupportFragmentManager())
                instanceof ExistingAccountFragment);
        type(login, R.id.existing_account_phone_number, PHONE);
        click(login.findViewById(R.id.existing_account_next));
        // The code screen only appears after the server answers the phone request, so the test
        // polls for the fragment.
        TestSupport.waitUntil("confirmation code screen", () -> login.findContentFragment(
                login.getSupportFragmentManager()) instanceof LoginConfirmationCodeFragment);

        // A wrong code shows the error and stays on the code screen, unconfirmed.
        String code = server.lastCodeFor(PHONE);
        // Builds a code that must differ from the real one: "1111" when the server sent "0000",
        // otherwise "0000".
        type(login, R.id.login_confirmation_code_edit_text, "0000".equals(code) ? "1111" : "0000");
        click(login.findViewById(R.id.login_sign_in));
        TestSupport.waitUntil("code error shown", () ->
                login.findViewById(R.id.login_confirmation_code_error).getVisibility() == View.VISIBLE);
        assertTrue(login.findContentFragment(login.getSupportFragmentManager())
                instanceof LoginConfirmationCodeFragment);
        // An account is already stored after the phone step, but it stays unconfirmed until a
        // right code is entered.
        assertFalse(TestSupport.storage().getUserAccount().isConfirmed());
        assertFalse(login.isFinishing());

        // The same field is reused with the real code taken from the server.
        type(login, R.id.login_confirmation_code_edit_text, code);
        click(login.findViewById(R.id.login_sign_in));
        // peekNextStartedActivity checks without consuming, so getNextStartedActivity below still
        // returns the same intent.
        TestSupport.waitUntil("main screen started",
                () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toMain = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The stored account must carry the server's lead number, first name and state code.
        LeadUser stored = TestSupport.storage().getUserAccount();
        assertTrue(stored.isConfirmed());
        assertEquals(lead, stored.getLeadNumber());
        assertEquals("Ana", stored.getFirstName());
        assertEquals("TX", stored.getState().getCode());
    }
}

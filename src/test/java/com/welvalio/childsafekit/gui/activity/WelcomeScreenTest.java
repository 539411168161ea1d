/*
 * Checks what a fresh app start shows and what the language tabs do. startApp follows the launch
 * chain by hand, building each activity from the intent the previous one started
 * (LauncherActivity, then MainActivity, then LoginActivity) and asserting that each one it passes
 * through finishes. A CompanyServer runs for each test. One test stores an unconfirmed account
 * first and expects it to be gone. The other selects the second language tab and expects the
 * stored language code, a restart alarm aimed at LauncherActivity and the login screen finishing.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.gui.fragment.LoginSignUpFragment;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.stub.CompanyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app start lands on the welcome screen; the language tabs store the choice and
 * restart the app.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeScreenTest {

    /**
     * setUp starts it before each test and tearDown stops it.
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

    /**
     * Starts the app as the launcher does: LauncherActivity forwards to MainActivity, which sends
     * a user without a confirmed account to LoginActivity.
     */
    static LoginActivity startApp() {
        // The launcher is expected to forward and finish during setup, so its started intent is
        // read right after it.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent toMain = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // MainActivity is built from the launcher's intent. With no confirmed account stored, it
        // must start LoginActivity and finish.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(main.isFinishing());
        return Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    }

    @Test
    public void appStartClearsAnUnconfirmedAccountAndShowsTheWelcomeScreen() {
        // storeAccount is passed false, and then the status is set to 0 and saved again, so the
        // stored copy is unconfirmed whatever storeAccount left behind.
        LeadUser unconfirmed = TestSupport.storeAccount(server, "5551230000", false);
        unconfirmed.setConfirmationStatus(0);
        TestSupport.storage().saveUserAccount(unconfirmed);

        LoginActivity login = startApp();

        assertTrue(login.findContentFragment(login.getSupportFragmentManager())
                instanceof LoginSignUpFragment);
        // The unconfirmed account must be removed from storage on the way to the welcome screen.
        assertNull(TestSupport.storage().getUserAccount());
        ViewPager pages = login.findViewById(R.id.login_sign_up_view_pager);
        // The pager's page count and the tab count are checked separately (three pages, two tabs),
        // and the first tab starts selected.
        assertEquals(3, pages.getAdapter().getCount());
        TabLayout tabs = login.findViewById(R.id.login_sign_up_tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
        // The states for the pickers are fetched from the server on the way (MainActivity).
        TestSupport.waitUntil("states stored",
                () -> !TestSupport.storage().getStateProvinces().isEmpty());
    }

    @Test
    public void pickingSpanishStoresTheLanguageAndSchedulesTheRestart() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TabLayout tabs = login.findViewById(R.id.login_sign_up_tab_layout);

        // Selecting the tab is checked without an idle call, so the test expects the switch to
        // happen during the select itself.
        tabs.getTabAt(1).select();

        // Tab position 1 is stored as language code 1.
        assertEquals(1, PreferenceStorage.getLanguageCode(login));
        AlarmManager alarms = (AlarmManager) login.getSystemService(Context.ALARM_SERVICE);
        // The restart is an alarm whose PendingIntent wraps an intent for LauncherActivity, and
        // getSavedIntent reads that intent back from the shadow.
        ShadowAlarmManager.ScheduledAlarm restart = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(restart);
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}

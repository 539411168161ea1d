/*
 * Drives the account tasks (RegisterTask, ConfirmTask, ActivateTask) through the app's own
 * JobManager against a CompanyServer on the test port. It checks both the events they post on the
 * default EventBus and what PreferenceStorage holds afterwards. setUp starts the server before
 * registering the Events recorder, because startServer clears the default EventBus and a recorder
 * registered earlier would sit on the discarded bus. Each step queues a job, then waitUntil polls
 * Events.find for the event type and status that step expects. So the steps run strictly in order,
 * and each later step relies on the account state that the earlier ones stored.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.AlarmManager;
import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.stub.CompanyServer;
import com.welvalio.childsafekit.sync.ActivateTask;
import com.welvalio.childsafekit.sync.ConfirmTask;
import com.welvalio.childsafekit.sync.RegisterTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account tasks on the app's JobManager against the stand-in server, with its refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTasksTest {

    /**
     * Phone of the account that gets registered; the login attempt uses a different number, so the
     * server has no lead for it.
     */
    private static final String PHONE = "5554567890";

    private CompanyServer server;
    /**
     * One recorder per test instance; it only sees events once registered on the bus that
     * startServer leaves in place.
     */
    private final Events events = new Events();

    /** Records the job events as they are posted. */
    public static class Events {
        final List<Object> posted = new CopyOnWriteArrayList<>();

        /**
         * EventBus dispatches by the parameter type, so an event type without a handler here is
         * never recorded and find can never return it.
         */
        @Subscribe
        public void on(RegisterTask.RegisterEvent e) { posted.add(e); }

        @Subscribe
        public void on(RegisterTask.LegacyRegisterEvent e) { posted.add(e); }

        @Subscribe
        public void on(ConfirmTask.ConfirmErrorEvent e) { posted.add(e); }

        @Subscribe
        public void on(ActivateTask.ActivateEvent e) { posted.add(e); }

        /** The last event of the type, once one with this status has been posted, else null. */
        <T> T find(Class<T> type, int status) {
            // Scans from the newest entry, so a repeated status yields the latest event; with
            // [RegisterEvent 2, LegacyRegisterEvent 1], find(LegacyRegisterEvent.class, 1) checks
            // index 1 first and returns it.
            for (int i = posted.size() - 1; i >= 0; i--) {
                Object e = posted.get(i);
                // The && checks the type before status(e) runs, so status is only read from the
                // types that status handles.
                if (type.isInstance(e) && status(e) == status) {
                    return type.cast(e);
                }
            }
            // Null means nothing matching has been posted yet; the waits keep polling on it.
            return null;
        }

        /**
         * Anything that is not one of the first three types is cast to ActivateEvent, which holds
         * because only the four handlers add to posted.
         */
        private static int status(Object e) {
            if (e instanceof RegisterTask.RegisterEvent) return ((RegisterTask.RegisterEvent) e).getStatus();
            if (e instanceof RegisterTask.LegacyRegisterEvent) return ((RegisterTask.LegacyRegisterEvent) e).getStatus();
            if (e instanceof ConfirmTask.ConfirmErrorEvent) return ((ConfirmTask.ConfirmErrorEvent) e).getStatus();
            return ((ActivateTask.ActivateEvent) e).getStatus();
        }
    }

    @Before
    public void setUp() {
        // Must come before the register call: startServer nulls the bus's default instance, so
        // getDefault on the next line builds the fresh bus that later getDefault calls share.
        server = TestSupport.startServer();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        TestSupport.stopServer(server);
    }

    @Test
    public void registrationAndConfirmationWithTheServersRefusals() {
        // These are the app's singletons, so the queued tasks write to the same storage the
        // asserts read.
        JobManager jobs = TestSupport.jobManager();
        PreferenceStorage storage = TestSupport.storage();

        // An unknown phone cannot log in, and nothing is stored.
        LeadUser stranger = new LeadUser();
        stranger.setMobilePhone("5550001111");
        jobs.addJobInBackground(new RegisterTask(stranger, true));
        // Status 2 on a RegisterEvent is what this step treats as the refusal; the assertNull then
        // checks that nothing was saved for it.
        TestSupport.waitUntil("login refused", () -> events.find(RegisterTask.RegisterEvent.class, 2) != null);
        assertNull(storage.getUserAccount());

        // A registration stores the new, still unconfirmed account.
        LeadUser user = new LeadUser();
        user.setFirstName("Ana");
        user.setLastName("Parent");
        user.setAddress("1 Main St");
        City city = new City();
        city.setCity("Springfield");
        user.setCity(city);
        user.setZipCode("90001");
        user.setEmail("ana.parent@example.com");
        user.setMobilePhone(PHONE);
        jobs.addJobInBackground(new RegisterTask(user, false));
        // With false, the wait is for a LegacyRegisterEvent with status 1; the stored lead number
        // must equal the one the server created for PHONE.
        TestSupport.waitUntil("registered", () -> events.find(RegisterTask.LegacyRegisterEvent.class, 1) != null);
        assertFalse(storage.getUserAccount().isConfirmed());
        assertEquals(server.getLead(PHONE).get("LeadNumber").getAsLong(), storage.getUserAccount().getLeadNumber());

        // A wrong code is refused with the server's message; the account stays unconfirmed.
        String code = server.lastCodeFor(PHONE);
        // Picks a code certain to differ from the issued one: if the server issued "0000", "1111"
        // is sent, otherwise "0000".
        jobs.addJobInBackground(new ConfirmTask("0000".equals(code) ? "1111" : "0000", 0));
        TestSupport.waitUntil("code refused", () -> events.find(ConfirmTask.ConfirmErrorEvent.class, 2) != null);
        assertEquals("The confirmation code is not valid.",
                events.find(ConfirmTask.ConfirmErrorEvent.class, 2).getMessage());
        assertFalse(storage.getUserAccount().isConfirmed());

        // The code the server sent confirms it; the account is not unlocked by that.
        jobs.addJobInBackground(new ConfirmTask(code, 0));
        // Success also arrives as a ConfirmErrorEvent, told apart from the refusal only by its
        // status of 1.
        TestSupport.waitUntil("confirmed", () -> events.find(ConfirmTask.ConfirmErrorEvent.class, 1) != null);
        assertTrue(storage.getUserAccount().isConfirmed());
        assertEquals(0, storage.getUserAccount().getUnlockStatus());

        // The stand-in refuses activation by an agent code: a failure event, shown, still locked.
        ActivationActivity activation = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        // onText is fed the agent code directly, as if it had been read, without going through the
        // camera.
        activation.onText("AGENT-42");
        TestSupport.waitUntil("activation refused", () -> events.find(ActivateTask.ActivateEvent.class, 2) != null);
        String refusal = events.find(ActivateTask.ActivateEvent.class, 2).getMessage();
        // The refusal text carried by the event must become the latest toast; waitUntil idles the
        // main looper so that UI work gets to run.
        TestSupport.waitUntil("refusal shown", () -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, storage.getUserAccount().getUnlockStatus());

        // A 401 (the device is no longer the account's) signs out and restarts the app.
        server.refuse("activate", 401, "This device is not authorized for the account.");
        // The same code is sent again, but now the server answers the activate call with the 401
        // set up by refuse.
        activation.onText("AGENT-42");
        // Both conditions must hold at once: the status 3 event has been posted and the stored
        // account has been cleared.
        TestSupport.waitUntil("signed out", () -> events.find(ActivateTask.ActivateEvent.class, 3) != null
                && storage.getUserAccount() == null);
        AlarmManager alarms = (AlarmManager) activation.getSystemService(Context.ALARM_SERVICE);
        // The restart is checked through the AlarmManager shadow, which reports a next alarm only
        // if one was set.
        assertNotNull(shadowOf(alarms).getNextScheduledAlarm());
        assertTrue(activation.isFinishing());
    }
}

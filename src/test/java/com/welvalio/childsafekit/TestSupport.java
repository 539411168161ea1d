package com.welvalio.childsafekit;

import android.os.Looper;

import com.birbit.android.jobqueue.JobManager;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.gui.activity.LoginActivity;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.stub.CompanyServer;
import com.welvalio.childsafekit.sync.CityStateTask;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared helpers for the Robolectric tests (JUnit 4, {@code @RunWith(RobolectricTestRunner.class)}).
 * <ul>
 * <li>{@link #startServer()} / {@link #stopServer(CompanyServer)}: the stand-in company server on
 * 127.0.0.1:8089, the app's base_url. Start it first in {@code @Before}, stop it in
 * {@code @After}. Starting also resets two statics that outlive each test's application: the
 * default EventBus (it still holds the activities earlier tests left registered) and ButterKnife's
 * debounced-click flag (left off when a test ends right after a click, which would drop every
 * later click).</li>
 * <li>{@link #waitUntil(String, Callable)}: polls a condition for up to 60 s, running the main
 * looper between polls, so job results posted by the job queue's threads (EventBus MAIN
 * subscribers, posted runnables) are delivered; fails the test with the given text on timeout.
 * {@link #idle()} runs the main looper once.</li>
 * <li>{@link #storage()} / {@link #jobManager()}: the app's own PreferenceStorage and JobManager
 * (the singletons of App's component), to arrange state, queue the app's tasks and check what the
 * app stored.</li>
 * <li>{@link #fetchStates()}: runs the app's CityStateTask("US") against the server (as
 * MainActivity does at start) and waits until the states are stored, for the state pickers.</li>
 * <li>{@link #storeAccount(CompanyServer, String, boolean)}: stores a confirmed account (unlocked
 * or not) and, with a server, registers its lead there with this app's Requestor, so the
 * account's calls are authorized by the stand-in.</li>
 * </ul>
 */
public final class TestSupport {

    /** Port of the app's base_url string. */
    public static final int PORT = 8089;

    private TestSupport() {
    }

    /** Starts the stand-in company server on 127.0.0.1:8089, after resetting the statics. */
    public static CompanyServer startServer() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        CompanyServer server = new CompanyServer(PORT);
        try {
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start on port " + PORT, e);
        }
        return server;
    }

    /** Stops the server; null is ignored. */
    public static void stopServer(CompanyServer server) {
        if (server != null) {
            server.stop();
        }
    }

    /** Runs the main looper's due tasks once. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits up to 60 s for the condition, idling the main looper between polls. */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 60000;
        try {
            while (true) {
                idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("Timed out waiting for: " + what);
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError("Failed waiting for: " + what, e);
        }
    }

    /** The app's PreferenceStorage (the one its activities, fragments and tasks are given). */
    public static PreferenceStorage storage() {
        return (PreferenceStorage) injected("accountManager");
    }

    /** The app's JobManager, which runs the sync tasks against the server. */
    public static JobManager jobManager() {
        return (JobManager) injected("jobManager");
    }

    /** Injects a bare LoginActivity from App's component and reads one of its injected fields. */
    private static Object injected(String field) {
        LoginActivity holder = new LoginActivity();
        ((App) RuntimeEnvironment.getApplication()).getAppComponent().inject(holder);
        try {
            Field f = LoginActivity.class.getDeclaredField(field);
            f.setAccessible(true);
            return f.get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Fetches the US states from the server with the app's CityStateTask and waits for them. */
    public static void fetchStates() {
        jobManager().addJobInBackground(new CityStateTask("US"));
        waitUntil("states stored", () -> !storage().getStateProvinces().isEmpty());
    }

    /**
     * Stores a confirmed account for the phone (first name "Test", last name "Parent") and returns
     * it. With a server, the lead is created there, confirmed for this app's Requestor.
     */
    public static LeadUser storeAccount(CompanyServer server, String phone, boolean unlocked) {
        PreferenceStorage storage = storage();
        LeadUser user = new LeadUser();
        user.setLeadNumber(server != null
                ? server.addLead(phone, "Test", "Parent", null, storage.getRequestor()) : 1);
        user.setFirstName("Test");
        user.setLastName("Parent");
        user.setMobilePhone(phone);
        user.setEmail("test.parent@example.com");
        user.setConfirmationStatus(1);
        user.setUnlockStatus(unlocked ? 1 : 0);
        user.setCompanyIdentifier(-1);
        storage.saveUserAccount(user);
        return user;
    }
}

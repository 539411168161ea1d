/*
 * Tests ActivationActivity's camera path for a locked account, with CAMERA granted up front.
 * Clicking the activation button shows an ActivationCameraFragment, and the test then feeds a QR
 * Barcode straight into that fragment's CameraSource detector instead of real frames. A JobManager
 * callback counts the ActivateTask jobs that get added. The test checks that two detections of the
 * same code queue one activation, that the server's refusal text reaches a toast, and that the
 * account stays locked with the camera fragment still shown.
 */
package com.welvalio.childsafekit.gui.activity;

import android.Manifest;
import android.util.SparseArray;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.TestSupport;
import com.welvalio.childsafekit.gui.fragment.ActivationCameraFragment;
import com.welvalio.childsafekit.stub.CompanyServer;
import com.welvalio.childsafekit.sync.ActivateTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Activating the account by scanning an agent's QR code. The stand-in always refuses, and
 * the account stays locked.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    private CompanyServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopServer(server);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void scannedAgentCodeIsSentAndTheRefusalIsShown() {
        // The account is created with unlocked false and its lead registered on the server, so the
        // activation request belongs to an account the server knows.
        TestSupport.storeAccount(server, "5554440000", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();

        activity.findViewById(R.id.activate_account_activation_button).performClick();
        // Idling lets the fragment transaction from the click commit before findContentFragment
        // looks it up.
        TestSupport.idle();
        ActivationCameraFragment camera = (ActivationCameraFragment)
                activity.findContentFragment(activity.getSupportFragmentManager());
        // The detector is read from the fragment's own cameraSource field, so detections feed the
        // same pipeline the fragment listens to.
        CameraSource source = ReflectionHelpers.getField(camera, "cameraSource");
        SparseArray<Barcode> scan = new SparseArray<>();
        // A QR_CODE barcode whose raw and display values are both the same agent code.
        scan.put(0, new Barcode(Barcode.QR_CODE, "AGENT-4711", "AGENT-4711"));
        AtomicInteger activations = new AtomicInteger();
        // The callback is added before any detection, so every ActivateTask that the scans add is
        // counted; it may be invoked off the test thread, hence the AtomicInteger.
        TestSupport.jobManager().addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onJobAdded(Job job) {
                if (job instanceof ActivateTask) activations.incrementAndGet();
            }
        });
        // The code stays in view for two frames before the first result reaches the main thread.
        ((Detector<Barcode>) source.getDetector()).detect(scan);
        ((Detector<Barcode>) source.getDetector()).detect(scan);

        TestSupport.waitUntil("refusal shown", () ->
                "Activation by an agent code is not available on this server.".equals(ShadowToast.getTextOfLatestToast()));
        // Two detections, one job: the repeated frame must not queue a second activation.
        assertEquals(1, activations.get());
        assertEquals(0, TestSupport.storage().getUserAccount().getUnlockStatus());
        // After the refusal the content area still holds the camera fragment, so the user can scan
        // again.
        assertTrue(activity.findContentFragment(activity.getSupportFragmentManager()) instanceof ActivationCameraFragment);
    }
}

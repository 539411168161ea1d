/*
 * Runs device activation: a code given to onText is queued as an ActivateTask, and
 * onActivationEvent turns each resulting event into a progress dialog, the success fragment, a
 * session reset with restart, or a toast; it is subscribed only between onStart and onStop.
 * onCancel opens the camera fragment when the camera permission is held and requests it otherwise.
 * A grant sets cameraGranted, so onResume calls onCancel again.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.dialog.TorchmarkProgressDialog;
import com.welvalio.childsafekit.gui.fragment.ActivationCameraFragment;
import com.welvalio.childsafekit.gui.fragment.ActivationFragment;
import com.welvalio.childsafekit.gui.fragment.ActivationSuccessFragment;
import com.welvalio.childsafekit.sync.ActivateTask;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.TextCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

public class ActivationActivity extends BaseFragmentActivity implements TextCallback {

    @Inject
    com.birbit.android.jobqueue.JobManager jobManager;
    @Inject
    PreferenceStorage dataManager;

    /**
     * Set on a camera grant and read in onResume; onCancel resets it first, so each grant opens
     * the camera once rather than on every resume.
     */
    private boolean cameraGranted = false;

    public static void start(Context c) {
        Intent i = new Intent(c, ActivationActivity.class);
        c.startActivity(i);
    }

    @Override
    public void onText(String code) {
        // User has entered a code, start the activation
        ActivateTask activateTask = new ActivateTask(code);
        // Queued without blocking the UI thread; onActivationEvent is the subscriber for this
        // task's ActivateEvent.
        jobManager.addJobInBackground(activateTask);
    }

    @Override
    public void onCancel() {
        cameraGranted = false;
        String PERMISSION_CAMERA = android.Manifest.permission.CAMERA;

        boolean hasCameraPermission = ContextCompat.checkSelfPermission(this, PERMISSION_CAMERA)
                == PackageManager.PERMISSION_GRANTED;

        if(!hasCameraPermission) {
            // The request code 1563 must match the check in onRequestPermissionsResult, or the
            // grant is never noticed.
            ActivityCompat.requestPermissions(this, new String[]{PERMISSION_CAMERA}, 1563);
        } else {

            ActivationCameraFragment cameraFragment = ActivationCameraFragment.createIfCameraPermitted(this);

            if(cameraFragment != null)
                showFragment(cameraFragment, true, true);
        }
    }

    public void showSuccessFragment() {
        ActivationSuccessFragment successFragment = ActivationSuccessFragment.newInstance();
        showFragment(successFragment, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivationEvent(ActivateTask.ActivateEvent activateEvent) {
        if(activateEvent == null) return;

        // Status 0 only shows the wait dialog and returns, so the dialog stays up until an event
        // with any other status dismisses it below.
        if(activateEvent.getStatus() == 0) {
            TorchmarkProgressDialog.newInstance(R.string.misc_please_wait, 0).showSafely(getSupportFragmentManager());
            return;
        }
        TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());

        if(activateEvent.getStatus() == 1) {
            showSuccessFragment();
        } else if (activateEvent.getStatus() == 3) {
            // Status 3 clears the stored session and calls scheduleRestart; the wait dialog has
            // already been dismissed above.
            dataManager.clearSession();
            UiUtils.scheduleRestart(this,true);
            return;
        } else {
            Toast.makeText(this, activateEvent.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Inject dependencies
        ((App) getApplication()).getAppComponent().inject(this);

        // Configure fragments
        if(savedInstanceState == null) {
            // Only on a fresh start; after recreation the fragment manager restores the shown
            // fragment, and adding it again would stack a duplicate.
            showFragment(ActivationFragment.newInstance(), false, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The length check guards against an empty results array, which Android delivers when the
        // permission request is interrupted.
        if(requestCode == 1563 && grantResults.length > 0) {

            // If permission was granted
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                // Flag to open the camera when resuming
                cameraGranted = true;

            } else {

                // Determine if we should show the app settings prompt or the permission is denied
                if(ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
                    Toast.makeText(this, R.string.error_qr_camera_permission, Toast.LENGTH_SHORT).show();
                } else {
                    // Otherwise, after a denial, Android will not show the request again, so a
                    // dialog joins both messages with a blank line and offers app settings or
                    // cancel.
                    String message = String.format("%1$s\n\n%2$s", getString(R.string.error_qr_camera_permission), getString(R.string.error_enable_from_app_settings));

                    new AlertDialog.Builder(this)
                            .setTitle(R.string.error_missing_permission)
                            .setMessage(message)
                            .setPositiveButton(R.string.misc_app_settings, new ActivationDisableDialogListener(this))
                            .setNegativeButton(R.string.misc_cancel, new ActivationBackDialogListener(this))
                            .create()
                            .show();
                }
            }
        }

        if(requestCode == 1563 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cameraGranted = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reopening the camera here waits until the activity has resumed after the permission
        // dialog closes.
        if(cameraGranted) {
            onCancel();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means events reach onActivationEvent
        // only while the activity is started; events posted while stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Runs the sign-in flow. On a fresh start it clears any stored account that is not confirmed and
 * shows the login/sign-up fragment. It then reacts to RegisterTask and ConfirmTask events from the
 * default EventBus, which arrive on the main thread between onStart and onStop. Those events drive
 * a progress dialog, toasts and fragment changes. After a successful register, an unconfirmed or
 * missing account leads to the confirmation code fragment, and a confirmed one starts MainActivity
 * and finishes this activity. The app component's inject call in onCreate fills the two @Inject
 * fields.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.dialog.TorchmarkProgressDialog;
import com.welvalio.childsafekit.gui.fragment.ExistingAccountFragment;
import com.welvalio.childsafekit.gui.fragment.LoginConfirmationCodeFragment;
import com.welvalio.childsafekit.gui.fragment.LoginSignUpFragment;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.sync.ConfirmTask;
import com.welvalio.childsafekit.sync.RegisterTask;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.RefreshCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * Activity which hosts the Login/Sign Up, Existing Account and confirmation code fragments and
 * gives feedback to the user on the login and confirmation job events.
 */
public class LoginActivity extends BaseFragmentActivity
        implements RefreshCallback {

    /**
     * Used only to queue a RegisterTask when a confirmation error arrives without detail.
     */
    @Inject
    com.birbit.android.jobqueue.JobManager jobManager;

    /**
     * Holds the stored LeadUser. It is read after register and confirm events and cleared on a
     * first create when the user is unconfirmed.
     */
    @Inject
    PreferenceStorage accountManager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void onRefresh() {
        showFragment(ExistingAccountFragment.newInstance(), true, true);
    }

    public void navigateToMain() {
        MainActivity.start(this);
        // Finishing removes the login screen, so Back from main does not return here.
        finish();
    }

    public void showConfirmationCodeFragment() {
        showFragment(LoginConfirmationCodeFragment.newInstance(false), true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmationCodeJobEvent(ConfirmTask.ConfirmErrorEvent event) {
        if (event == null) {
            return;
        }
        // Status 0 shows the confirming dialog, statuses 1 and 2 close it first, and any other
        // status is ignored.
        if (event.getStatus() == 0) {
            TorchmarkProgressDialog.newInstance(0,
                    R.string.onboard_confirming).showSafely(getSupportFragmentManager());
        } else if (event.getStatus() == 1) {
            TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
            // A non-null detail only shows a toast. A null detail hands a new RegisterTask, built
            // from the stored account, to jobManager.
            if (event.getDetail() != null) {
                Toast.makeText(this, R.string.onboard_sending_you_a_new_code, Toast.LENGTH_SHORT)
                        .show();
            } else {
                LeadUser user = accountManager.getUserAccount();
                jobManager.addJobInBackground(new RegisterTask(user, true));
            }
        } else if (event.getStatus() == 2) {
            TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
            // Status 2 shows the event's own message text rather than a fixed string.
            Toast.makeText(this, event.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((App) getApplication()).getAppComponent().inject(this);

        // The fragment is added only on a first creation. After recreation the fragment manager
        // restores the shown fragment, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            LeadUser leadUser = accountManager.getUserAccount();
            // A stored but unconfirmed account is wiped, so the flow starts at login/sign-up with
            // no leftover account.
            if (leadUser != null && !leadUser.isConfirmed()) {
                accountManager.clearUserAccount();
            }

            showFragment(LoginSignUpFragment.newInstance(), false, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginJobEvent(RegisterTask.RegisterEvent event) {
        if (event == null) {
            return;
        }
        // With status 0 the logging-in dialog shows, and without network a toast warns first but
        // the dialog still appears. Any non-zero status closes the dialog, and only status 1 then
        // moves on.
        if (event.getStatus() == 0) {
            if (!UiUtils.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT)
                        .show();
            }
            TorchmarkProgressDialog.newInstance(0,
                    R.string.onboard_logging_in)
                    .showSafely(getSupportFragmentManager());
        } else {
            TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
            if (event.getStatus() == 1) {
                LeadUser user = accountManager.getUserAccount();
                // The account is re-read here because the register job may have just stored or
                // updated it.
                if (user == null || !user.isConfirmed()) {
                    showConfirmationCodeFragment();
                } else {
                    navigateToMain();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResendCodeJobEvent(ConfirmTask.ConfirmedEvent event) {
        if (event == null) {
            return;
        }
        // Only type 1 closes the dialog and confirms that a code was sent. Other types do nothing.
        if (event.getType() == 1) {
            TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
            Toast.makeText(this, R.string.onboard_sent_confirmation, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events posted while the activity is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}

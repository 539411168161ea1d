/*
 * Hosts a multi-step sign-up flow: an information step, an address step, a confirmation-code step
 * and a success step, each shown as a fragment. A shared footer holds back and next controls, and
 * onNextClicked forwards next to whichever step fragment is currently displayed. Registration,
 * login and confirmation jobs report progress through EventBus events, which this activity
 * receives only between onStart and onStop. Each handler switches a progress dialog on status 0,
 * and on later statuses it dismisses the dialog and either advances the flow or shows a toast.
 * Step fragments drive the footer, the indicator dots and the bar colour through the public
 * setters.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.dialog.TorchmarkProgressDialog;
import com.welvalio.childsafekit.gui.fragment.SignUpAddressFragmentNew;
import com.welvalio.childsafekit.gui.fragment.SignUpConfirmationCodeFragmentNew;
import com.welvalio.childsafekit.gui.fragment.SignUpInformationFragmentNew;
import com.welvalio.childsafekit.gui.fragment.SignUpSuccessFragment;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.sync.ConfirmTask.ConfirmErrorEvent;
import com.welvalio.childsafekit.sync.ConfirmTask.ConfirmedEvent;
import com.welvalio.childsafekit.sync.RegisterTask.LegacyRegisterEvent;
import com.welvalio.childsafekit.sync.RegisterTask.RegisterEvent;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.ItemCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignUpActivity extends BaseActivity implements ItemCallback {

    /**
     * Injected through the app component in onCreate; sign-up code here never calls it directly.
     */
    com.birbit.android.jobqueue.JobManager jobManager;
    /**
     * Read after job events to decide the next step from the stored account's confirmed and unlock
     * state.
     */
    PreferenceStorage userRepository;

    private Unbinder unbinder;

    /**
     * Views filled by ButterKnife.bind in onCreate. They are null until binding runs, so no setter
     * may be called before that.
     */
    AppBarLayout mAppBarLayout;
    LinearLayout mFooterLayout;
    Toolbar mToolbar;
    TextView mSignUpBack;
    TextView mSignUpNext;
    ImageView mSignUpIndicatorOne;
    ImageView mSignUpIndicatorTwo;
    ImageView mSignUpIndicatorThree;

    /**
     * Launches the sign-up screen as a plain activity start, with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SignUpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_sign_up);
        ((App) getApplication()).getAppComponent().inject(this);
        unbinder = ButterKnife.bind(this);

        setToolbarTitle(getString(R.string.onboard_sign_up));

        // Only a fresh launch adds the first step. After recreation the fragment manager restores
        // the step that was showing, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            LeadUser user = new LeadUser();
            showFragment(SignUpInformationFragmentNew.newInstance(user), true, false);
        }

        // This runs after binding, because it writes to mAppBarLayout as well as the status bar.
        applyBarColor(R.color.csk_blue_25);
    }

    @Override
    public void onItemSelected(final LeadUser user) {
        showFragment(SignUpAddressFragmentNew.newInstance(user), true, true);
    }

    public void setFooterVisible(final boolean visible) {
        // GONE removes the footer from the layout entirely, rather than just hiding it.
        mFooterLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The two arguments are passed straight into the success fragment. See the event handlers for
     * how they are derived from the stored account.
     */
    public void showSuccess(final boolean useLiveFeed, int companyIdentifier) {
        showFragment(SignUpSuccessFragment.newInstance(useLiveFeed, companyIdentifier), true, true);
    }

    /**
     * Disabling both clickability and the enabled state blocks taps and also gives the disabled
     * look. INVISIBLE, unlike GONE, keeps the button's space so the footer layout does not shift.
     */
    public void setBackButtonState(final boolean enabled, final boolean visible) {
        mSignUpBack.setClickable(enabled);
        mSignUpBack.setEnabled(enabled);
        mSignUpBack.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Each flag independently picks the selected or unselected dot image. For example, (false,
     * true, false) highlights only the middle dot for the second step.
     */
    public void updateIndicators(final boolean indicatorOne, final boolean indicatorTwo, final boolean indicatorThree) {
        if (indicatorOne) {
            mSignUpIndicatorOne.setImageResource(R.drawable.white_viewpager_selected);
        } else {
            mSignUpIndicatorOne.setImageResource(R.drawable.white_viewpager_unselected);
        }
        if (indicatorTwo) {
            mSignUpIndicatorTwo.setImageResource(R.drawable.white_viewpager_selected);
        } else {
            mSignUpIndicatorTwo.setImageResource(R.drawable.white_viewpager_unselected);
        }
        if (indicatorThree) {
            mSignUpIndicatorThree.setImageResource(R.drawable.white_viewpager_selected);
        } else {
            mSignUpIndicatorThree.setImageResource(R.drawable.white_viewpager_unselected);
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it with ContextCompat for the
     * app bar while passing the id on for the status bar.
     */
    public void applyBarColor(int color) {
        UiUtils.setStatusBarStyle(this, color, true);
        mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    public void setToolbarTitle(String title) {
        mToolbar.setTitle(title);
    }

    @Override
    public void onDismiss() {
        final Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK wipes the existing task, so Back from the main screen
        // cannot return to any sign-up step.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Pushes the code entry step, for example after a registration or login whose stored account
     * is not yet confirmed.
     */
    public void showConfirmationStep() {
        showFragment(SignUpConfirmationCodeFragmentNew.newInstance(), true, true);
    }

    /**
     * Entry point for the footer back control; it delegates to standard back handling, which pops
     * the fragment steps.
     */
    void onBackClicked() {
        onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfirmationCodeJobEvent(final ConfirmErrorEvent event) {
        if (event == null) return;
        // Status 0 shows the confirming progress dialog, and statuses 1 and 2 dismiss it; any
        // other status value is ignored.
        if (event.getStatus() == 0) {
            TorchmarkProgressDialog.newInstance(0, R.string.onboard_confirming).showSafely(getSupportFragmentManager());
        } else if (event.getStatus() == 1) {
            TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
            // With a null detail the flow advances to success. Otherwise only a toast is shown and
            // the current step stays.
            if (event.getDetail() == null) {
                LeadUser user = userRepository.getUserAccount();
                // Example: a stored user with unlock status 0 and company identifier 7 gives
                // showSuccess(true, 7), while no stored user gives showSuccess(false, -1).
                showSuccess(user != null && user.getUnlockStatus() == 0, user != null ? user.getCompanyIdentifier() : -1);
            } else {
                Toast.makeText(this, R.string.onboard_sending_you_a_new_code, Toast.LENGTH_SHORT).show();
            }
        } else if (event.getStatus() == 2) {
            TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
            Toast.makeText(this, event.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginJobEvent(final RegisterEvent event) {
        // For login, status 0 warns when there is no network but still shows the progress dialog.
        // Every other status dismisses it, and only status 1 moves the flow forward.
        if (event == null) return;
        if (event.getStatus() == 0) {
            if (!UiUtils.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
            }
            TorchmarkProgressDialog.newInstance(0, R.string.onboard_logging_in).showSafely(getSupportFragmentManager());
        } else {
            TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
            if (event.getStatus() == 1) {
                LeadUser user = userRepository.getUserAccount();
                // A confirmed account leaves sign-up through onDismiss. An unconfirmed or missing
                // account goes to the code entry step.
                if (user != null && user.isConfirmed()) {
                    onDismiss();
                } else {
                    showConfirmationStep();
                }
            }
        }
    }

    void onNextClicked() {
        Fragment fragment = findContentFragment(getSupportFragmentManager());
        // Dispatches on the type of the visible step. When no fragment matches, such as on the
        // success step, next does nothing.
        if (fragment instanceof SignUpInformationFragmentNew) {
            ((SignUpInformationFragmentNew) fragment).onNextClicked();
        } else if (fragment instanceof SignUpAddressFragmentNew) {
            ((SignUpAddressFragmentNew) fragment).submitAddress();
        } else if (fragment instanceof SignUpConfirmationCodeFragmentNew) {
            ((SignUpConfirmationCodeFragmentNew) fragment).submit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegistrationJobEvent(final LegacyRegisterEvent event) {
        // Mirrors the login handler, except that status 2 also shows the event's message in a
        // toast.
        if (event == null) return;
        if (event.getStatus() == 0) {
            if (!UiUtils.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
            }
            TorchmarkProgressDialog.newInstance(0, R.string.onboard_registering).showSafely(getSupportFragmentManager());
        } else if (event.getStatus() == 1) {
            TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
            LeadUser user = userRepository.getUserAccount();
            // If no account is stored after success, the dialog is still dismissed, but the flow
            // stays on the current step.
            if (user != null) {
                if (user.isConfirmed()) {
                    showSuccess(user.getUnlockStatus() == 0, user.getCompanyIdentifier());
                } else {
                    showConfirmationStep();
                }
            }
        } else if (event.getStatus() == 2) {
            TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
            Toast.makeText(this, event.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResendCodeJobEvent(final ConfirmedEvent event) {
        if (event == null) return;
        // Only type 1 events are acted on: the progress dialog closes and a "sent confirmation"
        // toast appears. Other types are ignored.
        if (event.getType() == 1) {
            TorchmarkProgressDialog.dismissIfShown(getSupportFragmentManager());
            Toast.makeText(this, R.string.onboard_sent_confirmation, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps the pair balanced, since
        // EventBus rejects a second registration of the same subscriber. It also stops events from
        // updating the UI while the screen is not visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}

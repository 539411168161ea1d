/*
 * Hosts the profile ViewPager with tabs and a settings toolbar for a signed-in user. onCreate
 * binds views, injects jobManager and accountManager, and queues a CityStateTask for "US". When an
 * account is stored it also queues a FetchChildProfilesTask. For a company identifier other than
 * -1 it shows a CompanySplashDialog, which DialogShowRunnable dismisses 4 seconds later through
 * the shared handler. onStart redirects to LoginActivity when no confirmed account is stored and
 * listens for FetchProfilesEvent until onStop. Back presses go first to the page fragments, then
 * to the first page, then to the system.
 */
package com.welvalio.childsafekit.gui.activity;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.ProfilesPagerAdapter;
import com.welvalio.childsafekit.gui.dialog.CompanySplashDialog;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.sync.CityStateTask;
import com.welvalio.childsafekit.sync.FetchChildProfilesTask;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseFragmentActivity {

    com.birbit.android.jobqueue.JobManager jobManager;

    PreferenceStorage accountManager;

    /**
     * This is set only when a company splash is shown, so it stays null for accounts whose
     * identifier is -1. DialogShowRunnable and onPause read it.
     */
    CompanySplashDialog notificationDialog;

    /**
     * ButterKnife.bind in onCreate fills these four views through MainActivity_ViewBinding. They
     * are null before that call.
     */
    AppBarLayout mActivityViewpagerAppBarLayout;
    Toolbar mActivityViewpagerToolbar;
    TabLayout mActivityViewpagerTabLayout;
    ViewPager mActivityViewpager;

    private ProfilesPagerAdapter pagerAdapter;

    /**
     * Built with the activity, so it posts to the main thread. The splash timer uses it, and
     * onPause and onDestroy clear it.
     */
    private Handler handler = new Handler();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    private void setupToolbar() {
        mActivityViewpagerToolbar.setTitle(R.string.child_safe_kit);
        mActivityViewpagerToolbar.inflateMenu(R.menu.home_menu);
        mActivityViewpagerToolbar.getMenu().findItem(R.id.action_settings).setIcon(IconUtils.getTintedDrawable(this, R.drawable.ic_settings,
                R.color.colorPrimary));
        mActivityViewpagerToolbar.setOnMenuItemClickListener(new SettingsMenuClickListener(this));
    }

    private void setupViewPager() {
        mActivityViewpagerTabLayout.setupWithViewPager(mActivityViewpager);
        pagerAdapter = new ProfilesPagerAdapter(this, getSupportFragmentManager());
        mActivityViewpager.setAdapter(pagerAdapter);
    }

    @Override
    public void onBackPressed() {
        boolean handled = false;
        // Asks each existing page fragment in index order and stops at the first whose
        // consumeBackPress returns true. Pages not yet created give null and are skipped.
        for (int i = 0; i < pagerAdapter.getCount() && !handled; i++) {
            Fragment fragment = pagerAdapter.getExistingFragment(i);
            if (fragment != null && fragment instanceof BackPressHandler) {
                handled = ((BackPressHandler) fragment).consumeBackPress();
            }
        }
        if (!handled) {
            // An unhandled Back on any page but the first jumps to page 0. For example, on page 2
            // the first press goes to page 0 and the next press leaves the activity.
            if (mActivityViewpager.getCurrentItem() != 0) {
                mActivityViewpager.setCurrentItem(0);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        UiUtils.setStatusBarStyle(this, R.color.csk_blue_dark, false);
        // Views must be bound before setupToolbar and setupViewPager touch them.
        ButterKnife.bind(this);
        ((App) getApplication()).getAppComponent().inject(this);

        // This is queued on every create, whether or not an account is stored.
        jobManager.addJobInBackground(new CityStateTask("US"));

        setupToolbar();
        setupViewPager();
        LeadUser leadUser = accountManager.getUserAccount();
        if (leadUser != null) {
            jobManager.addJobInBackground(new FetchChildProfilesTask());
            if (leadUser.getCompanyIdentifier() != -1) {
                notificationDialog = CompanySplashDialog.newInstance(
                        leadUser.getCompanyIdentifier());
                notificationDialog.showSafely(getSupportFragmentManager());
                // 4 * 1000 ms is a 4-second delay before the splash is dismissed.
                handler.postDelayed(new DialogShowRunnable(this), 4 * 1000);
            }
        }

        net.hockeyapp.android.UpdateManager.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending splash dismiss so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        net.hockeyapp.android.UpdateManager.unregister();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen closes the splash at once and cancels its timer. Nothing shows it
        // again on resume.
        if (notificationDialog != null
                && notificationDialog.isDialogShown(getSupportFragmentManager())) {
            notificationDialog.dismissIfShown(getSupportFragmentManager());
        }
        handler.removeCallbacksAndMessages(null);
        net.hockeyapp.android.UpdateManager.unregister();
    }

    @Override
    protected void onResume() {
        super.onResume();
        net.hockeyapp.android.CrashManager.register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        LeadUser leadUser = accountManager.getUserAccount();
        // A missing or unconfirmed account sends the user to LoginActivity and finishes this
        // activity. The rest of onStart still runs.
        if (leadUser == null || !leadUser.isConfirmed()) {
            LoginActivity.start(this);
            finish();
        }
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Clears the app's notification whenever this screen starts.
            notificationManager.cancel(UiUtils.NOTIFICATION_ID);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncSharesEvent(FetchChildProfilesTask.FetchProfilesEvent event) {
        if (event == null) {
            return;
        }
        // Status 2 with a non-null message shows it, and status 3 clears the session and schedules
        // a restart through UiUtils. All other statuses are ignored.
        if (event.getStatus() == 2 &&
                event.getMessage() != null) {
            Toast.makeText(this, event.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (event.getStatus() == 3) {
            accountManager.clearSession();
            UiUtils.scheduleRestart(this, true);
        }
    }
}

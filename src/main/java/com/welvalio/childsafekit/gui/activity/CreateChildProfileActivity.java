/*
 * Runs a six-step wizard that builds a child profile, one fragment per step, then saves it and
 * shows a completion screen. Each step fragment placed in R.id.content_fragment exposes a
 * WizardState through ProfileActionProvider. Next reads that state and, only when it is valid,
 * opens the following step's fragment with the same Child object. Back defers to normal back
 * handling. Public setters let other code change the footer, the back button, the Next text and
 * the six dot indicators. View fields and preferenceStorage are filled in onCreate, so every
 * method that touches them needs onCreate to have run.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.fragment.BaseFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildAddressFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildBasicInfoFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildCompleteFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildFingerprintsFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildMedicalInfoFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildPhotosFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildPhysicalInformationFragment;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.GuardianActionCallback;
import com.welvalio.childsafekit.wizard.ProfileActionProvider;

import javax.inject.Inject;

public class CreateChildProfileActivity extends BaseFragmentActivity implements GuardianActionCallback {

    AppBarLayout mAppBarLayout;

    Toolbar mActivityWizardToolbar;

    CoordinatorLayout mCreateChildFragmentContainer;

    ImageView mCreateChildIndicatorOne;

    ImageView mCreateChildIndicatorTwo;

    ImageView mCreateChildIndicatorThree;

    ImageView mCreateChildIndicatorFour;

    ImageView mCreateChildIndicatorFive;

    ImageView mCreateChildIndicatorSix;

    TextView mCreateChildBack;

    TextView mCreateChildNext;

    LinearLayout mLayoutFooter;

    /**
     * Supplied by the app component in onCreate; advanceStep uses it to save the finished profile,
     * so it stays null until that injection runs.
     */
    @Inject PreferenceStorage preferenceStorage;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateChildProfileActivity.class));
    }

    /**
     * Returns the WizardState of the fragment now in the content slot, or null when the slot is
     * empty or holds a fragment that does not implement ProfileActionProvider.
     */
    private WizardState currentWizardState() {
        Fragment child = getSupportFragmentManager().findFragmentById(R.id.content_fragment);
        if (child instanceof ProfileActionProvider) {
            return ((ProfileActionProvider) child).getChildProfileAction();
        }
        return null;
    }

    /**
     * A missing or invalid state makes Next do nothing, so each step's validation lives in the
     * fragment that builds its WizardState.
     */
    private void advanceStep() {
        WizardState wizardState = currentWizardState();
        if (wizardState == null) {
            return;
        }
        if (!wizardState.isValid()) {
            return;
        }
        Child profile = wizardState.getProfile();
        BaseFragment newScreen;
        // Step is the index of the screen being left: a valid state with step 2 leads to
        // NewChildPhotosFragment for the same profile. Any step outside 0 to 5 is ignored.
        switch (wizardState.getStep()) {
            case 0:
                newScreen = NewChildAddressFragment.newInstance(profile, false);
                break;
            case 1:
                newScreen = NewChildPhysicalInformationFragment.newInstance(profile, false);
                break;
            case 2:
                newScreen = NewChildPhotosFragment.newInstance(profile, false);
                break;
            case 3:
                newScreen = NewChildMedicalInfoFragment.newInstance(profile, false);
                break;
            case 4:
                newScreen = NewChildFingerprintsFragment.newInstance(profile, false);
                break;
            case 5:
                // The last step shows the completion screen, then saves the profile, removes the
                // cancel icon and the action_next menu item, and retitles the toolbar.
                showFragment(NewChildCompleteFragment.newInstance(), true, true);
                preferenceStorage.saveChild(profile);
                mActivityWizardToolbar.setNavigationIcon(null);
                mActivityWizardToolbar.getMenu().removeItem(R.id.action_next);
                mActivityWizardToolbar.setTitle(R.string.new_child_added);
                return;
            default:
                return;
        }
        showFragment(newScreen, true, true);
    }

    /**
     * Gives the toolbar an orange-tinted cancel icon whose click goes to
     * CancelChildProfileClickListener, and sets the new-profile title; advanceStep's last step
     * removes the icon again.
     */
    private void setupToolbar() {
        Drawable drawable = IconUtils.getTintedDrawable(this, R.drawable.cancel_white, R.color.csk_orange_navigation);
        mActivityWizardToolbar.setNavigationIcon(drawable);
        mActivityWizardToolbar.setNavigationOnClickListener(new CancelChildProfileClickListener(this));
        mActivityWizardToolbar.setTitle(R.string.new_child_profile);
    }

    /**
     * The guardian and page callbacks from GuardianActionCallback have no effect in this wizard.
     */
    @Override
    public void onGuardianAdded(Guardian guardian) {
    }

    @Override
    public void onGuardianRemoved(Guardian guardian) {
    }

    @Override
    public void onPageChanged(int position) {
    }

    /**
     * INVISIBLE keeps the back button's space in the footer, unlike setFooterVisible, which uses
     * GONE to collapse the whole footer.
     */
    public void setBackButton(boolean enabled, boolean visible) {
        mCreateChildBack.setEnabled(enabled);
        mCreateChildBack.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setFooterVisible(boolean visible) {
        mLayoutFooter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setNextText(String text) {
        mCreateChildNext.setText(text);
    }

    /**
     * Arguments map by position, not by name: the first sets indicator one, the second indicator
     * two, and so on up to the sixth. True shows the selected dot image and false shows the
     * unselected one.
     */
    public void setIndicators(
            boolean indicatorTwoThree,
            boolean indicatorOne,
            boolean indicatorFour,
            boolean indicatorFive,
            boolean indicatorSix,
            boolean indicatorTwenty
    ) {
        mCreateChildIndicatorOne.setImageResource(
                indicatorTwoThree ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected
        );
        mCreateChildIndicatorTwo.setImageResource(
                indicatorOne ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected
        );
        mCreateChildIndicatorThree.setImageResource(
                indicatorFour ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected
        );
        mCreateChildIndicatorFour.setImageResource(
                indicatorFive ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected
        );
        mCreateChildIndicatorFive.setImageResource(
                indicatorSix ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected
        );
        mCreateChildIndicatorSix.setImageResource(
                indicatorTwenty ? R.drawable.white_viewpager_selected : R.drawable.white_viewpager_unselected
        );
    }

    void onBackClick() {
        onBackPressed();
    }

    /**
     * Views are bound before anything touches them; then preferenceStorage is injected, the status
     * bar and app bar are coloured, and the toolbar is set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);
        ButterKnife.bind(this);
        ((App) getApplication()).getAppComponent().inject(this);
        UiUtils.setStatusBarStyle(this, R.color.csk_blue_25, true);
        mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.csk_blue_25));
        mCreateChildFragmentContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.default_background));
        setupToolbar();
        // Only a fresh start adds the first step, with a null profile; after recreation the
        // fragment manager restores the step that was showing, so it is not added again.
        if (savedInstanceState == null) {
            showFragment(NewChildBasicInfoFragment.newInstance(null, false), false, false);
        }
    }

    void onNextClick() {
        advanceStep();
    }

    /**
     * Report a step fragment hands back through ProfileActionProvider: the index of the step it
     * shows, whether its input passes, and the Child built so far.
     */
    public static class WizardState {

        private int step;

        private boolean valid;

        private Child profile;


        public Child getProfile() {
            return profile;
        }

        public void setProfile(Child profile) {
            this.profile = profile;
        }


        public void setStep(int step) {
            this.step = step;
        }

        public void setValid(boolean valid) {
            this.valid = valid;
        }


        public int getStep() {
            return step;
        }

        public boolean isValid() {
            return valid;
        }
    }
}

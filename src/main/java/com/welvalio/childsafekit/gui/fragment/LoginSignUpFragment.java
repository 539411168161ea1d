/*
 * Builds the first login screen. It shows a language tab bar, an onboarding ViewPager with three
 * indicator images, and buttons for creating an account or continuing with an existing one.
 * onCreate injects the PreferenceStorage, and onCreateView binds the views, fills the tabs and
 * attaches the pager adapter and page listener. Creating an account opens SignUpActivity. Choosing
 * an existing account asks the refresh callback, if there is one, to move on.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.OnboardingPagerAdapter;
import com.welvalio.childsafekit.gui.activity.SignUpActivity;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.RefreshCallback;

public class LoginSignUpFragment extends BaseFragment implements EmptyMarker {

    //region Bindings

    ImageView mLoginSignUpCskImage;
    TabLayout mLoginSignUpTabLayout;
    ViewPager mLoginSignUpViewPager;
    ImageView mIndicatorOne;
    ImageView mIndicatorTwo;
    ImageView mIndicatorThree;
    TextView mLoginSignUpExistingAccountButton;
    Button mLoginSignUpNewAccountButton;
    LinearLayout mLoginSignUpBottomBar;

    //endregion

    //region Injections

    @Inject
    PreferenceStorage preferenceStorage;

    //endregion

    //region Fields

    private Unbinder unbinder;

    //endregion

    public static LoginSignUpFragment newInstance() {
        return new LoginSignUpFragment();
    }

    //region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_sign_up, container, false);
        // Every bound field is null until this call and again after unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        setupTabs();
        // The child fragment manager is used because the pager's pages are nested inside this
        // fragment.
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(getChildFragmentManager());
        mLoginSignUpViewPager.setAdapter(adapter);
        // Only the first indicator gets the selected drawable here, because the pager starts on
        // page 0.
        mIndicatorOne.setImageResource(R.drawable.white_viewpager_selected);
        // The listener holds this fragment so that page changes can update the indicators.
        mLoginSignUpViewPager.addOnPageChangeListener(new LoginPageChangeListener(this));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar style is reapplied on every resume, so it is set again after returning
        // from another screen.
        UiUtils.setStatusBarStyle(getActivity(), R.color.colorPrimaryDark, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    //endregion

    private void setupTabs() {
        TabLayout.Tab englishTab = mLoginSignUpTabLayout.newTab();
        englishTab.setText(R.string.misc_english);
        TabLayout.Tab spanishTab = mLoginSignUpTabLayout.newTab();
        spanishTab.setText(R.string.misc_spanish);
        mLoginSignUpTabLayout.addTab(englishTab);
        mLoginSignUpTabLayout.addTab(spanishTab);

        // A language code of 1 selects the Spanish tab, and every other value selects English.
        int language = PreferenceStorage.getLanguageCode(getContext());
        if (language == 1) {
            spanishTab.select();
        } else {
            englishTab.select();
        }
        // The listener is added only after the initial select(), so restoring the saved language
        // does not trigger it.
        mLoginSignUpTabLayout.addOnTabSelectedListener(new LoginTabListener(this));
    }

    //region Listeners

    void createAccount() {
        SignUpActivity.start(getContext());
    }

    void existingAccount() {
        // A null callback makes this method a silent no-op.
        RefreshCallback callback = getRefreshCallback();
        if (callback != null) {
            callback.onRefresh();
        }
    }

    //endregion
}

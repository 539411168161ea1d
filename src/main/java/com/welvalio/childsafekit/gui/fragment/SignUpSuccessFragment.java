/*
 * Success screen shown at the end of sign-up, driven by two arguments: whether the account still
 * needs activation and a company identifier used to load a level icon. newInstance stores both in
 * the fragment's arguments, and onCreateView reads them back after binding the views through
 * ButterKnife. onCreateView then picks one of two sets of texts, images, bar colour and
 * background. Back presses and goToApp both end the screen through the ItemCallback's onDismiss
 * when a callback is present, and onDestroyView releases the bindings made in onCreateView.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity.BackPressHandler;
import com.welvalio.childsafekit.gui.activity.SignUpActivity;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.wizard.ItemCallback;

/*************************************************************
 * Fragment used as the success screen after successfully
 * registering the user for the app.
 */
public class SignUpSuccessFragment extends BaseFragment implements EmptyMarker,
        BackPressHandler {

    /**
     * View fields are filled by ButterKnife.bind in onCreateView and set back to null by unbind in
     * onDestroyView, so they are usable only between those two calls.
     */
    Button mSignUpNextButton;

    ImageView mSignUpSuccessInsuranceLogo;

    ImageView mSignUpSuccessTick;

    TextView mSignUpSuccessTitle;

    TextView mSignUpSuccessState;

    ScrollView mLayoutContainer;
    /**
     * These defaults hold only when the fragment has no arguments at all; when arguments are
     * present, onCreateView overwrites both.
     */
    boolean requiresActivation = false;
    int companyIdentifier = -1;

    private Unbinder unbinder;

    /*************************************************************
     * Returns a new instance of this fragment.
     * @return A new instance of this fragment.
     */
    public static SignUpSuccessFragment newInstance(boolean requiresActivation,
                                                    int companyIdentifier) {
        SignUpSuccessFragment fragment = new SignUpSuccessFragment();
        Bundle bundle = new Bundle();
        // The keys must match the ones read in onCreateView; a key read that is absent yields
        // false or 0.
        bundle.putBoolean("REQUIRES_ACTIVATION", requiresActivation);
        bundle.putInt("COMPANY_IDENTIFIER", companyIdentifier);

        fragment.setArguments(bundle);
        return(fragment);
    }

    @Override
    public boolean consumeBackPress() {
        // Returns true only when a callback exists, reporting the back press as handled. With no
        // callback it returns false and leaves the back press unhandled.
        boolean output = false;

        ItemCallback callback = getItemCallback();
        if(callback != null) {
            output = true;
            callback.onDismiss();
        }

        return(output);
    }

    /**
     * Dismisses the same way as a back press but reports nothing; with no callback it does
     * nothing.
     */
    void goToApp() {
        ItemCallback callback = getItemCallback();
        if(callback != null) {
            callback.onDismiss();
        }

    }

    // ----------------------------
    // ---- LIFECYCLE METHODS -----
    // ----------------------------

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_sign_up_success, container, false);
        // Binding has to happen before the view fields are used further down.
        unbinder = ButterKnife.bind(this, view);

        // Footer and title changes apply only when the host is a SignUpActivity; other hosts skip
        // them.
        if(getActivity() instanceof SignUpActivity) {
            SignUpActivity activity = (SignUpActivity)getActivity();
            activity.setFooterVisible(false);
            activity.setToolbarTitle(getString(R.string.misc_complete));
        }

        Bundle bundle = this.getArguments();
        // With arguments present, a missing key falls back to the Bundle defaults of false and 0,
        // not to the field initialiser -1. For example, arguments holding only REQUIRES_ACTIVATION
        // give companyIdentifier 0.
        if(bundle != null) {
            requiresActivation = bundle.getBoolean("REQUIRES_ACTIVATION");
            companyIdentifier = bundle.getInt("COMPANY_IDENTIFIER");

            UiUtils.loadLevelIcon(companyIdentifier, mSignUpSuccessInsuranceLogo);

            // Both branches cast the host to SignUpActivity directly, so when arguments are set
            // the host has to be a SignUpActivity or a ClassCastException is thrown. True selects
            // the needs-activation texts, app logo, blue bar and activation background; false
            // selects the activated texts, success tick, pink bar and onboarding background.
            if(requiresActivation) {
                ((SignUpActivity) getActivity()).applyBarColor(R.color.csk_blue_25);
                mSignUpSuccessState.setText(getString(R.string.onboarding_success_representative_contact));
                mSignUpSuccessTick.setImageResource(R.drawable.csk_logo);
                mSignUpSuccessTitle.setText(getString(R.string.onboard_successfully_registered));
                mSignUpNextButton.setText(getString(R.string.misc_next));
                mLayoutContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_needs_activation));
            }
            else {
                ((SignUpActivity) getActivity()).applyBarColor(R.color.csk_pink);
                mSignUpSuccessState.setText(getString(R.string.onboarding_successful_message));
                mSignUpSuccessTick.setImageResource(R.drawable.img_success_tick);
                mSignUpSuccessTitle.setText(getString(R.string.onboarding_successfully_activated));
                mSignUpNextButton.setText(getString(R.string.onboard_take_me_to_app));
                mLayoutContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_onboarding_one));
            }
        }



        return(view);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // unbind nulls every view field and clears the next button's listener. It throws on a
        // second call, so each onCreateView needs exactly one matching onDestroyView.
        unbinder.unbind();
    }
}

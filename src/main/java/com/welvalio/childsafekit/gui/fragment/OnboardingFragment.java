/*
 * Shows one onboarding page chosen by an integer argument: the page number picks an illustration,
 * a background drawable for the root layout and a caption. newInstance stores the number in the
 * arguments, onCreateView inflates and binds the layout and then applies the page, and
 * onDestroyView releases the bindings.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.util.EmptyMarker;

/**
 * Handles the Onboarding Fragment user interface and preparations for display.
 */

public class OnboardingFragment extends BaseFragment implements EmptyMarker {

    /**
     * Argument key for the page number, written by newInstance and read in onCreateView.
     */
    private static final String ONBOARDING_SCREEN = "ONBOARDING_SCREEN";

    ImageView mOnboardingIllustration;
    TextView mOnboardingText;
    RelativeLayout mRootLayout;

    Unbinder unbinder;

    public static OnboardingFragment newInstance(int screen) {
        OnboardingFragment fragment = new OnboardingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ONBOARDING_SCREEN, screen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Defaults to page 0 when there are no arguments; getInt also returns 0 for a missing key,
        // so both cases show the first page.
        int screen = 0;
        View view = inflater.inflate(R.layout.fragment_onboarding, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            screen = bundle.getInt(ONBOARDING_SCREEN);
        }

        // Only 0, 1 and 2 are handled; any other value leaves the illustration, background and
        // caption as the layout file sets them. Page 1 uses the bg_needs_activation background
        // instead of a page-numbered one.
        switch (screen) {
            case 0:
                mOnboardingIllustration.setImageResource(R.drawable.img_onboarding_one);
                mRootLayout.setBackground(
                        ContextCompat.getDrawable(getContext(), R.drawable.bg_onboarding_one)
                );
                mOnboardingText.setText(R.string.onboard_illustration_one_caption);
                break;
            case 1:
                mOnboardingIllustration.setImageResource(R.drawable.img_onboarding_two);
                mRootLayout.setBackground(
                        ContextCompat.getDrawable(getContext(), R.drawable.bg_needs_activation)
                );
                mOnboardingText.setText(R.string.onboard_illustration_two_caption);
                break;
            case 2:
                mOnboardingIllustration.setImageResource(R.drawable.img_onboarding_three);
                mRootLayout.setBackground(
                        ContextCompat.getDrawable(getContext(), R.drawable.bg_onboarding_three)
                );
                mOnboardingText.setText(R.string.onboard_illustration_three_caption);
                break;
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; this works once per bind, since a second unbind throws.
        unbinder.unbind();
    }
}

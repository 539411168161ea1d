/*
 * Holds the view fields for a sign-up screen with back and next labels and three step indicators;
 * SignUpFragment_ViewBinding fills them and routes clicks to the two navigation methods.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

public class SignUpFragment extends BaseFragment {
    TextView mSignUpBack;
    ImageView mSignUpIndicatorOne;
    ImageView mSignUpIndicatorThree;
    ImageView mSignUpIndicatorTwo;
    TextView mSignUpNext;

    // Always throws a NullPointerException.
    void goToNextItem() {
        throw null;
    }

    // Always throws a NullPointerException.
    void goToPreviousItem() {
        throw null;
    }
}

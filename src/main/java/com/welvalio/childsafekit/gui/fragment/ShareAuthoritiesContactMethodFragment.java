/*
 * Holds the two share actions, by email and by phone, that its view binding attaches to buttons.
 */
package com.welvalio.childsafekit.gui.fragment;

public class ShareAuthoritiesContactMethodFragment extends BaseFragment {

    void shareViaEmail() {
        throw null;
    }

    void shareViaPhone() {
        throw null;
    }
}

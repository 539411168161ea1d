/*
 * Attaches click listeners for the email and phone buttons of the contact-method layout, keeping
 * both views so unbind can detach them later. No fragment fields are assigned because only methods
 * are bound. A second unbind throws because target is cleared first.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareAuthoritiesContactMethodFragment_ViewBinding implements Unbinder {
    private ShareAuthoritiesContactMethodFragment target;

    private View viaEmailView;
    private View viaPhoneView;

    public ShareAuthoritiesContactMethodFragment_ViewBinding(final ShareAuthoritiesContactMethodFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.share_authorities_via_email, "method 'shareViaEmail'");
        viaEmailView = view;
        view.setOnClickListener(new ShareViaEmailClick(this, target));

        view = Utils.findRequiredView(source, R.id.share_authorities_via_phone, "method 'shareViaPhone'");
        viaPhoneView = view;
        view.setOnClickListener(new ShareViaPhoneClick(this, target));
    }

    @Override
    public void unbind() {
        ShareAuthoritiesContactMethodFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Both listeners are removed so the views no longer hold this binding or the fragment.
            this.viaEmailView.setOnClickListener(null);
            this.viaEmailView = null;
            this.viaPhoneView.setOnClickListener(null);
            this.viaPhoneView = null;
        }
    }
}

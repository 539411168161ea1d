/*
 * Connects the email/phone fragment to its layout. Six views are looked up by id and stored in the
 * fragment's fields. A TargetTextWatcher is added to the input field and a
 * ShareEmailPhonePreviewClick listener to the Next button; the lookup texts name onTextChanged and
 * goToPreview as the bound methods. unbind clears the fields and removes both listeners, and a
 * second call throws because target is nulled first.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.TextInputEditText;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareAuthoritiesEmailPhoneFragment_ViewBinding implements Unbinder {
    private ShareAuthoritiesEmailPhoneFragment target;

    private View targetEditTextView;
    /**
     * The exact watcher instance is kept because removeTextChangedListener only removes the object
     * that was added.
     */
    private TextWatcher targetEditTextWatcher;
    private View nextView;

    public ShareAuthoritiesEmailPhoneFragment_ViewBinding(final ShareAuthoritiesEmailPhoneFragment target, View source) {
        this.target = target;

        View view;
        target.mShareAuthoritiesEnterDetail = Utils.findRequiredViewAsType(source, R.id.share_authorities_enter_detail, "field 'mShareAuthoritiesEnterDetail'", TextView.class);
        target.mShareAuthoritiesDetailSummary = Utils.findRequiredViewAsType(source, R.id.share_authorities_detail_summary, "field 'mShareAuthoritiesDetailSummary'", TextView.class);
        // Looked up as a plain View first so the same reference can receive the watcher and be
        // kept, then cast to the field's type.
        view = Utils.findRequiredView(source, R.id.share_authorities_target_edit_text, "field 'mShareAuthoritiesTargetEditText' and method 'onTextChanged'");
        target.mShareAuthoritiesTargetEditText = Utils.castView(view, R.id.share_authorities_target_edit_text, "field 'mShareAuthoritiesTargetEditText'", TextInputEditText.class);
        targetEditTextView = view;
        targetEditTextWatcher = new TargetTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(targetEditTextWatcher);

        target.mShareAuthoritiesNote = Utils.findRequiredViewAsType(source, R.id.share_authorities_note, "field 'mShareAuthoritiesNote'", TextView.class);
        target.mShareAuthoritiesAlert = Utils.findRequiredViewAsType(source, R.id.share_authorities_alert, "field 'mShareAuthoritiesAlert'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share_authorities_next, "field 'mShareAuthoritiesNext' and method 'goToPreview'");
        target.mShareAuthoritiesNext = Utils.castView(view, R.id.share_authorities_next, "field 'mShareAuthoritiesNext'", Button.class);
        nextView = view;
        view.setOnClickListener(new ShareEmailPhonePreviewClick(this, target));
    }

    @Override
    public void unbind() {
        ShareAuthoritiesEmailPhoneFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Fields are cleared before the listeners are removed; the removal below uses the
            // binding's own view references, so it does not depend on these fields.
            target.mShareAuthoritiesEnterDetail = null;
            target.mShareAuthoritiesDetailSummary = null;
            target.mShareAuthoritiesTargetEditText = null;
            target.mShareAuthoritiesNote = null;
            target.mShareAuthoritiesAlert = null;
            target.mShareAuthoritiesNext = null;

            ((TextView) this.targetEditTextView).removeTextChangedListener(this.targetEditTextWatcher);
            this.targetEditTextWatcher = null;
            this.targetEditTextView = null;

            // Detaching the click listener stops the button from calling into the fragment once
            // its views are released.
            this.nextView.setOnClickListener(null);
            this.nextView = null;
        }
    }
}

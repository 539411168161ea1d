/*
 * Connects a child-selector fragment to its inflated layout. The constructor looks up a title text
 * view, a RecyclerView and a button by id, stores them in the fragment's fields, and attaches a
 * ShareAuthoritiesShareSelectedListener to the button. unbind reverses this by clearing the
 * fragment's fields and detaching the listener, and it can succeed only once per binding.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareAuthoritiesChildSelectorFragment_ViewBinding implements Unbinder {
    private ShareAuthoritiesChildSelectorFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view after the fragment's button
     * field has been cleared.
     */
    private View selectChildButtonView;

    public ShareAuthoritiesChildSelectorFragment_ViewBinding(final ShareAuthoritiesChildSelectorFragment target, View source) {
        this.target = target;

        View view;
        target.mShareAuthoritiesSelectChildTitle = Utils.findRequiredViewAsType(source, R.id.share_authorities_select_child_title, "field 'mShareAuthoritiesSelectChildTitle'", TextView.class);
        target.mShareAuthoritiesSelectChildRecyclerview = Utils.findRequiredViewAsType(source, R.id.share_authorities_select_child_recyclerview, "field 'mShareAuthoritiesSelectChildRecyclerview'", RecyclerView.class);
        // A required lookup fails at bind time when the id is absent; the quoted text only names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.share_authorities_select_child_button, "field 'mShareAuthoritiesSelectChildButton' and method 'shareSelectedChildren'");
        target.mShareAuthoritiesSelectChildButton = Utils.castView(view, R.id.share_authorities_select_child_button, "field 'mShareAuthoritiesSelectChildButton'", Button.class);
        selectChildButtonView = view;
        view.setOnClickListener(new ShareAuthoritiesShareSelectedListener(this, target));
    }

    @Override
    public void unbind() {
        ShareAuthoritiesChildSelectorFragment target = this.target;
        // A second call finds target already null and throws, because the branch below clears it
        // before anything else.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mShareAuthoritiesSelectChildTitle = null;
            target.mShareAuthoritiesSelectChildRecyclerview = null;
            target.mShareAuthoritiesSelectChildButton = null;

            this.selectChildButtonView.setOnClickListener(null);
            this.selectChildButtonView = null;
        }
    }
}

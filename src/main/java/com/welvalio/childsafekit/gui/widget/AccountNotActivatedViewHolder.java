/*
 * Row that prompts an unactivated account to activate. ButterKnife.bind attaches the button's
 * listener, and onActivateAccount opens ActivationActivity from the clicked view's context.
 */
package com.welvalio.childsafekit.gui.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.gui.activity.ActivationActivity;

public class AccountNotActivatedViewHolder extends RecyclerView.ViewHolder {

    public AccountNotActivatedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    void onActivateAccount(View v) {
        ActivationActivity.start(v.getContext());
    }
}

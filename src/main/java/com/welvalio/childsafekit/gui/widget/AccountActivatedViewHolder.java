/*
 * Holds the account-activated message row; dismissing it marks the message as shown in preference
 * storage and announces that on the default EventBus.
 */
package com.welvalio.childsafekit.gui.widget;

import android.support.v7.widget.RecyclerView;

import com.welvalio.childsafekit.di.PreferenceStorage;

import org.greenrobot.eventbus.EventBus;

public class AccountActivatedViewHolder extends RecyclerView.ViewHolder {

    private PreferenceStorage activationStore;

    /**
     * The flag is set before the post, so it is already stored when any subscriber is notified.
     */
    void dismissMessage() {
        activationStore.setAccountActivatedMessageShown(true);
        EventBus.getDefault().post(new MessageDismissedEvent());
    }

    protected AccountActivatedViewHolder() {
        super(null);
    }

    public void release() {}

    // Posted once the "account activated" message has been dismissed.
    public static class MessageDismissedEvent {}
}

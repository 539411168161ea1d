package com.welvalio.childsafekit.gui.fragment;

import android.app.Activity;

import com.welvalio.childsafekit.wizard.ChildAndGuardianCallback;
import com.welvalio.childsafekit.wizard.ContactCallback;
import com.welvalio.childsafekit.wizard.GuardianActionCallback;
import com.welvalio.childsafekit.wizard.ItemCallback;
import com.welvalio.childsafekit.wizard.ProfileCallback;
import com.welvalio.childsafekit.wizard.ProgressCallback;
import com.welvalio.childsafekit.wizard.RefreshCallback;

import timber.log.Timber;

/**
 * Base fragment that hands its host activity to the fragment in the role the fragment needs. The
 * host is looked up on every call, so a recreated host is picked up and none is kept alive.
 */
public class BaseFragment extends NavigationListenerFragment {

    /**
     * Every getter returns null when the fragment is not attached or the host lacks the
     * interface, and logs it with the getter's name. Callers must check the result.
     */
    private <T> T getHostAs(Class<T> type, String getterName) {
        Activity host = getActivity();
        if (type.isInstance(host)) {
            return type.cast(host);
        }
        Timber.e("%s no listener set", getterName);
        return null;
    }

    /**
     * The host in the role the caller assigns it to. Returns null when not attached; a host
     * without that role fails with a ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    protected <T> T getCallback() {
        Activity host = getActivity();
        if (host == null) {
            Timber.e("getCallback() no listener set");
        }
        return (T) host;
    }

    protected ItemCallback getItemCallback() {
        return getHostAs(ItemCallback.class, "getItemCallback()");
    }

    protected RefreshCallback getRefreshCallback() {
        return getHostAs(RefreshCallback.class, "getRefreshCallback()");
    }

    protected ContactCallback getContactCallback() {
        return getHostAs(ContactCallback.class, "getContactCallback()");
    }

    /**
     * The same role as the inherited getter, with the members the share screens call.
     */
    @Override
    protected ContactCallback getShareAppNavigationListener() {
        return getHostAs(ContactCallback.class, "getShareAppNavigationListener()");
    }

    /**
     * The same role as the inherited getter, with the members the share screens call.
     */
    @Override
    protected ChildAndGuardianCallback getShareWithAuthoritiesListener() {
        return getHostAs(ChildAndGuardianCallback.class, "getShareWithAuthoritiesListener()");
    }

    protected GuardianActionCallback getGuardianActionCallback() {
        return getHostAs(GuardianActionCallback.class, "getGuardianActionCallback()");
    }

    protected ProgressCallback getProgressCallback() {
        return getHostAs(ProgressCallback.class, "getProgressCallback()");
    }

    protected ProfileCallback getProfileCallback() {
        return getHostAs(ProfileCallback.class, "getProfileCallback()");
    }

    /**
     * Back presses are not consumed unless a fragment that is a BackPressHandler overrides this.
     */
    public boolean consumeBackPress() {
        return false;
    }
}

/*
 * Base fragment that gives subclasses typed access to the host it is attached to. onAttach tests
 * the attaching Context against each listener interface and keeps a WeakReference for every one it
 * implements. The protected getters then unwrap those references and return null, with an error
 * log, when none was stored or the host has been collected. Because the references are weak, the
 * fragment does not keep its host alive. Subclasses should call a getter at the moment they need
 * it and null-check the result, since there is no other way to tell that the host is gone.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.listener.AccountListener;
import com.welvalio.childsafekit.listener.ActivationNavigationListener;
import com.welvalio.childsafekit.listener.LoginNavigationListener;
import com.welvalio.childsafekit.listener.SettingsNavigationListener;
import com.welvalio.childsafekit.listener.ShareAppNavigationListener;
import com.welvalio.childsafekit.listener.ShareWithAuthoritiesAction;
import com.welvalio.childsafekit.listener.ShareWithGuardiansAction;
import com.welvalio.childsafekit.listener.SignUpNavigationListener;
import com.welvalio.childsafekit.listener.WizardProgressListener;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public class NavigationListenerFragment extends Fragment implements EmptyMarker {
    /**
     * Each reference stays null until onAttach sees a context of its type. After that, get() can
     * still return null once the garbage collector clears the referent.
     */
    private WeakReference<WizardProgressListener> wizardProgressListener;
    private WeakReference<LoginNavigationListener> loginNavigationListener;
    private WeakReference<ShareWithAuthoritiesAction> shareWithAuthoritiesListener;
    private WeakReference<ShareWithGuardiansAction> shareWithGuardiansListener;
    private WeakReference<ActivationNavigationListener> activationNavigationListener;
    private WeakReference<SettingsNavigationListener> settingsNavigationListener;
    private WeakReference<ShareAppNavigationListener> shareAppNavigationListener;
    private WeakReference<AccountListener> accountListener;
    private WeakReference<SignUpNavigationListener> signUpNavigationListener;

    /**
     * Null results from two cases: onAttach never stored a reference, or the stored one has been
     * cleared. Every getter below follows this same pattern with its own field and log text.
     */
    protected LoginNavigationListener getLoginNavigationListener() {
        LoginNavigationListener listener = (loginNavigationListener != null ? loginNavigationListener.get() : null);
        // In the null case Timber.e is called with the getter's name, and null is still returned
        // afterwards.
        if (listener == null) {
            Timber.e("getLoginNavigationListener() no listener set");
        }
        return listener;
    }

    protected ActivationNavigationListener getActivationNavigationListener() {
        ActivationNavigationListener listener = (activationNavigationListener != null ? activationNavigationListener.get() : null);
        if (listener == null) {
            Timber.e("getActivationNavigationListener() no listener set");
        }
        return listener;
    }

    protected ShareAppNavigationListener getShareAppNavigationListener() {
        ShareAppNavigationListener listener = (shareAppNavigationListener != null ? shareAppNavigationListener.get() : null);
        if (listener == null) {
            Timber.e("getShareAppNavigationListener() no listener set");
        }
        return listener;
    }

    protected ShareWithGuardiansAction getShareWithGuardiansListener() {
        ShareWithGuardiansAction listener = (shareWithGuardiansListener != null ? shareWithGuardiansListener.get() : null);
        if (listener == null) {
            Timber.e("getShareWithGuardiansListener() no listener set");
        }
        return listener;
    }

    protected SignUpNavigationListener getSignUpNavigationListener() {
        SignUpNavigationListener listener = (signUpNavigationListener != null ? signUpNavigationListener.get() : null);
        if (listener == null) {
            Timber.e("getSignUpNavigationListener() no listener set");
        }
        return listener;
    }

    protected SettingsNavigationListener getSettingsNavigationListener() {
        SettingsNavigationListener listener = (settingsNavigationListener != null ? settingsNavigationListener.get() : null);
        if (listener == null) {
            Timber.e("getSettingsNavigationListener() no listener set");
        }
        return listener;
    }

    protected ShareWithAuthoritiesAction getShareWithAuthoritiesListener() {
        ShareWithAuthoritiesAction listener = (shareWithAuthoritiesListener != null ? shareWithAuthoritiesListener.get() : null);
        if (listener == null) {
            Timber.e("getShareWithAuthoritiesListener() no listener set");
        }
        return listener;
    }

    protected WizardProgressListener getWizardProgressListener() {
        WizardProgressListener listener = (wizardProgressListener != null ? wizardProgressListener.get() : null);
        if (listener == null) {
            Timber.e("getWizardProgressListener() no listener set");
        }
        return listener;
    }

    /**
     * Each interface is checked on its own, so a host implementing several fills all the matching
     * fields. A failed check leaves that field as it was. For example, a host implementing only
     * LoginNavigationListener and WizardProgressListener sets those two fields, and
     * getSignUpNavigationListener() then logs and returns null.
     */
    @Override
    public void onAttach(Context context) {
        // Fragment requires the super call; it runs before any listener field is set.
        super.onAttach(context);

        if (context instanceof LoginNavigationListener) {
            loginNavigationListener = new WeakReference<>((LoginNavigationListener)context);
        }

        if (context instanceof WizardProgressListener) {
            wizardProgressListener = new WeakReference<>((WizardProgressListener)context);
        }

        if (context instanceof ShareWithAuthoritiesAction) {
            shareWithAuthoritiesListener = new WeakReference<>((ShareWithAuthoritiesAction)context);
        }

        if (context instanceof ShareWithGuardiansAction) {
            shareWithGuardiansListener = new WeakReference<>((ShareWithGuardiansAction)context);
        }

        if (context instanceof ActivationNavigationListener) {
            activationNavigationListener = new WeakReference<>((ActivationNavigationListener)context);
        }

        if (context instanceof SettingsNavigationListener) {
            settingsNavigationListener = new WeakReference<>((SettingsNavigationListener)context);
        }

        if (context instanceof ShareAppNavigationListener) {
            shareAppNavigationListener = new WeakReference<>((ShareAppNavigationListener)context);
        }

        if (context instanceof AccountListener) {
            accountListener = new WeakReference<>((AccountListener)context);
        }

        if (context instanceof SignUpNavigationListener) {
            signUpNavigationListener = new WeakReference<>((SignUpNavigationListener)context);
        }
    }
}

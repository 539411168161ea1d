/*
 * Shows the activate-account screen: a toolbar with a tinted close icon, an activation button and
 * the insurer logo of the stored account. onCreate injects accountManager through the
 * application's component, and this must happen before onCreateView reads the stored account. The
 * status bar and app bar colours are set in onResume, so they are applied again each time the
 * screen returns to the foreground.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.TextCallback;

public class ActivationFragment extends BaseFragment {

    AppBarLayout mAppBarLayout;
    Toolbar mDefaultToolbar;
    Button mActivateAccountActivationButton;
    ImageView mActivateAccountInsuranceLogo;
    TextView mActivateAccountNoAgent;
    PreferenceStorage accountManager;
    private Unbinder unbinder;

    public static ActivationFragment newInstance() {
        return new ActivationFragment();
    }

    private void applyStatusBarStyle() {
        UiUtils.setStatusBarStyle(getActivity(), R.color.csk_pink, true);
        this.mAppBarLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.csk_pink));
    }

    private void setUpToolbar() {
        this.mDefaultToolbar.setTitle(R.string.activation_activate_account);
        Drawable icon = IconUtils.getTintedDrawable(this.getContext(), R.drawable.ic_close_nav, R.color.black_primary);
        this.mDefaultToolbar.setNavigationIcon(icon);
        this.mDefaultToolbar.setNavigationOnClickListener(new ActivationFinishListener(this));
    }

    /**
     * Reports onCancel to the text callback, and does nothing when getCallback returns null.
     */
    void activateMyAccount() {
        final TextCallback callback = getCallback();
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activate_account, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        // Setting up the toolbar needs the bound views, so it must run after the bind call.
        this.setUpToolbar();

        // With no stored account, the logo view keeps whatever the layout gives it.
        LeadUser lead = this.accountManager.getUserAccount();
        if (lead != null) {
            UiUtils.loadLevelIcon(lead.getCompanyIdentifier(), this.mActivateAccountInsuranceLogo);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so another screen that changed the status bar does not leave
        // its style behind here.
        this.applyStatusBarStyle();
    }
}

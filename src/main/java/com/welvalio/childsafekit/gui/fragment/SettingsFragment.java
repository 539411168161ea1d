/*
 * Settings screen that shows the current height and weight units, a tick for the chosen language
 * and a version label, and turns row clicks into callbacks to the host, dialogs or restarts.
 * Dependencies are injected in onCreate. Views are bound in onCreateView and released in
 * onDestroyView, so the click methods and updateUnitLabels work only while the view exists. The
 * language is stored in PreferenceStorage as code 0 or 1, and changing it schedules an app
 * restart. The unit labels are refreshed on every onResume.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.ActivationActivity;
import com.welvalio.childsafekit.gui.activity.SettingsActivity;
import com.welvalio.childsafekit.gui.dialog.CompanySplashDialog;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.ProgressCallback;

import com.birbit.android.jobqueue.JobManager;

import java.util.Locale;

public class SettingsFragment extends BaseFragment implements EmptyMarker {

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the view
     * fields.
     */
    private Unbinder unbinder;

    TextView mSettingsCurrentWeightUnit;

    TextView mSettingsCurrentHeightUnit;

    ImageView mSettingsEnglishTick;

    ImageView mSettingsSpanishTick;

    TextView mSettingsVersion;

    LinearLayout mDebugOptions;

    /**
     * Injected in onCreate and read by updateUnitLabels to choose between the metric and imperial
     * labels.
     */
    PreferenceStorage settingsPrefs;

    JobManager jobManager;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((App) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_settings, container, false);

        // Binding must happen before the view fields below are used, because the view fields stay
        // null until this call.
        unbinder = ButterKnife.bind(this, rootView);

        // Code 0 shows the English tick and hides the Spanish one. Any other stored code, such as
        // 1, shows the Spanish tick.
        if (PreferenceStorage.getLanguageCode(getContext()) == 0) {
            mSettingsEnglishTick.setVisibility(View.VISIBLE);
            mSettingsSpanishTick.setVisibility(View.GONE);
        } else {
            mSettingsEnglishTick.setVisibility(View.GONE);
            mSettingsSpanishTick.setVisibility(View.VISIBLE);
        }

        // The fixed version text is inserted into the settings_version_name format string, and the
        // default locale is used for formatting.
        mSettingsVersion.setText(
                String.format(
                        Locale.getDefault(),
                        getString(R.string.settings_version_name),
                        "1.1.36"));

        // The debug options block is hidden unconditionally.
        mDebugOptions.setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and removes the click listeners that the binding set; a second
        // unbind would throw.
        unbinder.unbind();
    }

    /**
     * Reports step 1 with the text of the weight label as set by updateUnitLabels, such as the kg
     * or lbs string. Without a callback the tap does nothing.
     */
    void onWeightSelected() {
        if (getProgressCallback() != null)
            getProgressCallback().onStepResult(1,
                    mSettingsCurrentWeightUnit.getText().toString());
    }

    /**
     * Same as onWeightSelected, but reports step 2 with the height label's text.
     */
    void onHeightSelected() {
        if (getProgressCallback() != null)
            getProgressCallback().onStepResult(2,
                    mSettingsCurrentHeightUnit.getText().toString());
    }

    void onEnglishSelected() {
        // Writes the code and restarts only when the language actually changes. Tapping English
        // while the code is already 0 does nothing.
        if (PreferenceStorage.getLanguageCode(getContext()) != 0) {
            PreferenceStorage.setLanguageCode(getContext(), 0);

            UiUtils.scheduleRestart(getActivity(), false);
        }
    }

    void onSpanishSelected() {
        if (PreferenceStorage.getLanguageCode(getContext()) != 1) {
            PreferenceStorage.setLanguageCode(getContext(), 1);

            UiUtils.scheduleRestart(getActivity(), false);
        }
    }

    /**
     * Forwards the tap to the host through the callback's onError and does nothing else; it is a
     * no-op when no callback is set.
     */
    void onAccountSettings() {
        ProgressCallback listener = getProgressCallback();

        if (listener != null)
            listener.onError();
    }

    /**
     * Reports step 3 with an empty value, because there is no label to pass.
     */
    void onLanguageSettings() {
        ProgressCallback listener = getProgressCallback();

        if (listener != null)
            listener.onStepResult(3, "");
    }

    void onLegalInformation() {
        ProgressCallback listener = getProgressCallback();

        if (listener != null)
            listener.onLegalSelected();
    }

    /**
     * Each label is chosen on its own preference: metric height shows the cm string and any other
     * height shows feet, and weight works the same way with kg and lbs.
     */
    private void updateUnitLabels() {

        if (settingsPrefs.isHeightMetric())
            mSettingsCurrentHeightUnit.setText(R.string.misc_height_cm);
        else
            mSettingsCurrentHeightUnit.setText(R.string.misc_height_feet);

        if (settingsPrefs.isWeightMetric())
            mSettingsCurrentWeightUnit.setText(R.string.misc_weight_kgs);
        else
            mSettingsCurrentWeightUnit.setText(R.string.misc_weight_lbs);
    }

    /**
     * Opens a confirmation dialog. Only the positive button runs SettingsConfirmClickListener with
     * this fragment; the cancel button has no listener and only closes the dialog.
     */
    void deleteAccount() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.settings_delete_account_title)
                .setMessage(R.string.settings_delete_account_description)
                .setPositiveButton(
                        R.string.misc_delete,
                        new SettingsConfirmClickListener(this))
                .setNegativeButton(R.string.misc_cancel, null)
                .create()
                .show();
    }

    /**
     * Opens ActivationActivity and then finishes the host activity, so going back does not return
     * to this screen.
     */
    void activate() {
        ActivationActivity.start(getContext());

        getActivity().finish();
    }

    /**
     * Each popup method passes its own fixed argument to CompanySplashDialog.newInstance and shows
     * the dialog through the child fragment manager, which ties it to this fragment.
     */
    void lnlPopup() {
        CompanySplashDialog.newInstance(4).showSafely(getChildFragmentManager());
    }

    void ailPopup() {
        CompanySplashDialog.newInstance(5).showSafely(getChildFragmentManager());
    }

    void nilcoPopup() {
        CompanySplashDialog.newInstance(10).showSafely(getChildFragmentManager());
    }

    void onGlobalLifePopup() {
        CompanySplashDialog.newInstance(0).showSafely(getChildFragmentManager());
    }

    /**
     * Uses the same title and message as deleteAccount, but the positive button runs
     * SettingsDeleteClickListener instead.
     */
    void fullDelete() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.settings_delete_account_title)
                .setMessage(R.string.settings_delete_account_description)
                .setPositiveButton(
                        R.string.misc_delete,
                        new SettingsDeleteClickListener(this))
                .setNegativeButton(R.string.misc_cancel, null)
                .create()
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshed on every resume, so unit changes made while away from this screen show up when
        // the user returns.
        updateUnitLabels();

        SettingsActivity activity;
        // The toolbar title is set only when the host is a SettingsActivity; any other host keeps
        // its own title.
        if (getActivity() instanceof SettingsActivity) {
            activity = (SettingsActivity) getActivity();
            activity.setToolbarTitle(getString(R.string.settings_title));
        }
    }
}

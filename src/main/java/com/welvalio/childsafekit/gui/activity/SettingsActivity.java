/*
 * Hosts the settings fragments under a toolbar with a tinted back arrow, showing SettingsFragment
 * on a first create. As a ProgressCallback it routes fragment results. A step result opens
 * SettingsChangeRuleFragment with the step type and text, and onError opens
 * SettingsAccountFragment. A legal selection shows LegalBottomSheet only if it is absent. Cancel
 * launches EditUserActivity with 0 and complete launches it with 1.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.dialog.LegalBottomSheet;
import com.welvalio.childsafekit.gui.fragment.SettingsAccountFragment;
import com.welvalio.childsafekit.gui.fragment.SettingsChangeRuleFragment;
import com.welvalio.childsafekit.gui.fragment.SettingsFragment;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.wizard.ProgressCallback;

public class SettingsActivity extends BaseFragmentActivity
        implements ProgressCallback {

    /**
     * ButterKnife.bind in onCreate sets this before setupToolbar uses it.
     */
    Toolbar mDefaultToolbar;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    private void setupToolbar() {
        mDefaultToolbar.setTitle(R.string.settings_title);
        Drawable d = IconUtils.getTintedDrawable(this, R.drawable.ic_arrow_left,
                R.color.black_primary);
        mDefaultToolbar.setNavigationIcon(d);
        mDefaultToolbar.setNavigationOnClickListener(new SettingsBackClickListener(this));
    }

    @Override
    public void onStepResult(int stepType, String textToPass) {
        showFragment(SettingsChangeRuleFragment.newInstance(stepType, textToPass),
                true, true);
    }

    @Override
    public void onLegalSelected() {
        LegalBottomSheet.showIfAbsent(getSupportFragmentManager());
    }

    @Override
    public void onCancelled() {
        EditUserActivity.launch(this, 0);
    }

    @Override
    public void onComplete() {
        EditUserActivity.launch(this, 1);
    }

    /**
     * Replaces the fixed title set in setupToolbar with any given text.
     */
    public void setToolbarTitle(String title) {
        mDefaultToolbar.setTitle(title);
    }

    @Override
    public void onError() {
        showFragment(SettingsAccountFragment.newInstance(), true, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);
        ButterKnife.bind(this);

        setupToolbar();

        // Only on a first create, so a recreated activity keeps its restored fragments without a
        // duplicate SettingsFragment.
        if (savedInstanceState == null) {
            showFragment(SettingsFragment.newInstance(), false, false);
        }
    }
}

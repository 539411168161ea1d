/*
 * Binds SettingsFragment's six display fields to views in the inflated layout and attaches a click
 * listener to fourteen clickable rows. Each listener is built with this binding and the fragment.
 * The clickable views are kept in fields because the fragment holds no reference to them, and
 * unbind needs them to detach the listeners. The constructor throws when any required id is
 * absent, and unbind may run only once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the flag for a binding that has already been
   * cleared.
   */
  private SettingsFragment target;

  /**
   * Each of these view fields exists only so unbind can remove the listener that the constructor
   * attached.
   */
  private View viewWeightUnit;

  private View viewHeightUnit;

  private View viewEnglishToggle;

  private View viewSpanishToggle;

  private View viewAccount;

  private View viewLanguage;

  private View viewLegal;

  private View viewDelete;

  private View viewActivate;

  private View viewLnlPopup;

  private View viewAilPopup;

  private View viewNilcoPopup;

  private View viewGlobalLifePopup;

  private View viewFullDelete;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type, and the quoted
    // field name goes into the error message.
    target.mSettingsCurrentWeightUnit = Utils.findRequiredViewAsType(source, R.id.settings_current_weight_unit, "field 'mSettingsCurrentWeightUnit'", TextView.class);
    target.mSettingsCurrentHeightUnit = Utils.findRequiredViewAsType(source, R.id.settings_current_height_unit, "field 'mSettingsCurrentHeightUnit'", TextView.class);
    target.mSettingsEnglishTick = Utils.findRequiredViewAsType(source, R.id.settings_english_tick, "field 'mSettingsEnglishTick'", ImageView.class);
    target.mSettingsSpanishTick = Utils.findRequiredViewAsType(source, R.id.settings_spanish_tick, "field 'mSettingsSpanishTick'", ImageView.class);
    target.mSettingsVersion = Utils.findRequiredViewAsType(source, R.id.settings_version, "field 'mSettingsVersion'", TextView.class);
    target.mDebugOptions = Utils.findRequiredViewAsType(source, R.id.settings_debug_options, "field 'mDebugOptions'", LinearLayout.class);
    // Clickable rows are only looked up, not cast, because the fragment stores no field for them.
    // The description names the fragment method that the row's click is meant to reach.
    view = Utils.findRequiredView(source, R.id.settings_weight_unit, "method 'onWeightSelected'");
    viewWeightUnit = view;
    view.setOnClickListener(new SettingsWeightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_height_unit, "method 'onHeightSelected'");
    viewHeightUnit = view;
    view.setOnClickListener(new SettingsHeightClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_english_toggle, "method 'onEnglishSelected'");
    viewEnglishToggle = view;
    view.setOnClickListener(new SettingsEnglishClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_spanish_toggle, "method 'onSpanishSelected'");
    viewSpanishToggle = view;
    view.setOnClickListener(new SettingsSpanishClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_account, "method 'onAccountSettings'");
    viewAccount = view;
    view.setOnClickListener(new SettingsAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_language, "method 'onLanguageSettings'");
    viewLanguage = view;
    view.setOnClickListener(new SettingsLanguageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_legal, "method 'onLegalInformation'");
    viewLegal = view;
    view.setOnClickListener(new SettingsLegalClickListener(this, target));
    // The settings_delete row goes with deleteAccount, and the settings_full_delete row further
    // down goes with fullDelete. Each has its own listener class.
    view = Utils.findRequiredView(source, R.id.settings_delete, "method 'deleteAccount'");
    viewDelete = view;
    view.setOnClickListener(new SettingsDeleteAccountClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_activate, "method 'activate'");
    viewActivate = view;
    view.setOnClickListener(new SettingsActivateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.settings_lnl_popup, "method 'lnlPopup'");
    viewLnlPopup = view;
    view.setOnClickListener(new SettingsLnlPopupAction(this, target));
    view = Utils.findRequiredView(source, R.id.settings_ail_popup, "method 'ailPopup'");
    viewAilPopup = view;
    view.setOnClickListener(new SettingsAilPopupAction(this, target));
    view = Utils.findRequiredView(source, R.id.settings_nilco_popup, "method 'nilcoPopup'");
    viewNilcoPopup = view;
    view.setOnClickListener(new SettingsNilcoPopupAction(this, target));
    view = Utils.findRequiredView(source, R.id.settings_global_life_popup, "method 'onGlobalLifePopup'");
    viewGlobalLifePopup = view;
    view.setOnClickListener(new SettingsGlobalLifePopupAction(this, target));
    view = Utils.findRequiredView(source, R.id.settings_full_delete, "method 'fullDelete'");
    viewFullDelete = view;
    view.setOnClickListener(new SettingsFullDeleteAction(this, target));
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding on to the destroyed view hierarchy.
    target.mSettingsCurrentWeightUnit = null;
    target.mSettingsCurrentHeightUnit = null;
    target.mSettingsEnglishTick = null;
    target.mSettingsSpanishTick = null;
    target.mSettingsVersion = null;
    target.mDebugOptions = null;

    // Each listener is removed before the reference is dropped, so the views no longer point back
    // to this binding or to the fragment.
    viewWeightUnit.setOnClickListener(null);
    viewWeightUnit = null;
    viewHeightUnit.setOnClickListener(null);
    viewHeightUnit = null;
    viewEnglishToggle.setOnClickListener(null);
    viewEnglishToggle = null;
    viewSpanishToggle.setOnClickListener(null);
    viewSpanishToggle = null;
    viewAccount.setOnClickListener(null);
    viewAccount = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
    viewLegal.setOnClickListener(null);
    viewLegal = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewActivate.setOnClickListener(null);
    viewActivate = null;
    viewLnlPopup.setOnClickListener(null);
    viewLnlPopup = null;
    viewAilPopup.setOnClickListener(null);
    viewAilPopup = null;
    viewNilcoPopup.setOnClickListener(null);
    viewNilcoPopup = null;
    viewGlobalLifePopup.setOnClickListener(null);
    viewGlobalLifePopup = null;
    viewFullDelete.setOnClickListener(null);
    viewFullDelete = null;
  }
}

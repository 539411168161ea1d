/*
 * Connects ShareAppDetailsFragment to its layout: the constructor finds eleven views by id,
 * including seven input widgets, the toolbar, the app bar, a button and the share text, and casts
 * each to the field's type. Only the share text gets a click listener here, so it is the one view
 * reference kept for unbinding. unbind nulls every field, detaches that listener and throws if it
 * runs a second time.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.WizardDataInputWidget;

public class ShareAppDetailsFragment_ViewBinding implements Unbinder {
  private ShareAppDetailsFragment target;

  /**
   * Kept only so unbind can remove the share view's click listener.
   */
  private View viewShare;

  public ShareAppDetailsFragment_ViewBinding(final ShareAppDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // Fetched untyped first so one reference serves the cast, the stored copy and the listener.
    view = Utils.findRequiredView(source, R.id.share_app_share, "field 'mShareAppShare' and method 'onShareAppDetails'");
    target.mShareAppShare = Utils.castView(view, R.id.share_app_share, "field 'mShareAppShare'", TextView.class);
    viewShare = view;
    view.setOnClickListener(new ShareAppDetailsShareListener(this, target));
    target.mShareAppDetailsFirstName = Utils.findRequiredViewAsType(source, R.id.share_app_details_first_name, "field 'mShareAppDetailsFirstName'", WizardDataInputWidget.class);
    target.mShareAppDetailsLastName = Utils.findRequiredViewAsType(source, R.id.share_app_details_last_name, "field 'mShareAppDetailsLastName'", WizardDataInputWidget.class);
    target.mShareAppDetailsNumber = Utils.findRequiredViewAsType(source, R.id.share_app_details_number, "field 'mShareAppDetailsNumber'", WizardDataInputWidget.class);
    target.mShareAppDetailsState = Utils.findRequiredViewAsType(source, R.id.share_app_details_state, "field 'mShareAppDetailsState'", WizardDataInputWidget.class);
    target.mShareAppDetailsCity = Utils.findRequiredViewAsType(source, R.id.share_app_details_city, "field 'mShareAppDetailsCity'", WizardDataInputWidget.class);
    target.mShareAppDetailsRelationship = Utils.findRequiredViewAsType(source, R.id.share_app_details_relationship, "field 'mShareAppDetailsRelationship'", WizardDataInputWidget.class);
    // This button is bound as a field only; no click listener is attached to it here.
    target.mShareAppDetailsButton = Utils.findRequiredViewAsType(source, R.id.share_app_details_button, "field 'mShareAppDetailsButton'", Button.class);
    target.mShareAppDetailsContactName = Utils.findRequiredViewAsType(source, R.id.share_app_details_contact_name, "field 'mShareAppDetailsContactName'", WizardDataInputWidget.class);
  }

  @Override
  public void unbind() {
    ShareAppDetailsFragment target = this.target;
    // Clearing target first makes any repeated unbind fail at the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultToolbar = null;
    target.mAppBarLayout = null;
    target.mShareAppShare = null;
    target.mShareAppDetailsFirstName = null;
    target.mShareAppDetailsLastName = null;
    target.mShareAppDetailsNumber = null;
    target.mShareAppDetailsState = null;
    target.mShareAppDetailsCity = null;
    target.mShareAppDetailsRelationship = null;
    target.mShareAppDetailsButton = null;
    target.mShareAppDetailsContactName = null;

    // Detaching the listener stops clicks on the share view from reaching the listener built with
    // the fragment.
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}

/*
 * Connects the share-via fragment's fields to its layout views and gives the next button and the
 * contact list button click listeners, each built from this binding and the fragment. The contact
 * list button gets only a listener and is not stored on the fragment. unbind clears the fragment's
 * view fields, removes both listeners and can run only once.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareViaFragment_ViewBinding implements Unbinder {
  private ShareViaFragment target;

  private View nextView;

  private View contactListButtonView;

  public ShareViaFragment_ViewBinding(final ShareViaFragment target, View source) {
    this.target = target;

    View view;
    target.mSharingContactOr = Utils.findRequiredViewAsType(source, R.id.sharing_contact_or, "field 'mSharingContactOr'", TextView.class);
    target.mSharingEnterPhoneNumber = Utils.findRequiredViewAsType(source, R.id.sharing_enter_phone_number, "field 'mSharingEnterPhoneNumber'", TextInputEditText.class);
    // The next view is kept twice: cast into the fragment field, and held in nextView for use by
    // unbind.
    view = Utils.findRequiredView(source, R.id.sharing_navigation_next, "field 'mSharingNavigationNext' and method 'onNext'");
    target.mSharingNavigationNext = Utils.castView(view, R.id.sharing_navigation_next, "field 'mSharingNavigationNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new ShareViaNextClickListener(this,target));
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mShareCreateTxt = Utils.findRequiredViewAsType(source, R.id.share_create_txt, "field 'mShareCreateTxt'", TextView.class);
    // Only this view's clicks matter, so it is found without a cast and kept solely in
    // contactListButtonView.
    view = Utils.findRequiredView(source, R.id.sharing_contact_list_button, "method 'onOpenContactList'");
    contactListButtonView = view;
    view.setOnClickListener(new ShareViaContactListClickListener(this,target));
  }

  @Override
  public void unbind() {
    ShareViaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSharingContactOr = null;
    target.mSharingEnterPhoneNumber = null;
    target.mSharingNavigationNext = null;
    target.mDefaultToolbar = null;
    target.mShareCreateTxt = null;

    // Removing the listeners from the kept views stops them from pointing at this binding and the
    // fragment after unbind.
    nextView.setOnClickListener(null);
    nextView = null;
    contactListButtonView.setOnClickListener(null);
    contactListButtonView = null;
  }
}

/*
 * Connects a ShareFragment to its inflated layout: the constructor looks up the share button,
 * stores it in the fragment and attaches a click listener built from this binding and the
 * fragment, and unbind later reverses this. The binding keeps its own reference to the button view
 * so the listener can still be detached after the fragment's field is cleared.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  private View sharingShareButtonView;

  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sharing_share_button, "field 'mSharingShareButton' and method 'onShareTheApp'");
    target.mSharingShareButton = Utils.castView(view, R.id.sharing_share_button, "field 'mSharingShareButton'", Button.class);
    sharingShareButtonView = view;
    view.setOnClickListener(new ShareAppClick(this, target));
  }

  @Override
  public void unbind() {
    ShareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSharingShareButton = null;

    sharingShareButtonView.setOnClickListener(null);
    sharingShareButtonView = null;
  }
}

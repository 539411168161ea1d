/*
 * Butter Knife binding for the photo slot: it finds four views and wires the remove icon's click
 * to removeImage, and unbind both nulls the fields and detaches that click handler.
 */
package com.welvalio.childsafekit.gui.widget;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class UploadPhotosViewHolder_ViewBinding implements Unbinder {
  private UploadPhotosViewHolder target;

  /**
   * Kept so unbind can clear the click listener after target has been nulled.
   */
  private View removeIconView;

  public UploadPhotosViewHolder_ViewBinding(UploadPhotosViewHolder target, View source) {
    this.target = target;

    target.mUploadImagePlaceholder = Utils.findRequiredViewAsType(source, R.id.upload_image_placeholder, "field 'mUploadImagePlaceholder'", ImageView.class);
    target.mUploadImagePreview = Utils.findRequiredViewAsType(source, R.id.upload_image_preview, "field 'mUploadImagePreview'", ImageView.class);
    target.mUploadImageCardView = Utils.findRequiredViewAsType(source, R.id.upload_image_cardview, "field 'mUploadImageCardView'", CardView.class);
    // One lookup serves both the field and the click handler, and castView then checks that it is
    // an ImageView.
    View view = Utils.findRequiredView(source, R.id.upload_image_remove_icon, "field 'mUploadImageRemoveIcon' and method 'removeImage'");
    target.mUploadImageRemoveIcon = Utils.castView(view, R.id.upload_image_remove_icon, "field 'mUploadImageRemoveIcon'", ImageView.class);
    removeIconView = view;
    // Debouncing drops repeat taps on the icon while one click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeImage();
      }
    });
  }

  @Override
  public void unbind() {
    UploadPhotosViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUploadImagePlaceholder = null;
    target.mUploadImagePreview = null;
    target.mUploadImageCardView = null;
    target.mUploadImageRemoveIcon = null;

    // Removing the listener drops the anonymous class's hold on the former target.
    removeIconView.setOnClickListener(null);
    removeIconView = null;
  }
}

/*
 * Finds the image view and toolbar by id under a root view, the window's decor view by default,
 * and assigns them to the activity. unbind clears them. Each lookup is required, so a missing or
 * wrongly typed view fails during binding, and the error names the field.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ImageViewActivity_ViewBinding implements Unbinder {
  private ImageViewActivity target;

  public ImageViewActivity_ViewBinding(ImageViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewActivity_ViewBinding(ImageViewActivity target, View source) {
    this.target = target;

    target.mActivityImageViewImageview = Utils.findRequiredViewAsType(source, R.id.activity_image_view_imageview, "field 'mActivityImageViewImageview'", ImageView.class);
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ImageViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating.
    this.target = null;

    target.mActivityImageViewImageview = null;
    target.mDefaultToolbar = null;
  }
}

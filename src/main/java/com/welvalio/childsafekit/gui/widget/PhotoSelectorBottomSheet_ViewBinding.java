/*
 * Binds the camera and gallery rows of the photo selector into its two layout fields and attaches
 * click listeners to them; unbind clears the fields and detaches the listeners.
 */
package com.welvalio.childsafekit.gui.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class PhotoSelectorBottomSheet_ViewBinding implements Unbinder {
  private PhotoSelectorBottomSheet target;

  private View cameraView;

  private View galleryView;

  public PhotoSelectorBottomSheet_ViewBinding(final PhotoSelectorBottomSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.photo_selector_from_camera, "field 'mPhotoSelectorFromCamera' and method 'openCamera'");
    // castView checks that the found view is a LinearLayout and throws with the field description
    // if it is not, so a layout that changes the row type fails at bind time.
    target.mPhotoSelectorFromCamera = Utils.castView(view, R.id.photo_selector_from_camera, "field 'mPhotoSelectorFromCamera'", LinearLayout.class);
    cameraView = view;
    view.setOnClickListener(new OpenCameraListener(this, target));
    view = Utils.findRequiredView(source, R.id.photo_selector_from_gallery, "field 'mPhotoSelectorFromGallery' and method 'openGallery'");
    target.mPhotoSelectorFromGallery = Utils.castView(view, R.id.photo_selector_from_gallery, "field 'mPhotoSelectorFromGallery'", LinearLayout.class);
    galleryView = view;
    view.setOnClickListener(new OpenGalleryListener(this, target));
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and the nulled target
    // is what makes a second unbind throw.
    PhotoSelectorBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoSelectorFromCamera = null;
    target.mPhotoSelectorFromGallery = null;

    cameraView.setOnClickListener(null);
    cameraView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
  }
}

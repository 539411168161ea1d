/*
 * Connects NewChildPhotosFragment's view fields to the inflated layout and wires the upload
 * button's click, then undoes both on unbind. The constructor looks up each view by id and type.
 * Every lookup is required, so a missing view, or one of another type, fails during binding
 * instead of leaving a null field.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class NewChildPhotosFragment_ViewBinding implements Unbinder {
  private NewChildPhotosFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same button.
   */
  private View uploadButtonView;

  public NewChildPhotosFragment_ViewBinding(final NewChildPhotosFragment target, View source) {
    this.target = target;

    View view;
    target.mCreateChildStepThreeProgress = Utils.findRequiredViewAsType(source, R.id.create_child_step_three_progress, "field 'mCreateChildStepThreeProgress'", ImageView.class);
    target.mCreateChildStepThreeTitle = Utils.findRequiredViewAsType(source, R.id.create_child_step_three_title, "field 'mCreateChildStepThreeTitle'", TextView.class);
    target.mCreateChildStepThreePhotosImage = Utils.findRequiredViewAsType(source, R.id.create_child_step_three_photos_image, "field 'mCreateChildStepThreePhotosImage'", ImageView.class);
    target.mCreateChildStepThreePhotosRecyclerview = Utils.findRequiredViewAsType(source, R.id.create_child_step_three_photos_recyclerview, "field 'mCreateChildStepThreePhotosRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.create_child_step_three_upload_button, "field 'mCreateChildStepThreeUploadButton' and method 'openCameraPicker'");
    target.mCreateChildStepThreeUploadButton = Utils.castView(view, R.id.create_child_step_three_upload_button, "field 'mCreateChildStepThreeUploadButton'", Button.class);
    uploadButtonView = view;
    // The listener holds both this binding and the fragment, and the binding description names
    // openCameraPicker as the click target.
    view.setOnClickListener(new PhotosCameraPickerClickListener(this,target));
  }

  @Override
  public void unbind() {
    NewChildPhotosFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the destroyed view hierarchy.
    target.mCreateChildStepThreeProgress = null;
    target.mCreateChildStepThreeTitle = null;
    target.mCreateChildStepThreePhotosImage = null;
    target.mCreateChildStepThreePhotosRecyclerview = null;
    target.mCreateChildStepThreeUploadButton = null;

    // Detaching the listener releases its hold on the binding and the fragment.
    uploadButtonView.setOnClickListener(null);
    uploadButtonView = null;
  }
}

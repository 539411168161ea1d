/*
 * Connects NewChildFingerprintsFragment to its inflated layout: the constructor finds each view by
 * id, checks its class and stores it in the matching fragment field. The remove icon and the
 * upload button also receive click listeners. ButterKnife.bind in the fragment creates this object
 * and returns it as the Unbinder that onDestroyView calls. unbind clears every field and both
 * listeners, and a second call throws.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class NewChildFingerprintsFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private NewChildFingerprintsFragment target;

    /**
     * This and uploadButtonView are kept only so unbind can detach the listeners set in the
     * constructor.
     */
    private View removeIconView;

    private View uploadButtonView;

    public NewChildFingerprintsFragment_ViewBinding(final NewChildFingerprintsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another class, and the quoted text names the field in that message.
        target.mCreateChildStepFiveProgress = Utils.findRequiredViewAsType(source, R.id.create_child_step_five_progress, "field 'mCreateChildStepFiveProgress'", ImageView.class);
        target.mCreateChildStepFiveTitle = Utils.findRequiredViewAsType(source, R.id.create_child_step_five_title, "field 'mCreateChildStepFiveTitle'", TextView.class);
        target.mCreateChildStepFiveFingerprintsPlaceholder = Utils.findRequiredViewAsType(source, R.id.create_child_step_five_fingerprints_placeholder, "field 'mCreateChildStepFiveFingerprintsPlaceholder'", ImageView.class);
        target.mUploadImagePreview = Utils.findRequiredViewAsType(source, R.id.upload_image_preview, "field 'mUploadImagePreview'", ImageView.class);
        target.mUploadImageCardview = Utils.findRequiredViewAsType(source, R.id.upload_image_cardview, "field 'mUploadImageCardview'", CardView.class);
        // Views that carry a click handler are fetched untyped first, so one reference can be cast
        // into the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.upload_image_remove_icon, "field 'mUploadImageRemoveIcon' and method 'removeImage'");
        target.mUploadImageRemoveIcon = Utils.castView(view, R.id.upload_image_remove_icon, "field 'mUploadImageRemoveIcon'", ImageView.class);
        removeIconView = view;
        // The listener receives both this binding and the target fragment; unbind detaches it
        // through removeIconView.
        view.setOnClickListener(new NewChildFingerprintsRemoveImageListener(this, target));
        target.mCreateChildStepFivePreviewContainer = Utils.findRequiredViewAsType(source, R.id.create_child_step_five_preview_container, "field 'mCreateChildStepFivePreviewContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.create_child_step_five_upload_button, "field 'mCreateChildStepFiveUploadButton' and method 'openCamera'");
        target.mCreateChildStepFiveUploadButton = Utils.castView(view, R.id.create_child_step_five_upload_button, "field 'mCreateChildStepFiveUploadButton'", Button.class);
        uploadButtonView = view;
        view.setOnClickListener(new OpenCameraClickListener(this, target));
        target.mNewChildFingerPrintBody = Utils.findRequiredViewAsType(source, R.id.new_child_fingerprint_body, "field 'mNewChildFingerPrintBody'", TextView.class);
        target.mNewChildFingerPrintSubhead = Utils.findRequiredViewAsType(source, R.id.new_child_fingerprint_subhead, "field 'mNewChildFingerPrintSubhead'", TextView.class);
        target.mNewChildFingerPrintInstruction = Utils.findRequiredViewAsType(source, R.id.new_child_fingerprint_instruction, "field 'mNewChildFingerPrintInstruction'", TextView.class);
        target.mNewChildFingerPrintInstructionDone = Utils.findRequiredViewAsType(source, R.id.new_child_fingerprint_instruction_done, "field 'mNewChildFingerPrintInstructionDone'", TextView.class);
    }

    @Override
    public void unbind() {
        NewChildFingerprintsFragment target = this.target;
        // Reading and clearing target first makes a repeated unbind throw instead of nulling the
        // fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed views while the
        // fragment instance itself may live on.
        target.mCreateChildStepFiveProgress = null;
        target.mCreateChildStepFiveTitle = null;
        target.mCreateChildStepFiveFingerprintsPlaceholder = null;
        target.mUploadImagePreview = null;
        target.mUploadImageCardview = null;
        target.mUploadImageRemoveIcon = null;
        target.mCreateChildStepFivePreviewContainer = null;
        target.mCreateChildStepFiveUploadButton = null;
        target.mNewChildFingerPrintBody = null;
        target.mNewChildFingerPrintSubhead = null;
        target.mNewChildFingerPrintInstruction = null;
        target.mNewChildFingerPrintInstructionDone = null;

        // Removing the listeners leaves the old views holding no reference to this binding or the
        // fragment.
        removeIconView.setOnClickListener(null);
        removeIconView = null;
        uploadButtonView.setOnClickListener(null);
        uploadButtonView = null;
    }
}

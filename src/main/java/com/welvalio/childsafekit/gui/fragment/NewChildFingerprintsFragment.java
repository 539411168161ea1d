/*
 * Runs the wizard step that photographs a child's fingerprints and passes the photo's path to the
 * wizard. openCamera checks storage and then camera permission, creates an output file, records
 * its path in imagePath and starts the system camera. onActivityResult compresses that photo,
 * deletes the original and calls showPreview, which replaces imagePath with the compressed file's
 * path. Permission requests and the camera launch share one request code, and a granted permission
 * sends control back into openCamera. getChildProfileAction copies whatever imagePath holds into
 * the child.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.CreateChildProfileActivity;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.util.CameraFileProvider;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.wizard.GuardianActionCallback;
import com.welvalio.childsafekit.wizard.ProfileActionProvider;

import java.io.File;

/**
 * The fifth step of the add child wizard.
 */
public class NewChildFingerprintsFragment extends BaseFragment implements EmptyMarker, ProfileActionProvider {
    /**
     * Serves as both the startActivityForResult code and the requestPermissions code, so
     * onActivityResult and onRequestPermissionsResult both match on it.
     */
    private static final int CAMERA_REQUEST_CODE = 1234;
    ImageView mCreateChildStepFiveProgress;
    TextView mCreateChildStepFiveTitle;
    ImageView mCreateChildStepFiveFingerprintsPlaceholder;
    ImageView mUploadImagePreview;
    CardView mUploadImageCardview;
    ImageView mUploadImageRemoveIcon;
    FrameLayout mCreateChildStepFivePreviewContainer;
    Button mCreateChildStepFiveUploadButton;
    TextView mNewChildFingerPrintBody;
    TextView mNewChildFingerPrintSubhead;
    TextView mNewChildFingerPrintInstruction;
    TextView mNewChildFingerPrintInstructionDone;
    private Unbinder unbinder;
    // ---------------------------------------------------------------------------------------------
    // Fields
    // ---------------------------------------------------------------------------------------------
    private Child child;
    /**
     * Holds the camera's output path, then the compressed file's path once showPreview runs, and
     * null after a cancelled capture or removeImage; it is the only value this step writes into
     * the child.
     */
    private String imagePath;

    /**
     * Creates a new {@link NewChildFingerprintsFragment} of this class.
     *
     * @param child     Child to add/edit.
     * @param isEditing True if the user is editing this child.
     * @return Newly created {@link NewChildFingerprintsFragment}.
     */
    public static NewChildFingerprintsFragment newInstance(final Child child, final boolean isEditing) {
        final NewChildFingerprintsFragment fragment = new NewChildFingerprintsFragment();

        // The keys written here must match the ones onCreateView reads back from getArguments each
        // time the view is created.
        final Bundle args = new Bundle();
        {
            args.putParcelable("CHILD", child);
            args.putBoolean("IS_EDITING", isEditing);
        }
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The container toggle runs only when the container is hidden, so a second call just swaps the
     * image; disabling the upload button blocks another photo until removeImage enables it again.
     */
    private void showPreview(File file) {
        if (mCreateChildStepFivePreviewContainer.getVisibility() == View.GONE) {
            mCreateChildStepFivePreviewContainer.setVisibility(View.VISIBLE);
            mCreateChildStepFiveFingerprintsPlaceholder.setVisibility(View.GONE);
        }
        imagePath = file.getAbsolutePath();
        // fit and centerCrop scale the photo to fill the preview's measured size and crop whatever
        // overflows.
        final com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(getContext()).load(file);
        request.fit();
        request.centerCrop();
        request.into(mUploadImagePreview);
        mCreateChildStepFiveUploadButton.setEnabled(false);
        mNewChildFingerPrintBody.setVisibility(View.GONE);
        mNewChildFingerPrintInstruction.setVisibility(View.VISIBLE);
        mNewChildFingerPrintInstructionDone.setVisibility(View.VISIBLE);
        mNewChildFingerPrintSubhead.setVisibility(View.GONE);
    }

    @Override
    public CreateChildProfileActivity.WizardState getChildProfileAction() {
        // The step is always reported valid, so the photo is optional; fingerprints receives null
        // when no photo is held.
        final CreateChildProfileActivity.WizardState childProfileState = new CreateChildProfileActivity.WizardState();
        childProfileState.setStep(5);
        this.child.setFingerprints(imagePath);
        childProfileState.setValid(true);
        childProfileState.setProfile(child);
        return childProfileState;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed capture drops the recorded path, so null is stored unless a later
        // photo succeeds.
        if (resultCode != Activity.RESULT_OK) {
            imagePath = null;
            return;
        }
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                // Make sure we have write permission.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The request reuses the camera code, so a grant reaches
                    // onRequestPermissionsResult and calls openCamera.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE);
                    break;
                }
                final File file = IconUtils.compressImage(getContext(), imagePath);
                // A null result from compressImage is treated as failure: the original is not
                // deleted and only a toast appears.
                if (file != null) {
                    // The delete runs while the log arguments are built, even when nothing is
                    // logged; removing this line would leave the uncompressed original on disk.
                    timber.log.Timber.d("compressAndReturnPhoto(%s) - Original photo deleted: " + new File(imagePath).delete(), imagePath);
                    showPreview(file);
                } else {
                    Toast.makeText(getContext(), R.string.error_unable_to_compress_image, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Create the layout.
        final View v = inflater.inflate(R.layout.fragment_create_child_step_five, container, false);
        // The returned Unbinder is released in onDestroyView, after which every bound view field
        // is null.
        unbinder = ButterKnife.bind(this, v);

        // Initialize fields.
        boolean isEditing = false;
        final Bundle args = getArguments();
        if (args != null) {
            child = args.getParcelable("CHILD");
            isEditing = args.getBoolean("IS_EDITING");
        }

        // Edit mode makes the progress image invisible, so it keeps its space, and removes the
        // title; showing an existing preview also sets imagePath, so saving unchanged keeps the
        // stored path.
        if (isEditing) {
            // Set the UI.
            mCreateChildStepFiveProgress.setVisibility(View.INVISIBLE);
            mCreateChildStepFiveTitle.setVisibility(View.GONE);

            // Get the image and load it if there is one.
            if (child.getFingerprints() != null && !child.getFingerprints().isEmpty()) {
                showPreview(new File(child.getFingerprints()));
            }
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // openCamera re-checks both permissions, so granting storage leads straight into the
            // camera permission request if that one is still missing.
            if (requestCode == CAMERA_REQUEST_CODE) {
                openCamera();
            }
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
            // The user denied the permission with "Never ask again" - direct him to the settings to change the permissions.
            new AlertDialog.Builder(getContext())
                    .setMessage(R.string.error_enable_permission_to_take_photo)
                    .setPositiveButton(R.string.misc_app_settings, new NewChildFingerprintsDialogListener(this))
                    .setNegativeButton(R.string.misc_cancel, null)
                    .create()
                    .show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof CreateChildProfileActivity) {
            ((CreateChildProfileActivity) getActivity()).setIndicators(false, false, false, false, false, true);
            ((CreateChildProfileActivity) getActivity()).setNextText(getString(R.string.misc_done));
            ((CreateChildProfileActivity) getActivity()).setFooterVisible(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Notify page changed.
        final GuardianActionCallback guardianActionCallback = getGuardianActionCallback();
        if (guardianActionCallback != null) {
            // The same step number, 5, is set in getChildProfileAction.
            guardianActionCallback.onPageChanged(5);
        }
    }

    void openCamera() {
        // Make sure we have the required permission.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE);
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            final File file = CameraFileProvider.createImageFile(getContext(), 1);
            // started stays false when no file could be created or no activity handles the capture
            // intent, which leads to the error toast.
            boolean started = false;
            if (file != null) {
                // The path is recorded before launching because onActivityResult reads the photo
                // from imagePath, not from the result intent.
                imagePath = file.getAbsolutePath();
                final Uri uri = CameraFileProvider.getUriForFile(getContext(), file);

                final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera writes the full image to this URI, so the result's
                // data intent is never read.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                try {
                    startActivityForResult(intent, CAMERA_REQUEST_CODE);
                    started = true;
                } catch (ActivityNotFoundException ignore) {
                    // no activity found?
                }
            }
            if (!started) {
                Toast.makeText(getContext(), R.string.error_unable_to_start_camera_request, Toast.LENGTH_LONG).show();
            }
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        }
    }

    void removeImage() {
        // Restore the placeholder image.
        mCreateChildStepFivePreviewContainer.setVisibility(View.GONE);
        mCreateChildStepFiveFingerprintsPlaceholder.setVisibility(View.VISIBLE);
        // Clearing the path makes the next getChildProfileAction store null fingerprints, and the
        // re-enabled button allows a new photo.
        imagePath = null;
        mCreateChildStepFiveUploadButton.setEnabled(true);
    }
}

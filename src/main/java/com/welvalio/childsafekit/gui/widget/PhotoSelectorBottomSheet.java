/*
 * Lets the user pick a photo from the camera or the gallery, compresses each chosen image with
 * IconUtils and passes the compressed file to a FileCallback. Callers find the sheet by TAG, and
 * attachListener hands an existing sheet a new listener, which matters because the callback is
 * held only weakly. openCamera and openGallery check permissions first and request any that are
 * missing; onRequestPermissionsResult then re-enters the method that matches the request code.
 * onActivityResult routes a capture or a pick into processPhoto, and the camera's output path
 * survives recreation as photoFilePath in the saved state.
 */
package com.welvalio.childsafekit.gui.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.util.CameraFileProvider;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.wizard.FileCallback;

import java.io.File;
import java.lang.ref.WeakReference;

public class PhotoSelectorBottomSheet extends BottomSheetDialogFragment
        implements EmptyMarker {

    private static final String TAG = PhotoSelectorBottomSheet.class.getSimpleName();

    /**
     * Shared by the capture request and by the storage permission requests from processPhoto and
     * openCamera; a grant under this code re-enters openCamera.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 1234;

    private static final int REQUEST_CODE_SELECT_PHOTO = 2831;

    private Unbinder unbinder;

    /**
     * Weak, so the sheet does not keep its listener alive; once the reference is cleared, images
     * are still compressed but delivered to no one.
     */
    private WeakReference<FileCallback> photoSelectorListener;

    LinearLayout mPhotoSelectorFromCamera;

    LinearLayout mPhotoSelectorFromGallery;

    /**
     * Set in openCamera before the capture starts and read back when the result arrives, possibly
     * in a recreated fragment, through onSaveInstanceState and onCreate.
     */
    private String photoFilePath;

    /**
     * Does nothing when no fragment has TAG or the tagged fragment is of another type.
     */
    public static void attachListener(FragmentManager fragmentManager, FileCallback listener) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof PhotoSelectorBottomSheet) {
            final PhotoSelectorBottomSheet bottomSheet = (PhotoSelectorBottomSheet) fragment;
            bottomSheet.setPhotoSelectorListener(listener);
        }
    }

    /**
     * Creates a sheet only when none is tagged TAG. Otherwise the listener and openCamera flag are
     * ignored. The flag goes into the arguments and is cleared once the camera has been started.
     */
    public static void showIfAbsent(FragmentManager fragmentManager, FileCallback listener, boolean openCamera) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            final PhotoSelectorBottomSheet bottomSheet = new PhotoSelectorBottomSheet();
            final Bundle bundle = new Bundle();
            bundle.putBoolean("OPEN_CAMERA", openCamera);
            bottomSheet.setArguments(bundle);
            bottomSheet.setPhotoSelectorListener(listener);
            bottomSheet.show(fragmentManager, TAG);
        }
    }

    /**
     * Without storage permission it only requests it and returns, leaving this photo unprocessed.
     * A missing file or a failed compression shows a toast and keeps the sheet open. On success
     * the listener, if still reachable, gets the compressed file and the sheet dismisses.
     */
    private void processPhoto(String filePath, boolean deleteOriginal) {
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_TAKE_PHOTO);
            return;
        }

        File photoOriginal = new File(filePath);
        if (!photoOriginal.exists()) {
            Toast.makeText(getContext(), R.string.error_image_does_not_exist, Toast.LENGTH_LONG).show();
            return;
        }
        File compressed = IconUtils.compressImage(getContext(), filePath);
        if (compressed != null) {
            // Only the camera path passes true, which removes the full-size file openCamera
            // created; gallery picks keep the user's image.
            if (deleteOriginal) {
                boolean deleted = new File(filePath).delete();
                timber.log.Timber.d("compressAndReturnPhoto(%s) - Original photo deleted: " + deleted, filePath);
            }
            final FileCallback listener = getPhotoSelectorListener();
            if (listener != null) {
                listener.onFileSelected(compressed);
            }
            dismiss();
        } else {
            Toast.makeText(getContext(), R.string.error_unable_to_compress_image, Toast.LENGTH_LONG).show();
        }
    }

    private FileCallback getPhotoSelectorListener() {
        final FileCallback callback = photoSelectorListener != null ? photoSelectorListener.get() : null;
        if (callback == null) {
            timber.log.Timber.e("getPhotoSelectorListener() no listener set");
        }
        return callback;
    }

    public void setPhotoSelectorListener(FileCallback photoSelectorListener) {
        this.photoSelectorListener =
                new WeakReference<>(photoSelectorListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            // Capture results carry no image data here; the photo is at the path fixed before the
            // capture started.
            processPhoto(photoFilePath, true);
        } else if (requestCode == REQUEST_CODE_SELECT_PHOTO) {
            handlePickedImages(data);
        }
    }

    /**
     * A multi-select result arrives as ClipData with one item per image, and a single pick arrives
     * through getData. Items whose URI or resolved path is null are skipped. For example, picking
     * three images calls processPhoto three times, and each call delivers its own compressed file.
     */
    private void handlePickedImages(Intent data) {
        ClipData mClipData = data.getClipData();

        if (mClipData != null) {
            for (int i = 0; i < mClipData.getItemCount(); i++) {
                ClipData.Item item = mClipData.getItemAt(i);
                Uri uri = item.getUri();
                String path = uri != null ?
                    CameraFileProvider.getPathFromUri(getContext(), uri) : null;
                if (path != null) {
                    processPhoto(path, false);
                }
            }
        } else {
            Uri uri = data.getData();
            String path = uri != null ? CameraFileProvider.getPathFromUri(getContext(), uri) : null;
            if (path != null) {
                processPhoto(path, false);
            }
        }

        // Closes the sheet even if every item was skipped or failed.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }

    /**
     * Only the first result is read, because each request asks for one permission. A grant
     * re-enters openCamera or openGallery, which then check the next permission; so a storage
     * grant for the camera leads to a camera permission request before the capture starts.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
                openCamera();
            } else if (requestCode == REQUEST_CODE_SELECT_PHOTO) {
                openGallery();
            }
        } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            // A denial that can still be asked again shows nothing; otherwise a dialog offers to
            // open the app settings.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
                // Never ask again selected, or device policy prohibits the app from having that permission.
                new android.support.v7.app.AlertDialog.Builder(getContext())
                        .setMessage(R.string.error_enable_permission_to_take_photo)
                        .setPositiveButton(R.string.misc_app_settings, new PhotoSelectorDialogListener(this))
                        .setNegativeButton(R.string.misc_cancel, null)
                        .create().show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoFilePath = savedInstanceState.getString("PHOTO_FILE_PATH");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFilePath != null) {
            outState.putString("PHOTO_FILE_PATH", photoFilePath);
        }
    }

    /**
     * Storage permission is checked before camera permission, and each missing one is requested
     * under REQUEST_CODE_TAKE_PHOTO with an early return. With both held, it creates the output
     * file, stores its path and starts the capture with a content URI for that file.
     */
    void openCamera() {
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_TAKE_PHOTO);
            return;
        }

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.CAMERA}, REQUEST_CODE_TAKE_PHOTO);
            return;
        }

        final File photoFile = CameraFileProvider.createImageFile(getContext(), 1);

        boolean cameraIntentSent = false;
        if (photoFile != null) {
            photoFilePath = photoFile.getAbsolutePath();

            final Uri photoURI = CameraFileProvider.getUriForFile(getContext(), photoFile);

            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            try {
                startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
                cameraIntentSent = true;
            } catch (ActivityNotFoundException noCamera) {
                /* Ignore */
            }
        }

        // One toast covers both failures: no file was created, or no app handles the capture
        // intent.
        if (!cameraIntentSent) {
            Toast.makeText(getContext(), R.string.error_unable_to_start_camera_request, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The pick is limited to images and allows multiple selection from API 18 on, which is what
     * can produce ClipData in handlePickedImages.
     */
    void openGallery() {
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_SELECT_PHOTO);
            return;
        }

        final Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }

        startActivityForResult(intent, REQUEST_CODE_SELECT_PHOTO);
    }

    /**
     * The flag is cleared in the arguments before the camera opens, so when the dialog is set up
     * again after recreation the camera is not started a second time.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_photo_selector, null);
        dialog.setContentView(contentView);

        unbinder = ButterKnife.bind(this, contentView);

        Bundle arguments = getArguments();
        if (arguments != null && arguments.getBoolean("OPEN_CAMERA", false)) {
            arguments.putBoolean("OPEN_CAMERA", false);
            openCamera();
        }
    }
}

/*
 * Drives the photo step of the child profile wizard, reporting page 3: picked image files go into
 * a two-column grid adapter capped at four photos, and the list is written into the Child when the
 * activity asks for the step's state. onCreateView must run first, because it reads the Child from
 * the arguments and creates photoAdapter, which onFileSelected, onPathSelected and
 * getChildProfileAction all use. While no photo is shown, a placeholder image takes the grid's
 * place. The two views swap when the first photo arrives and again when the last one is removed.
 * In edit mode the stored photo paths are replayed through onFileSelected, so they obey the same
 * cap.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.UploadPhotosAdapter;
import com.welvalio.childsafekit.gui.activity.CreateChildProfileActivity;
import com.welvalio.childsafekit.gui.widget.PhotoSelectorBottomSheet;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.wizard.FileCallback;
import com.welvalio.childsafekit.wizard.GuardianActionCallback;
import com.welvalio.childsafekit.wizard.ProfileActionProvider;

import java.io.File;
import java.util.List;

public class NewChildPhotosFragment extends BaseFragment implements EmptyMarker, ProfileActionProvider, FileCallback {
    ImageView mCreateChildStepThreeProgress;
    TextView mCreateChildStepThreeTitle;
    ImageView mCreateChildStepThreePhotosImage;
    RecyclerView mCreateChildStepThreePhotosRecyclerview;
    Button mCreateChildStepThreeUploadButton;
    private Child child;
    private Unbinder unbinder;
    private UploadPhotosAdapter photoAdapter;


    /**
     * Packs the Child and the edit flag into the arguments bundle under CHILD and IS_EDITING,
     * which onCreateView reads back.
     */
    public static NewChildPhotosFragment newInstance(Child child, boolean editing) {
        NewChildPhotosFragment fragment = new NewChildPhotosFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CHILD", child);
        bundle.putBoolean("IS_EDITING", editing);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFileSelected(File file) {
        // The placeholder is swapped out before the cap check, so even a rejected fifth file
        // leaves the grid visible.
        if (mCreateChildStepThreePhotosRecyclerview.getVisibility() == View.GONE) {
            mCreateChildStepThreePhotosRecyclerview.setVisibility(View.VISIBLE);
            mCreateChildStepThreePhotosImage.setVisibility(View.GONE);
        }
        // Caps the list at four: when four photos are already held, the file is refused with a
        // toast and nothing else changes.
        if (photoAdapter.getPhotos().size() >= 4) {
            String msg = String.format(getString(R.string.error_too_many_images), 4);
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            return;
        }
        photoAdapter.addPhoto(file.getAbsolutePath());

        // Disables the upload button once the fourth photo lands; for example, going from 3 to 4
        // photos turns it off, while going from 2 to 3 keeps it on.
        mCreateChildStepThreeUploadButton.setEnabled(photoAdapter.getPhotos().size() >= 4 ? false : true);
    }

    @Override
    public void onPathSelected(String path) {
        // Removing a photo from a full list drops the count below four, so the button is enabled
        // again.
        photoAdapter.removePhoto(path);

        mCreateChildStepThreeUploadButton.setEnabled(photoAdapter.getPhotos().size() >= 4 ? false : true);
        // With the last photo gone, the placeholder image returns in place of the empty grid.
        if (photoAdapter.getPhotos().size() == 0) {
            mCreateChildStepThreePhotosRecyclerview.setVisibility(View.GONE);
            mCreateChildStepThreePhotosImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CreateChildProfileActivity.WizardState getChildProfileAction() {
        CreateChildProfileActivity.WizardState action = new CreateChildProfileActivity.WizardState();
        action.setStep(3);
        // Copies the adapter's current list into the Child; the step is always reported valid, so
        // zero photos is accepted.
        child.setPhotos(photoAdapter.getPhotos());
        action.setValid(true);
        action.setProfile(child);
        return action;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_child_step_three, container, false);
        unbinder = ButterKnife.bind(this, view);

        boolean isEdit = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            child = bundle.getParcelable("CHILD");
            isEdit = bundle.getBoolean("IS_EDITING");
        }

        // Registers this fragment with the photo selector sheet through the fragment manager, so
        // that picked files can reach onFileSelected.
        PhotoSelectorBottomSheet.attachListener(getFragmentManager(), this);

        GridLayoutManager layoutManager
                = new GridLayoutManager(getContext(), 2);
        mCreateChildStepThreePhotosRecyclerview.setLayoutManager(layoutManager);
        photoAdapter = new UploadPhotosAdapter(this);
        mCreateChildStepThreePhotosRecyclerview.setAdapter(photoAdapter);

        // Editing hides the progress image and title, then feeds each stored path to
        // onFileSelected; with six stored paths only the first four are added, and the last two
        // each show the too-many toast.
        if (isEdit) {
            mCreateChildStepThreeProgress.setVisibility(View.INVISIBLE);
            mCreateChildStepThreeTitle.setVisibility(View.GONE);
            List<String> photos = child.getPhotos();
            if (photos != null && !photos.isEmpty()) {
                for (String photo : photos) {
                    File f = new File(photo);
                    onFileSelected(f);
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies only inside CreateChildProfileActivity: it highlights the fourth of six step
        // indicators, shows back and next, and shows the footer.
        if (getActivity() instanceof CreateChildProfileActivity) {
            ((CreateChildProfileActivity) getActivity()).setIndicators(false, false, false, true, false, false);
            ((CreateChildProfileActivity) getActivity()).setBackButton(true, true);
            ((CreateChildProfileActivity) getActivity()).setNextText(getString(R.string.misc_next));
            ((CreateChildProfileActivity) getActivity()).setFooterVisible(true);
        }
    }

    /**
     * The upload button's binding names this method as its click target; it asks the selector
     * sheet to show itself if it is not already present.
     */
    void openCameraPicker() {
        PhotoSelectorBottomSheet.showIfAbsent(getFragmentManager(), this, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tells the guardian callback, when one exists, that page 3 is now showing.
        GuardianActionCallback callback = getGuardianActionCallback();
        if (callback != null) {
            callback.onPageChanged(3);
        }
    }
}

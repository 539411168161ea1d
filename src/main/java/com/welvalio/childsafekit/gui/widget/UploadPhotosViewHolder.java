/*
 * Photo slot in an upload grid: setImagePath switches between an empty placeholder and a preview
 * with a remove icon, and removeImage reports the current path to a weakly held callback.
 */
package com.welvalio.childsafekit.gui.widget;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.wizard.FileCallback;

import java.io.File;
import java.lang.ref.WeakReference;

public class UploadPhotosViewHolder extends RecyclerView.ViewHolder {

    ImageView mUploadImagePlaceholder;

    ImageView mUploadImagePreview;

    CardView mUploadImageCardView;

    ImageView mUploadImageRemoveIcon;

    private String imagePath;

    /**
     * Weak so the holder does not keep the callback's owner alive; the listener can be gone by the
     * time of a tap.
     */
    private WeakReference<FileCallback> listenerRef;

    public UploadPhotosViewHolder(View itemView, FileCallback listener) {

        super(itemView);

        ButterKnife.bind(this, itemView);

        this.listenerRef = new WeakReference<>(listener);
    }

    private FileCallback getPhotoSelectorListener() {
        FileCallback listener = null;
        if (listenerRef != null) {
            listener = listenerRef.get();
        }
        // A missing listener is only logged, and callers must handle the null result.
        if (listener == null) {
            timber.log.Timber.e("getPhotoSelectorListener() no listener set");
        }
        return listener;
    }

    public void setImagePath(String imagePath) {

        this.imagePath = imagePath;

        // A null path marks an empty slot, hiding the preview card and the remove icon.
        if (this.imagePath == null) {

            mUploadImagePlaceholder.setVisibility(View.VISIBLE);
            mUploadImageCardView.setVisibility(View.GONE);
            mUploadImageRemoveIcon.setVisibility(View.GONE);

        } else {

            mUploadImagePlaceholder.setVisibility(View.GONE);
            mUploadImageCardView.setVisibility(View.VISIBLE);
            mUploadImageRemoveIcon.setVisibility(View.VISIBLE);

            // fit and centerCrop scale the file to the preview's size and crop the overflow.
            Picasso.with(mUploadImagePreview.getContext())
                    .load(new File(this.imagePath))
                    .fit()
                    .centerCrop()
                    .into(mUploadImagePreview);
        }
    }

    /**
     * Invoked from the remove icon's click handler in the binding; the path passed is whatever
     * setImagePath last stored.
     */
    void removeImage() {
        FileCallback listener = getPhotoSelectorListener();
        if (listener != null) {
            // use the current path to delete
            listener.onPathSelected(this.imagePath);
        }
    }
}

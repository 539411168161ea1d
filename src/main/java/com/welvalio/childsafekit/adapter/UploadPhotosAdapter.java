package com.welvalio.childsafekit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.wizard.FileCallback;
import com.welvalio.childsafekit.gui.widget.UploadPhotosViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Adapter for displaying 4 photo upload placeholders
 */
public class UploadPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held weakly so the adapter does not keep the callback alive; holders created after it is
     * collected receive null.
     */
    private WeakReference<FileCallback> listenerRef;

    /**
     * Ordered paths: slot i shows photos[i], and slots past the end show an empty placeholder.
     */
    private ArrayList<String> photos = new ArrayList<>();

    /**
     * Create the adapter
     * @param listener callback handed to each view holder
     */
    public UploadPhotosAdapter(FileCallback listener) {
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Get a list of photo paths
     * @return paths
     */
    public ArrayList<String> getPhotos() {
        return photos;
    }

    /**
     * Add a photo
     * @param path full path to photo file
     */
    public void addPhoto(String path) {
        photos.add(path);
        // Rebinds from the new photo's slot onward. With a duplicate path, indexOf gives the slot
        // of the first copy.
        notifyItemRangeChanged(photos.indexOf(path), 4);
    }

    /**
     * Remove a photo
     * @param path full path to photo file
     */
    public void removePhoto(String path) {
        // The position is read before removal. Afterwards later photos shift left one slot, so
        // every slot from pos onward must rebind.
        int pos = photos.indexOf(path);
        photos.remove(path);
        notifyItemRangeChanged(pos, 4);
    }


    @Override
    public int getItemCount() {
        // There are always four slots, whatever the number of photos.
        return 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((UploadPhotosViewHolder)holder).setImagePath(position >= photos.size() ? null : photos.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_upload_photos, parent, false);
        return new UploadPhotosViewHolder(itemView, listenerRef.get());
    }
}

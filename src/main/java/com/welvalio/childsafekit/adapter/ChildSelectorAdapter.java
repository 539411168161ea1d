/*
 * Builds one flat list of tiles from PreferenceStorage when the adapter is created: own children
 * first, then, when asked for, the shared profiles. A position below the own-children count picks
 * a child, and any higher position picks a shared profile at an offset. The picks live in two
 * lists that the adapter hands out as they are, not as copies. Each bind reads those lists to set
 * the tick, so a tile shows a changed selection only after it is bound again. The listener is held
 * weakly and may be gone when a click needs it.
 */
package com.welvalio.childsafekit.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.util.CircleTransformation;
import com.welvalio.childsafekit.util.TextHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * Lists the stored children as selectable tiles, followed by the profiles shared with this account
 * when includeShared is set. A tap toggles the tile in selectedChildren or selectedGuardians.
 */
public class ChildSelectorAdapter extends RecyclerView.Adapter<ChildSelectorAdapter.ChildSelectorViewHolder> {

    /**
     * Filled only in the constructor and never changed afterwards, so a child stored later appears
     * only in a new adapter.
     */
    private final ArrayList<Child> children = new ArrayList<>();
    private final ArrayList<SharedChild> sharedChildren = new ArrayList<>();

    /**
     * The picks, in tap order. The shared profiles picked are kept in selectedGuardians.
     */
    final ArrayList<Child> selectedChildren = new ArrayList<>();
    final ArrayList<SharedChild> selectedGuardians = new ArrayList<>();

    /**
     * The weak reference keeps the adapter from holding its listener alive, so the listener can be
     * collected while tiles are still on screen.
     */
    private WeakReference<OnChildSelectionListener> selectionListener;

    public ChildSelectorAdapter(PreferenceStorage storage, boolean includeShared, OnChildSelectionListener listener) {
        SparseArray<Child> storedChildren = storage.getChildren();
        // valueAt walks the SparseArray in ascending key order, so tiles follow the children's
        // keys rather than the order they were stored in.
        for (int i = 0; i < storedChildren.size(); i++) {
            children.add(storedChildren.valueAt(i));
        }
        if (includeShared) {
            // Without includeShared this list stays empty, so the item count is just the child
            // count and the shared branch of onBindViewHolder is never reached.
            sharedChildren.addAll(storage.getSharedChildren());
        }
        this.selectionListener = new WeakReference<>(listener);
    }

    /**
     * Returns null and logs a warning once the weakly held listener has been collected, so every
     * caller must check the result.
     */
    final OnChildSelectionListener getSelectionListener() {
        OnChildSelectionListener listener = null;
        if (selectionListener != null) {
            listener = selectionListener.get();
        }
        if (listener == null) {
            Timber.w("getSelectionListener() no listener set");
        }
        return listener;
    }

    /**
     * The live list is returned, so a caller that changes it also changes which ticks show on the
     * next bind.
     */
    public ArrayList<Child> getSelectedChildren() {
        return selectedChildren;
    }

    public ArrayList<SharedChild> getSelectedGuardians() {
        return selectedGuardians;
    }

    @Override
    public int getItemCount() {
        // For example, 3 children and 2 shared profiles give 5 tiles; positions 3 and 4 map to
        // shared indices 0 and 1.
        return children.size() + sharedChildren.size();
    }

    @Override
    public ChildSelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_child_selector, parent, false);
        return new ChildSelectorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChildSelectorViewHolder holder, int position) {
        // Own children come first, then the shared profiles.
        if (position < children.size()) {
            holder.bind(children.get(position), position);
        } else {
            // With 3 children, position 4 becomes sharedChildren index 4 − 3 = 1.
            holder.bind(sharedChildren.get(position - children.size()), position);
        }
    }

    /**
     * One child tile: avatar, name and a tick shown while the tile is selected.
     */
    class ChildSelectorViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, used by the click listeners
        final ChildSelectorAdapter adapter = ChildSelectorAdapter.this;

        private ImageView avatar;
        private ImageView tick;
        private TextView name;

        ChildSelectorViewHolder(@NonNull View itemView) {
            super(itemView);
            this.avatar = ButterKnife.findById(itemView, R.id.child_selector_avatar);
            this.tick = ButterKnife.findById(itemView, R.id.child_selector_tick);
            this.name = ButterKnife.findById(itemView, R.id.child_selector_name);
        }

        void bind(Child child, int position) {
            // A recycled holder may still have a load pending for its previous tile; cancelling it
            // keeps that image from landing on this tile.
            Picasso.with(itemView.getContext()).cancelRequest(avatar);
            // The first photo is shown; without photos the gender icon is.
            if (child.getPhotos() != null && child.getPhotos().size() > 0) {
                // The photo entry is loaded as a local file path, and the gender icon stands in
                // while it loads.
                Picasso.with(itemView.getContext()).load(new File(child.getPhotos().get(0))).placeholder(child.getGenderIconResId()).transform(new CircleTransformation()).into(avatar);
            } else {
                Picasso.with(itemView.getContext()).load(child.getGenderIconResId()).transform(new CircleTransformation()).into(avatar);
            }
            name.setText(child.getFullName());
            // contains goes by Child.equals. INVISIBLE rather than GONE keeps the tick's space, so
            // the layout does not shift when a tile is toggled.
            tick.setVisibility(selectedChildren.contains(child) ? View.VISIBLE : View.INVISIBLE);
            // A new listener is made on every bind and captures this holder, the child and the
            // position as they are at bind time.
            itemView.setOnClickListener(new ChildProfileClickListener(this, child, position));
        }

        void bind(SharedChild sharedChild, int position) {
            Picasso.with(itemView.getContext()).cancelRequest(avatar);
            // A blank or missing picture path falls back to the neutral avatar.
            if (!TextHelper.isBlank(sharedChild.getProfilePicFilePath())) {
                Picasso.with(itemView.getContext()).load(new File(sharedChild.getProfilePicFilePath())).transform(new CircleTransformation()).into(avatar);
            } else {
                Picasso.with(itemView.getContext()).load(R.drawable.avatar_neutral).transform(new CircleTransformation()).into(avatar);
            }
            name.setText(sharedChild.getProfileFullName());
            tick.setVisibility(selectedGuardians.contains(sharedChild) ? View.VISIBLE : View.INVISIBLE);
            itemView.setOnClickListener(new SharedItemClickListener(this, sharedChild, position));
        }
    }

    public interface OnChildSelectionListener {
        void onSelectionChanged();
    }
}

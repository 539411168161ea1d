/*
 * Lists relationship names from a string array resource under one title row, and reports the
 * chosen name to a weakly held listener. Position 0 is the title, and each later position p shows
 * relationships[p - 1]. The item click listener applies the same offset, so the two must change
 * together. The title text depends on whether a new guardian is being added.
 */
package com.welvalio.childsafekit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;

import timber.log.Timber;

import java.lang.ref.WeakReference;

public class RelationshipSelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read both when binding and by the click listener through the holder.
     */
    String[] relationships;
    private WeakReference<OnRelationshipSelectedListener> listener;
    /**
     * Chooses between the two title strings in onBindViewHolder.
     */
    private boolean isNewGuardian;

    public RelationshipSelectorAdapter(Context context, OnRelationshipSelectedListener listener, boolean isNewGuardian) {
        this.relationships = context.getResources().getStringArray(R.array.relationships);
        this.isNewGuardian = isNewGuardian;
        // Held weakly; getListener() returns null once the listener is collected.
        this.listener = new WeakReference<>(listener);
    }

    final OnRelationshipSelectedListener getListener() {
        OnRelationshipSelectedListener listener = null;
        if (this.listener != null) {
            listener = this.listener.get();
        }
        if (listener == null) {
            Timber.w("getRelationshipSelectedListener() no listener set");
        }
        return listener;
    }

    @Override
    public int getItemCount() {
        // One extra row for the title, so an array of 5 names gives 6 rows.
        return relationships.length + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            // The title text is set only when the inflated root view is itself a TextView.
            if (holder.itemView instanceof TextView) {
                ((TextView) holder.itemView).setText(isNewGuardian ? R.string.new_guardian_select_relationship : R.string.sharing_select_relationship);
            }
        } else {
            ((RelationshipItemViewHolder) holder).bind(relationships[position - 1]);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 inflates the title layout; every other type inflates an item row.
        if (viewType == 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.viewholder_relationship_title, parent, false);
            return new RelationshipTitleViewHolder(view);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.viewholder_selector_relationship_item, parent, false);
            return new RelationshipItemViewHolder(view);
        }
    }

    /**
     * Title view holder
     */
    private class RelationshipTitleViewHolder extends RecyclerView.ViewHolder {

        RelationshipTitleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Relationship item view holder
     */
    class RelationshipItemViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, used by the click listener
        final RelationshipSelectorAdapter adapter = RelationshipSelectorAdapter.this;

        private TextView label;

        RelationshipItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.label = ButterKnife.findById(itemView, R.id.selector_item_text);
        }

        void bind(String relationship) {
            label.setText(relationship);
            // A listener is attached on each bind and reads the position at click time, so a
            // recycled holder reports the right name.
            label.setOnClickListener(new RelationshipItemClickListener(this));
        }

    }

    public interface OnRelationshipSelectedListener {
        /**
         * Receives the name exactly as it appears in the resource array.
         */
        void onRelationshipSelected(String relationship);
    }
}

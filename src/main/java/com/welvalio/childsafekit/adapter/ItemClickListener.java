package com.welvalio.childsafekit.adapter;

import android.view.View;

import com.welvalio.childsafekit.model.State;

/**
 * Click event for a view holder
 */
class ItemClickListener implements View.OnClickListener {
    final SelectorAdapter.ItemViewHolder holder;

    ItemClickListener(SelectorAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Reports the clicked State to the adapter's listener; the click is ignored when no listener
     * is available.
     */
    @Override
    public void onClick(View v) {
        SelectorAdapter.SelectionListener listener = holder.adapter.getListener();
        // adapter position 0 is the title, so items are shifted by one
        if (listener != null) {
            State theState = holder.adapter.items.get(holder.getAdapterPosition() - 1);
            listener.onSelected(theState);
        }
    }
}

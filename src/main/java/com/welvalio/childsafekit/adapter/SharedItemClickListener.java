/*
 * Toggles one shared child in the adapter's selectedGuardians collection when its row is tapped.
 * It then notifies the adapter's selection listener, if one is set, and redraws that row.
 */
package com.welvalio.childsafekit.adapter;

import android.view.View;

import com.welvalio.childsafekit.model.SharedChild;

class SharedItemClickListener implements View.OnClickListener {

    final SharedChild item;
    final int position;
    final ChildSelectorAdapter.ChildSelectorViewHolder holder;

    SharedItemClickListener(ChildSelectorAdapter.ChildSelectorViewHolder holder, SharedChild item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The first tap adds the item and the next removes it, so repeated taps alternate.
        if (holder.adapter.selectedGuardians.contains(item)){
            holder.adapter.selectedGuardians.remove(item);
        }else{
            holder.adapter.selectedGuardians.add(item);
        }

        ChildSelectorAdapter.OnChildSelectionListener listener = holder.adapter.getSelectionListener();
        if (listener != null){
            listener.onSelectionChanged();
        }
        // Redraws the position captured when this listener was built, not the holder's current
        // position.
        holder.adapter.notifyItemChanged(position);
    }
}

/*
 * Toggles one child in or out of the owning adapter's selected-children collection when its row is
 * tapped, then notifies the adapter's selection listener, if one is set, and redraws only that
 * row.
 */
package com.welvalio.childsafekit.adapter;

import android.view.View;

import com.welvalio.childsafekit.model.Child;

class ChildProfileClickListener implements View.OnClickListener {

    final Child child;
    final int position;
    final ChildSelectorAdapter.ChildSelectorViewHolder holder;

    ChildProfileClickListener(ChildSelectorAdapter.ChildSelectorViewHolder holder, Child child, int position){
        this.holder = holder;
        this.child = child;
        this.position = position;
    }

    @Override
    public void onClick(View v){
        // The first tap on a row adds the child and the next removes it, so repeated taps
        // alternate.
        if (holder.adapter.selectedChildren.contains(child)){
            holder.adapter.selectedChildren.remove(child);
        }else{
            holder.adapter.selectedChildren.add(child);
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

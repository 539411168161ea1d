/*
 * Sends the tapped relationship name to the adapter's listener, if one is still set.
 */
package com.welvalio.childsafekit.adapter;

import android.view.View;

class RelationshipItemClickListener implements View.OnClickListener{

    final RelationshipSelectorAdapter.RelationshipItemViewHolder holder;


    RelationshipItemClickListener(RelationshipSelectorAdapter.RelationshipItemViewHolder holder ) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v){
        RelationshipSelectorAdapter.OnRelationshipSelectedListener listener = holder.adapter.getListener();
        if (listener != null){
            // Row 0 is the title, so the array index is the adapter position minus one: position 3
            // gives relationships[2].
            listener.onRelationshipSelected(holder.adapter.relationships[(holder.getAdapterPosition()) - 1]);
        }
    }
}

package com.welvalio.childsafekit.gui.activity;

import android.support.v7.widget.GridLayoutManager;

import com.welvalio.childsafekit.adapter.RelationshipSelectorAdapter;

/**
 * SpanSizeLookup which lets only the relationship items (view type 1) take one column, every
 * other item takes up both columns
 */

class RelationshipSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final RelationshipSelectorActivity activity;
    final RelationshipSelectorAdapter adapter;

    RelationshipSpanSizeLookup(RelationshipSelectorActivity activity,
                               RelationshipSelectorAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        // With 2 columns, type 1 items return 1, so two sit side by side. Type 0 and any unknown
        // type return 2 and fill a full row.
        switch (adapter.getItemViewType(position)) {
            case 0:
                return 2;
            case 1:
                return 1;
            default:
                return 2;
        }
    }
}

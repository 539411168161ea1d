package com.welvalio.childsafekit.model;

import com.welvalio.childsafekit.adapter.ProfilesAdapter;

/**
 * Item representing an empty state.
 */
public class EmptyStateItem implements ProfilesAdapter.ProfilesItemType {

    int value;

    /**
     * Create an instance
     *
     * @param value value held by the item
     */
    public EmptyStateItem (int value) {
        this.value = value;
    }

    @Override
    public int getViewType() {
        // Fixed view type 4, distinct from TitleItem's 2 and Guardian's 5 in ProfilesAdapter.
        return 4;
    }

    public int getValue() {
        return value;
    }
}

package com.welvalio.childsafekit.model;

import com.welvalio.childsafekit.adapter.ProfilesAdapter;

/**
 * Item representing the title of a section
 */
public class TitleItem implements ProfilesAdapter.ProfilesItemType {

    int value;

    /**
     * Create an instance of the Item
     *
     * @param value value held by the item
     */
    public TitleItem (int value) {
        this.value = value;
    }

    @Override
    public int getViewType() {
        // Fixed view type 2, distinct from EmptyStateItem's 4 and Guardian's 5 in ProfilesAdapter.
        return 2;
    }

    public int getValue() {
        return value;
    }
}

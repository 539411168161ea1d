/*
 * Filters the adapter's full contact list by the typed text on the Filter worker, then swaps the
 * adapter's visible list on the UI thread. The visible list is replaced through a DiffUtil diff,
 * so the adapter receives item-level change events instead of a full refresh.
 */
package com.welvalio.childsafekit.adapter;

import android.support.v7.util.DiffUtil;
import android.widget.Filter;

import com.welvalio.childsafekit.model.StringPair;
import com.welvalio.childsafekit.util.ProfileDiffCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Filters the contacts of the adapter by the typed text
 */
class ContactFilter extends Filter {
    final ShareAppContactsAdapter adapter;

    ContactFilter(final ShareAppContactsAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence charSequence) {
        final FilterResults filterResults = new FilterResults();
        final List<StringPair> filteredItems = new ArrayList<>();
        // compare the two strings
        if (charSequence != null) {
            for (StringPair pair : adapter.allContacts) {
                // Case-insensitive substring match on the first string of each pair, so typing
                // "an" keeps a contact named "Dana".
                if (pair.getFirst().toLowerCase().contains(charSequence.toString().toLowerCase()))
                    filteredItems.add(pair);
            }
            // sort before set to the adapter
            Collections.sort(filteredItems, adapter.comparator);
            filterResults.values = filteredItems;
        }
        return filterResults;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        final List<StringPair> updated = (List<StringPair>) results.values;
        // The diff must be computed before the visible list is cleared, because it compares the
        // old contents with the new ones.
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new ProfileDiffCallback(adapter.visibleContacts, updated));
        adapter.visibleContacts.clear();
        adapter.visibleContacts.addAll(updated);
        // The updates are dispatched after visibleContacts already holds the new items, so
        // rebinding reads the filtered data.
        result.dispatchUpdatesTo(adapter);
    }
}

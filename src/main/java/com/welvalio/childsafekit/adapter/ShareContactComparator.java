/*
 * Sorts contact string pairs by their first string with String.compareTo, so the order is
 * case-sensitive: "Zeta" sorts before "alpha".
 */
package com.welvalio.childsafekit.adapter;

import com.welvalio.childsafekit.model.StringPair;

import java.util.Comparator;

class ShareContactComparator implements Comparator<StringPair>{

    final ShareAppContactsAdapter adapter;

    ShareContactComparator(ShareAppContactsAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public int compare(StringPair first, StringPair second){
        return first.getFirst().compareTo(second.getFirst());
    }

}

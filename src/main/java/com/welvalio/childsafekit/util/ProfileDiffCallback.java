/*
 * Tells DiffUtil how two lists of StringPair differ, so that a RecyclerView adapter can apply
 * minimal updates. Items count as the same when the pairs are equal by equals. Their contents
 * count as the same when their first strings match.
 */
package com.welvalio.childsafekit.util;

import android.support.v7.util.DiffUtil;

import com.welvalio.childsafekit.model.StringPair;

import java.util.List;

public class ProfileDiffCallback extends DiffUtil.Callback {

    private List<StringPair> oldList;
    private List<StringPair> newList;

    public ProfileDiffCallback(List<StringPair> oldList, List<StringPair> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        StringPair oldPair = oldList.get(oldItemPosition);
        StringPair newPair  = newList.get(newItemPosition);

        return oldPair.equals(newPair);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        StringPair oldPair = oldList.get(oldItemPosition);
        StringPair newPair  = newList.get(newItemPosition);

        // getFirst must be non-null on old items, or this throws a NullPointerException.
        return oldPair.getFirst().equals(newPair.getFirst());
    }
}

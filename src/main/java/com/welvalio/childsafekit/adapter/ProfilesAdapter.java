/*
 * Builds the profile screen's mixed list of an account row, section titles, empty-state rows,
 * children, guardians and shared children. rebuildWithChildren reads the stored user and,
 * depending on the unlock status, either lays out three titled sections or falls back to
 * rebuildWithoutChildren. Both methods fill a temporary list, swap it into items and then refresh
 * once. Each entry reports its own view type: onCreateViewHolder maps that type to a layout, and
 * onBindViewHolder gives each holder its matching item.
 */
package com.welvalio.childsafekit.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.gui.widget.AccountActivatedViewHolder;
import com.welvalio.childsafekit.gui.widget.AccountNotActivatedViewHolder;
import com.welvalio.childsafekit.gui.widget.ProfilesEmptyStateViewHolder;
import com.welvalio.childsafekit.gui.widget.ProfilesGuardianViewHolder;
import com.welvalio.childsafekit.gui.widget.ProfilesSharedViewHolder;
import com.welvalio.childsafekit.gui.widget.ProfilesTitleViewHolder;
import com.welvalio.childsafekit.gui.widget.ProfilesYourChildViewHolder;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.EmptyStateItem;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.model.LeadUser;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.model.TitleItem;

import java.util.ArrayList;

public class ProfilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the user, children, guardians and shared children; it is read again on every
     * rebuild and on some binds.
     */
    private PreferenceStorage profileSource;

    /**
     * Every entry in items implements this, so model objects and marker items can share one list.
     */
    public interface ProfilesItemType {
        int getViewType();
    }

    /**
     * Starts empty, so the list shows nothing until one of the rebuild methods runs.
     */
    private ArrayList<ProfilesItemType> items = new ArrayList<>();

    public ProfilesAdapter(PreferenceStorage profileSource) {
        this.profileSource = profileSource;
    }

    /**
     * The reduced layout: the account row, then the shared section with either the shared children
     * or an empty-state row.
     */
    private void rebuildWithoutChildren() {
        ArrayList<ProfilesItemType> tempList = new ArrayList<>();
        tempList.add(new ProfilesAccountItem(this));

        ArrayList<SharedChild> sharedChildren = profileSource.getSharedChildren();
        if (!sharedChildren.isEmpty()) {
            tempList.add(new TitleItem(3));
            tempList.addAll(sharedChildren);
        } else {
            tempList.add(new TitleItem(3));
            tempList.add(new EmptyStateItem(3));
        }

        // The list is built separately and swapped in at once, so the adapter never exposes a
        // half-built list.
        items.clear();
        items.addAll(tempList);
        notifyDataSetChanged();
    }

    /**
     * Removes the first row only when its view type is 0 or 1, such as the account row. The list
     * must not be empty, because items.get(0) is read first.
     */
    public void removeHeader() {
        if (items.get(0).getViewType() != 0 && items.get(0).getViewType() != 1) {
            return;
        }
        items.remove(0);
        // A single-item removal notice animates the row away and shifts the other rows up by one.
        notifyItemRemoved(0);
    }

    public void rebuildWithChildren() {
        ArrayList<ProfilesItemType> tempList = new ArrayList<>();

        LeadUser user = profileSource.getUserAccount();
        // With no stored user, the current list is left unchanged.
        if (user == null) {
            return;
        }

        // Unlock status 0 takes the reduced layout; every other value builds all three sections.
        if (user.getUnlockStatus() == 0) {
            rebuildWithoutChildren();
            return;
        }
        tempList.add(new TitleItem(0));

        SparseArray<Child> children = profileSource.getChildren();
        if (children.size() == 0) {
            tempList.add(new EmptyStateItem(0));
        } else {
            // SparseArray iterates in ascending key order, so keys stored as 7, 2, 5 list their
            // children as 2, 5, 7.
            for (int i = 0; i < children.size(); i++) {
                tempList.add(children.get(children.keyAt(i)));
            }
        }

        tempList.add(new TitleItem(1));

        SparseArray<Guardian> guardians = profileSource.getGuardians();
        if (guardians.size() == 0) {
            tempList.add(new EmptyStateItem(1));
        } else {
            // Guardians follow the same ascending key order as the children.
            for (int i = 0; i < guardians.size(); i++) {
                tempList.add(guardians.get(guardians.keyAt(i)));
            }
        }

        // The shared section closes the list in both layouts.
        tempList.add(new TitleItem(3));
        ArrayList<SharedChild> sharedChildren = profileSource.getSharedChildren();

        if (sharedChildren.isEmpty()) {
            tempList.add(new EmptyStateItem(3));
        } else {
            tempList.addAll(sharedChildren);
        }

        items.clear();
        items.addAll(tempList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Holders are matched by class, not by view type. Empty-state rows get a flag that is true
     * only when a user exists with unlock status 1.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof AccountActivatedViewHolder){
            ((AccountActivatedViewHolder) holder).release();
        }else if (holder instanceof ProfilesTitleViewHolder) {
            ((ProfilesTitleViewHolder) holder).bind((TitleItem) items.get(position), profileSource.getUserAccount());
        } else if (holder instanceof ProfilesEmptyStateViewHolder) {
            ((ProfilesEmptyStateViewHolder) holder).bind((EmptyStateItem) items.get(position), profileSource.getUserAccount() != null && profileSource.getUserAccount().getUnlockStatus() == 1);
        } else if (holder instanceof ProfilesYourChildViewHolder) {
            ((ProfilesYourChildViewHolder) holder).bind((Child) items.get(position));
        } else if (holder instanceof ProfilesGuardianViewHolder) {
            ((ProfilesGuardianViewHolder) holder).bind((Guardian) items.get(position));
        } else if (holder instanceof ProfilesSharedViewHolder) {
            ((ProfilesSharedViewHolder) holder).bind((SharedChild) items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 maps to the account-not-activated layout, and a type with no case here returns
        // null.
        switch (viewType) {
            case 0:
                return new AccountNotActivatedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_account_not_activated, parent, false));
            case 2:
                return new ProfilesTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_profiles_title, parent, false));
            case 3:
                return new ProfilesYourChildViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_profiles_your_child, parent, false));
            case 4:
                return new ProfilesEmptyStateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_profiles_empty_state, parent, false));
            case 5:
                return new ProfilesGuardianViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_profiles_guardian, parent, false));
            case 6:
                return new ProfilesSharedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_profiles_shared, parent, false));
            default:
                return null;
        }
    }


}

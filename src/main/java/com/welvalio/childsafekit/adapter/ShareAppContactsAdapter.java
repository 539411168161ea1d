/*
 * Keeps a sorted copy of the given contacts as the full list and a second copy as the rows on
 * screen, which the filter may narrow. selectedContacts records the picks. Each bind shows the
 * selected icon by checking that list, so a change shows only after the row is bound again. The
 * filter is built on first request and reused. The selection listener is held weakly and may be
 * null when it is fetched.
 */
package com.welvalio.childsafekit.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.StringPair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Lists the device's contacts (name, number), sorted by name and filtered by the search text. With
 * multiSelect one contact is picked at a time (new guardian); otherwise taps add and remove
 * contacts (share the app).
 */
public class ShareAppContactsAdapter extends RecyclerView.Adapter<ShareAppContactsAdapter.ContactViewHolder> {

    /**
     * The copy is taken in the constructor, so sorting it never reorders the caller's list.
     */
    final List<StringPair> allContacts;
    final List<StringPair> visibleContacts;
    final List<StringPair> selectedContacts = new ArrayList<>();
    /**
     * Created with this adapter during field initialization, before the constructor body runs.
     */
    final ShareContactComparator comparator = new ShareContactComparator(this);
    final boolean multiSelect;

    /**
     * Weak, so the adapter does not keep its listener alive; getSelectionListener returns null
     * once it is collected.
     */
    private WeakReference<OnContactSelectionListener> selectionListener;
    private ContactFilter contactFilter;

    public ShareAppContactsAdapter(OnContactSelectionListener listener, List<StringPair> contacts, boolean multiSelect) {
        this.allContacts = new ArrayList<>(contacts);
        // Sorting happens once, here; visibleContacts is copied after it, so it starts in the same
        // sorted order.
        Collections.sort(this.allContacts, comparator);
        this.visibleContacts = new ArrayList<>(this.allContacts);
        this.multiSelect = multiSelect;
        this.selectionListener = new WeakReference<>(listener);
    }

    final OnContactSelectionListener getSelectionListener() {
        OnContactSelectionListener listener = null;
        if (selectionListener != null) {
            listener = selectionListener.get();
        }
        if (listener == null) {
            Timber.w("getSelectionListener() no listener set");
        }
        return listener;
    }

    /**
     * The live list is returned, not a copy.
     */
    public List<StringPair> getSelectedContacts() {
        return selectedContacts;
    }

    /**
     * Created on the first call and then reused, so every caller filters through the same
     * instance.
     */
    public Filter getContactFilter() {
        if (contactFilter == null) {
            contactFilter = new ContactFilter(this);
        }
        return contactFilter;
    }

    @Override
    public int getItemCount() {
        // Counts the rows on screen, which the filter may have narrowed below the full contact
        // list.
        return visibleContacts.size();
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_share_contact, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // Positions index visibleContacts, not allContacts, so a position is only meaningful for
        // the current filter result.
        holder.bind(visibleContacts.get(position));
    }

    /**
     * One contact row: name, number and the selected icon.
     */
    class ContactViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, used by the click listener
        final ShareAppContactsAdapter adapter = ShareAppContactsAdapter.this;

        ImageView mContactSelectedIcon;
        private TextView name;
        private TextView number;

        ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mContactSelectedIcon = ButterKnife.findById(itemView, R.id.contact_selected_icon);
            this.name = ButterKnife.findById(itemView, R.id.contact_name);
            this.number = ButterKnife.findById(itemView, R.id.contact_number);
        }

        void bind(StringPair contact) {
            name.setText(contact.getFirst());
            number.setText(contact.getSecond());
            // contains goes by StringPair.equals. GONE frees the icon's space in the row when the
            // contact is not selected.
            mContactSelectedIcon.setVisibility(selectedContacts.contains(contact) ? View.VISIBLE : View.GONE);
            // A new listener is made on every bind and captures this holder and the contact bound
            // to it.
            itemView.setOnClickListener(new ContactClickListener(this, contact));
        }
    }

    /**
     * The listener is told about each pick and each removal separately, with the contact
     * concerned.
     */
    public interface OnContactSelectionListener {
        void onContactSelected(StringPair contact);

        void onContactDeselected(StringPair contact);
    }
}

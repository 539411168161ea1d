/*
 * Handles a tap on one contact row by changing the owning adapter's shared selectedContacts set,
 * showing or hiding that row's check icon and telling the adapter's selection listener. With
 * multiSelect set, a tap on an unselected contact replaces the whole selection; without it, each
 * tap toggles that contact.
 */
package com.welvalio.childsafekit.adapter;

import android.view.View;

import com.welvalio.childsafekit.model.StringPair;

/**
 * Manage click event on a contact
 */
class ContactClickListener implements View.OnClickListener {
    final ShareAppContactsAdapter.ContactViewHolder holder;
    final StringPair contact;

    ContactClickListener(ShareAppContactsAdapter.ContactViewHolder holder, StringPair stringPair) {
        this.holder = holder;
        this.contact = stringPair;
    }

    @Override
    public void onClick(View v) {
        final ShareAppContactsAdapter.OnContactSelectionListener listener = holder.adapter.getSelectionListener();
        if (holder.adapter.multiSelect) {
            // Tapping a contact that is already selected changes nothing and sends no callback.
            if (holder.adapter.selectedContacts.contains(contact)) ; // do nothing
            else {
                // replace the current selection with this contact
                holder.adapter.selectedContacts.clear();
                holder.adapter.selectedContacts.add(contact);
                // Only this row's icon is shown directly; rows that lost their selection in the
                // clear() above are redrawn by the notify call below.
                holder.mContactSelectedIcon.setVisibility(View.VISIBLE);
                holder.adapter.notifyDataSetChanged();
                if (listener != null)
                    listener.onContactSelected(contact);
            }
        } else {
            if (holder.adapter.selectedContacts.contains(contact)) {
                // Toggle-off path: the contact leaves the shared set, its icon is hidden and the
                // listener hears a deselection.
                holder.adapter.selectedContacts.remove(contact);
                holder.mContactSelectedIcon.setVisibility(View.GONE);
                if (listener != null)
                    listener.onContactDeselected(contact);
            } else {
                holder.adapter.selectedContacts.add(contact);
                holder.mContactSelectedIcon.setVisibility(View.VISIBLE);
                if (listener != null)
                    listener.onContactSelected(contact);
            }
        }
    }
}

/*
 * Makes the tapped guardian the adapter's single selection. It shows the tick on the tapped row at
 * once, refreshes the previously selected row and notifies the adapter's selection listener.
 */
package com.welvalio.childsafekit.adapter;

import android.view.View;

class GuardianClickListener implements View.OnClickListener {

    final GuardianSelectorAdapter.GuardianSelectorViewHolder holder;

    GuardianClickListener(GuardianSelectorAdapter.GuardianSelectorViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Tapping the guardian that is already selected does nothing, so a second tap cannot clear
        // the selection.
        if (!holder.adapter.guardians.get(holder.getAdapterPosition()).equals(holder.adapter.selectedGuardian)) {
            // indexOf gives -1 when the previous selection is not in the list, for example when
            // none was made yet; no old row is refreshed then.
            int lastSelectedPosition = holder.adapter.guardians.indexOf(holder.adapter.selectedGuardian);
            holder.adapter.selectedGuardian = holder.adapter.guardians.get(holder.getAdapterPosition());
            holder.mGuardianSelectorGuardianTick.setVisibility(View.VISIBLE);
            if (lastSelectedPosition != -1){
                holder.adapter.notifyItemChanged(lastSelectedPosition);
            }
            GuardianSelectorAdapter.OnGuardianSelectionListener listener = holder.adapter.getSelectionListener();
            if (listener != null) {
                listener.onGuardianSelected();
            }
        }

    }

}

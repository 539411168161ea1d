/*
 * Copies the stored guardians into a list once, when the adapter is created, and keeps at most one
 * pick in selectedGuardian. Binding compares each row's guardian with that pick to show or hide
 * the tick. Clicks go to a listener made per bind, which reads the row position when the click
 * happens. The selection listener is held weakly, so it can be null when it is fetched.
 */
package com.welvalio.childsafekit.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.model.Guardian;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * Lists the stored guardians; one of them can be selected at a time, marked with a tick.
 */
public class GuardianSelectorAdapter extends RecyclerView.Adapter<GuardianSelectorAdapter.GuardianSelectorViewHolder> {

    /**
     * Filled in the constructor in the SparseArray's ascending key order; a row position indexes
     * straight into this list.
     */
    final ArrayList<Guardian> guardians = new ArrayList<>();

    /**
     * null until a guardian is tapped.
     */
    Guardian selectedGuardian;

    /**
     * Weak, so the adapter does not keep its listener from being collected.
     */
    private WeakReference<OnGuardianSelectionListener> selectionListener;

    public GuardianSelectorAdapter(PreferenceStorage repository, OnGuardianSelectionListener listener) {
        SparseArray<Guardian> storedGuardians = repository.getGuardians();
        for (int i = 0; i < storedGuardians.size(); i++) {
            guardians.add(storedGuardians.valueAt(i));
        }
        this.selectionListener = new WeakReference<>(listener);
    }

    /**
     * Returns null and logs a warning once the listener has been collected; callers must check the
     * result.
     */
    final OnGuardianSelectionListener getSelectionListener() {
        OnGuardianSelectionListener listener = null;
        if (selectionListener != null) {
            listener = selectionListener.get();
        }
        if (listener == null) {
            Timber.w("getSelectionListener() no listener set");
        }
        return listener;
    }

    /**
     * Stays null when no row has been tapped.
     */
    public Guardian getSelectedGuardian() {
        return selectedGuardian;
    }

    @Override
    public int getItemCount() {
        // One row per stored guardian; with none stored the list is empty.
        return guardians.size();
    }

    @Override
    public GuardianSelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout parameters but not attached,
        // because RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_guardian_selector, parent, false);
        return new GuardianSelectorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GuardianSelectorViewHolder holder, int position) {
        holder.bind(guardians.get(position));
    }

    /**
     * One guardian row: name, cell phone and the selection tick.
     */
    class GuardianSelectorViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, used by the click listener
        final GuardianSelectorAdapter adapter = GuardianSelectorAdapter.this;

        /**
         * Package-visible, unlike the other views, so code in this package can reach the tick
         * directly.
         */
        ImageView mGuardianSelectorGuardianTick;
        private TextView name;
        private TextView phone;

        GuardianSelectorViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mGuardianSelectorGuardianTick = ButterKnife.findById(itemView, R.id.guardian_selector_guardian_tick);
            this.name = ButterKnife.findById(itemView, R.id.guardian_selector_guardian_name);
            this.phone = ButterKnife.findById(itemView, R.id.guardian_selector_guardian_phone);
        }

        void bind(Guardian guardian) {
            name.setText(guardian.getFullName());
            phone.setText(guardian.getCellPhone());
            // guardian is the receiver, so a null selectedGuardian simply compares unequal and no
            // row shows a tick.
            mGuardianSelectorGuardianTick.setVisibility(guardian.equals(selectedGuardian) ? View.VISIBLE : View.INVISIBLE);
            // The listener reads the row position at click time.
            itemView.setOnClickListener(new GuardianClickListener(this));
        }
    }

    public interface OnGuardianSelectionListener {
        void onGuardianSelected();
    }
}

/*
 * RecyclerView adapter that shows a title row followed by one row per State and reports a tapped
 * State to a listener. Row 0 always holds the title, so every item position is shifted by one
 * against the items list. The listener is held weakly and is looked up at click time by each item
 * row's click handler.
 */
package com.welvalio.childsafekit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.State;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Adapter for creating the RecyclerView for a list
 */
public class SelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for row 0, which shows the fixed title text.
     */
    private static final int ITEM_TYPE_TITLE = 0;
    private static final int ITEM_TYPE_ITEM = 1;

    /**
     * Package-visible so the item click handler can map an adapter position back to a State.
     */
    List<State> items;
    /**
     * A weak reference, so the adapter does not keep the listener alive; once it is collected,
     * getListener returns null and clicks are ignored.
     */
    private WeakReference<SelectionListener> listenerRef;

    /**
     * Information required for creating the adapter
     */
    public SelectorAdapter(List<State> list, SelectionListener listener) {
        items = list;
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Returns null when no listener was given or it has been collected, and logs a warning through
     * Timber in that case.
     */
    final SelectionListener getListener() {
        SelectionListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener == null)
            timber.log.Timber.w("getStateSelectedListener() no listener set");
        return listener;
    }

    /**
     * With three states the list has four rows: the title at position 0 and the states at
     * positions 1 to 3.
     */
    @Override
    public int getItemCount() {
        // need room for a title
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? ITEM_TYPE_TITLE : ITEM_TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 1 binds items.get(0), position 2 binds items.get(1), and so on.
        if (holder instanceof ItemViewHolder) {
            // remove the first item which is the title
            ((ItemViewHolder) holder).bindItem(items.get(position - 1));
        } else if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bindTitle();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type from getItemViewType picks the layout, so position 0 always gets the title
        // layout.
        if (viewType == ITEM_TYPE_TITLE) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_selector_title, parent, false);
            return new TitleViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_selector_item, parent, false);
            return new ItemViewHolder(itemView);
        }
    }

    /**
     * View holder for a State item
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        // the adapter owning this holder, used by its click listener
        final SelectorAdapter adapter = SelectorAdapter.this;
        private TextView text;

        ItemViewHolder(View itemView) {
            super(itemView);
            text = ButterKnife.findById(itemView, R.id.selector_item_text);
        }

        void bindItem(State item) {
            text.setText(item.getName());
            // Each bind attaches a new click handler tied to this holder, so a recycled holder
            // reports the State at its current position.
            text.setOnClickListener(new ItemClickListener(this));
        }
    }

    /**
     * Title view holder
     */
    private class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView text;

        TitleViewHolder(View itemView) {
            super(itemView);
            text = ButterKnife.findById(itemView, R.id.selector_title_text);
        }

        void bindTitle() {
            // static R.string.onboard_choose_state
            text.setText(R.string.onboard_choose_state);
        }
    }

    /**
     * Listen for a selection
     */
    public interface SelectionListener {
        /**
         * Receives the State whose row was tapped.
         */
        void onSelected(State state);
    }
}

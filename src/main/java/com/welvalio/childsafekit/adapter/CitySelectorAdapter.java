/*
 * Shows the cities of one state that match typed text, and sends a tapped city to a selection
 * listener. The constructor sorts the state's city list by name. filter() builds a new list of
 * matches, swaps it in and redraws the whole list. Each bound row gets a click listener that reads
 * the filtered list back through its holder. The selection listener is held weakly, so it can be
 * collected while the adapter lives on.
 */
package com.welvalio.childsafekit.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.State;

import timber.log.Timber;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitySelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list returned by state.getCities(), sorted by the constructor and searched by every
     * filter() call.
     */
    private List<City> cities;
    /**
     * The rows on screen. It starts empty, so nothing is listed until filter() is given at least
     * three characters.
     */
    ArrayList<City> filteredCities;
    /**
     * Held weakly; getCitySelectedListener() returns null once the listener is collected.
     */
    private WeakReference<OnCitySelectedListener> selectedListener;
    State source;
    /**
     * Optional. After each filter() call it is told whether a search of three or more characters
     * found nothing.
     */
    public OnCityEmptyListener emptyListener;

    public CitySelectorAdapter(State state, OnCitySelectedListener listener) {
        source = state;
        cities = state.getCities();
        filteredCities = new ArrayList<>();
        selectedListener = new WeakReference<>(listener);
        // Sorting once here keeps every filtered result in name order, since filter() walks this
        // list in sequence.
        Collections.sort(cities, new CityComparator(this));
    }

    final OnCitySelectedListener getCitySelectedListener(){
        OnCitySelectedListener listener = null;
        if (selectedListener != null){
            listener = selectedListener.get();
        }
        // Logs a warning whenever no listener is available, including after the weak reference has
        // been cleared.
        if (listener == null){
            Timber.w("getCitySelectedListener() no listener set");
        }
        return listener;
    }

    private void setFilteredCities(ArrayList<City> cities){
        filteredCities = cities;
        notifyDataSetChanged();
    }

    public void filter(String text) {
        ArrayList<City> temp = new ArrayList<>();
        boolean isEmpty = false;
        // Text shorter than three characters after trimming clears the list. For example, "  ab "
        // trims to "ab" and shows nothing, and isEmpty stays false, so the empty listener never
        // reports a no-match state for short input.
        if (text == null || text.isEmpty() || text.trim().isEmpty() || text.trim().length() < 3){
            setFilteredCities(temp);
        }else{
            for(City city: cities){
                // A case-insensitive prefix match on the untrimmed text: "san" matches "Santa Fe",
                // but " san" with a leading space passes the length check and matches nothing.
                if(city.getCity().toLowerCase().startsWith(text.toLowerCase())){
                    temp.add(city);
                }
            }
            isEmpty = temp.isEmpty();
            setFilteredCities(temp);
        }

        if (emptyListener != null){
            emptyListener.onEmptyChanged(isEmpty);
        }
    }

    @Override
    public int getItemCount() {
        return filteredCities.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * The cast holds because getItemViewType returns 1 for every position, and that type creates a
     * CityItemViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CityItemViewHolder) holder).bind(filteredCities.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.viewholder_selector_title, parent, false);
            return new CityTitleViewHolder(view);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.viewholder_selector_item, parent, false);
            return new CityItemViewHolder(view);
        }
    }

    /**
     * Title view holder
     */
    private class CityTitleViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;

        CityTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleText = ButterKnife.findById(itemView, R.id.selector_title_text);
        }
    }

    /**
     * City item view holder
     */
    class CityItemViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, used by the click listener
        final CitySelectorAdapter adapter = CitySelectorAdapter.this;

        private TextView itemText;

        CityItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemText = ButterKnife.findById(itemView, R.id.selector_item_text);
        }

        void bind(City city) {
            itemText.setText(city.getCity());
            // A new listener is attached on each bind; it reads the holder's position at click
            // time, so a recycled holder reports its new row.
            itemText.setOnClickListener(new CityItemClickListener(this));
        }
    }

    public interface OnCitySelectedListener {
        /**
         * Receives the state the adapter was built from along with the chosen city.
         */
        void onCitySelected(State state, City city);
    }

    public interface OnCityEmptyListener {
        /**
         * true means a search of three or more characters matched no city.
         */
        void onEmptyChanged(boolean isEmpty);
    }

}

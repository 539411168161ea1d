/*
 * Reports a tapped city, together with the adapter's source state, to the adapter's selection
 * listener.
 */
package com.welvalio.childsafekit.adapter;

import android.view.View;

class CityItemClickListener implements View.OnClickListener {

    final CitySelectorAdapter.CityItemViewHolder holder;

    CityItemClickListener(CitySelectorAdapter.CityItemViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View v){
        CitySelectorAdapter.OnCitySelectedListener listener = holder.adapter.getCitySelectedListener();
        if (listener != null){
            // The city is read from the filtered list at the holder's current position, so it
            // matches the row as displayed.
            listener.onCitySelected(holder.adapter.source, holder.adapter.filteredCities.get(holder.getAdapterPosition()));
        }
    }
}

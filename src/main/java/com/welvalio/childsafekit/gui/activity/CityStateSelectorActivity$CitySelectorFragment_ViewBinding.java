/*
 * Binds a CitySelectorFragment's view fields to views found by id in the given root, and the
 * lookup fails when a required view is absent. It also wires the clear-search and back-search
 * views to click actions. unbind nulls those fields and detaches both listeners; it may run only
 * once, since the cleared target makes a second call throw.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class CityStateSelectorActivity$CitySelectorFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private CityStateSelectorActivity.CitySelectorFragment target;

  private View clearSearchView;

  private View closeSearchView;

  public CityStateSelectorActivity$CitySelectorFragment_ViewBinding(final CityStateSelectorActivity.CitySelectorFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerViewSearchEditText = Utils.findRequiredViewAsType(source, R.id.recycler_view_search_edit_text, "field 'mRecyclerViewSearchEditText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.recycler_view_search_clear, "field 'mRecyclerViewSearchClear' and method 'onClearSearch'");
    target.mRecyclerViewSearchClear = Utils.castView(view, R.id.recycler_view_search_clear, "field 'mRecyclerViewSearchClear'", ImageView.class);
    // Kept so unbind can remove the click listener from this view.
    clearSearchView = view;
    view.setOnClickListener(new ClearSearchClickAction(this, target));
    target.mRecyclerViewSearchBar = Utils.findRequiredViewAsType(source, R.id.recycler_view_search_bar, "field 'mRecyclerViewSearchBar'", RelativeLayout.class);
    target.citySelectorRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_selector_city_recyclerview, "field 'citySelectorRecyclerView'", RecyclerView.class);
    target.tvCitySelectorNoResults = Utils.findRequiredViewAsType(source, R.id.city_selector_no_results, "field 'tvCitySelectorNoResults'", TextView.class);
    // Only a click handler is attached here; the back view is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.recycler_view_search_back, "method 'onCloseSearch'");
    closeSearchView = view;
    view.setOnClickListener(new CloseSearchClickAction(this, target));
  }

  @Override
  public void unbind() {
    CityStateSelectorActivity.CitySelectorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step fails.
    this.target = null;

    target.mRecyclerViewSearchEditText = null;
    target.mRecyclerViewSearchClear = null;
    target.mRecyclerViewSearchBar = null;
    target.citySelectorRecyclerView = null;
    target.tvCitySelectorNoResults = null;

    // Removing the listeners means a later click on these views no longer reaches the fragment.
    clearSearchView.setOnClickListener(null);
    clearSearchView = null;
    closeSearchView.setOnClickListener(null);
    closeSearchView = null;
  }
}

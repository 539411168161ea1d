/*
 * Connects a ShareAppContactsFragment to the views of its inflated layout. The constructor looks
 * up each view by id, casts it into the matching fragment field and attaches click listeners built
 * with both this binding and the fragment. Four clickable views are also kept in private fields so
 * unbind can detach their listeners later. unbind clears everything once; a second call throws.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class ShareAppContactsFragment_ViewBinding implements Unbinder {
  private ShareAppContactsFragment target;

  /**
   * These four references exist only so unbind can remove the click listeners; the fragment's own
   * fields are cleared separately.
   */
  private View viewEmptyState;

  private View viewFab;

  private View viewSearchClear;

  private View viewSearchBack;

  public ShareAppContactsFragment_ViewBinding(final ShareAppContactsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description goes into that error message.
    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Clickable views are fetched untyped first, so one reference can be cast into the fragment
    // field, stored for unbinding and given the listener.
    view = Utils.findRequiredView(source, R.id.recycler_view_empty_state, "field 'mRecyclerViewEmptyState' and method 'onNoContacts'");
    target.mRecyclerViewEmptyState = Utils.castView(view, R.id.recycler_view_empty_state, "field 'mRecyclerViewEmptyState'", TextView.class);
    viewEmptyState = view;
    view.setOnClickListener(new ShareAppContactsNoContactsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.recycler_view_fab, "field 'mFloatingActionButton' and method 'onContactsSelected'");
    target.mFloatingActionButton = Utils.castView(view, R.id.recycler_view_fab, "field 'mFloatingActionButton'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new ShareAppContactsSelectedClickListener(this, target));
    target.mRecyclerViewSearchEditText = Utils.findRequiredViewAsType(source, R.id.recycler_view_search_edit_text, "field 'mRecyclerViewSearchEditText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.recycler_view_search_clear, "field 'mRecyclerViewSearchClear' and method 'onClearSearch'");
    target.mRecyclerViewSearchClear = Utils.castView(view, R.id.recycler_view_search_clear, "field 'mRecyclerViewSearchClear'", ImageView.class);
    viewSearchClear = view;
    view.setOnClickListener(new ClearSearchClickListener(this, target));
    target.mRecyclerViewSearchBar = Utils.findRequiredViewAsType(source, R.id.recycler_view_search_bar, "field 'mRecyclerViewSearchBar'", RelativeLayout.class);
    // The back view only gets a listener; the fragment has no field for it, so only this binding
    // keeps the reference.
    view = Utils.findRequiredView(source, R.id.recycler_view_search_back, "method 'onCloseSearch'");
    viewSearchBack = view;
    view.setOnClickListener(new CloseSearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Setting target to null before the other work means a repeated unbind hits the null check and
    // throws instead of clearing twice.
    ShareAppContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the view hierarchy that is being torn
    // down.
    target.mDefaultToolbar = null;
    target.mRecyclerView = null;
    target.mRecyclerViewEmptyState = null;
    target.mFloatingActionButton = null;
    target.mRecyclerViewSearchEditText = null;
    target.mRecyclerViewSearchClear = null;
    target.mRecyclerViewSearchBar = null;

    // After detaching, clicks on these views no longer reach the listener objects that were built
    // with the fragment.
    viewEmptyState.setOnClickListener(null);
    viewEmptyState = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
    viewSearchClear.setOnClickListener(null);
    viewSearchClear = null;
    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
  }
}

/*
 * Lets the user pick children and guardians in a two-column grid. onCreate injects the storage
 * that onCreateView passes to the adapter, so injection must come first. The adapter reports
 * changes through onSelectionChanged, which enables the button only while something is selected.
 * shareSelectedChildren hands both selected lists to the authorities callback.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.ChildSelectorAdapter;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.ChildAndGuardianCallback;

import java.util.ArrayList;

import javax.inject.Inject;

public class ShareAuthoritiesChildSelectorFragment extends BaseFragment
  implements ChildSelectorAdapter.OnChildSelectionListener {

  TextView mShareAuthoritiesSelectChildTitle;
  RecyclerView mShareAuthoritiesSelectChildRecyclerview;
  Button mShareAuthoritiesSelectChildButton;

  /**
   * Set by the app component in onCreate; it is null until then.
   */
  @Inject
  PreferenceStorage childRepository;

  private Unbinder unbinder;
  private ChildSelectorAdapter adapter;

  public static ShareAuthoritiesChildSelectorFragment newInstance() {
    return new ShareAuthoritiesChildSelectorFragment();
  }

  @Override
  public void onSelectionChanged() {
    // Children and guardians count together, so one of either is enough. E.g. zero children and
    // one guardian gives 1 and enables the button.
    final int selectedItemCount =
      adapter.getSelectedChildren()
        .size() + adapter.getSelectedGuardians()
        .size();

    mShareAuthoritiesSelectChildButton.setEnabled(selectedItemCount > 0);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The injection runs on the activity's application object cast to App.
    App app = (App) getActivity().getApplication();
    app.getAppComponent()
      .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View fragmentView = inflater.inflate(R.layout.fragment_share_authorities_child_selector,
      container,
      false);
    unbinder = ButterKnife.bind(this, fragmentView);

    // Two columns per row.
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);

    mShareAuthoritiesSelectChildRecyclerview.setLayoutManager(layoutManager);
    // The adapter gets this fragment as its selection listener, which is how onSelectionChanged is
    // called.
    adapter = new ChildSelectorAdapter(childRepository, true, this);
    mShareAuthoritiesSelectChildRecyclerview.setAdapter(adapter);
    return fragmentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  void shareSelectedChildren() {
    final ArrayList<Child> children = adapter.getSelectedChildren();
    final ArrayList<SharedChild> guardians = adapter.getSelectedGuardians();

    // If no listener is available the selected lists are not passed anywhere.
    final ChildAndGuardianCallback navigationListener = getShareWithAuthoritiesListener();
    if (navigationListener != null) {
      navigationListener.onChildrenAndGuardians(children, guardians);
    }
  }

}

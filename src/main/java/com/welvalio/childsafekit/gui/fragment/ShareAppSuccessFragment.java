/*
 * Last screen of the share flow: it sets a toolbar title, and back presses, goToDashboard and
 * shareAppAgain all end by finishing the host activity. shareAppAgain starts a new
 * ShareAppActivity before finishing.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity;
import com.welvalio.childsafekit.gui.activity.ShareAppActivity;

public class ShareAppSuccessFragment extends BaseFragment
  implements BaseFragmentActivity.BackPressHandler {

  Toolbar mDefaultToolbar;

  private Unbinder unbinder;

  public static ShareAppSuccessFragment newInstance() {
    return new ShareAppSuccessFragment();
  }

  @Override
  public boolean consumeBackPress() {
    // Returns true so the activity skips its own back handling; the flow closes with no
    // confirmation.
    getActivity().finish();
    return true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View fragmentView = inflater.inflate(R.layout.fragment_share_app_success,
      container,
      false);
    unbinder = ButterKnife.bind(this, fragmentView);

    mDefaultToolbar.setTitle(R.string.sharing_app_shared);

    return fragmentView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  void goToDashboard() {
    getActivity().finish();
  }

  void shareAppAgain() {
    // The new activity is started from the fragment's context before the current one finishes.
    ShareAppActivity.start(getContext());

    getActivity().finish();
  }

  /**
   * Empty, with no super call, so nothing is written to outState.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
  }
}

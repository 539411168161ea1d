/*
 * Bottom sheet offering links to the privacy policy and to the terms and conditions. showIfAbsent
 * adds one instance under its class-name tag. setupDialog inflates the content, binds the two link
 * actions and registers a callback that dismisses the fragment once the sheet is hidden.
 * onDestroyView releases those bindings, so it relies on setupDialog having run first.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.app.Dialog;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.TermsAndConditionsActivity;
import com.welvalio.childsafekit.util.UiUtils;

public class LegalBottomSheet extends BottomSheetDialogFragment{
  private static final String TAG = LegalBottomSheet.class.getSimpleName();

  /**
   * Created together with the fragment, so the same callback instance is registered each time
   * setupDialog runs.
   */
  private BottomSheetBehavior.BottomSheetCallback sheetCallback = new LegalSheetCallback(this);

  private Unbinder unbinder;

  /**
   * Nothing is shown if a fragment already carries this tag, even when that fragment is of another
   * type.
   */
  public static void showIfAbsent(FragmentManager fragmentManager) {
    Fragment fragment = fragmentManager.findFragmentByTag(TAG);
    if (fragment == null) {
      new LegalBottomSheet().show(fragmentManager, TAG);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder is assigned in setupDialog. unbind clears the click listeners on both link views.
    unbinder.unbind();
  }

  @Override
  public void setupDialog(Dialog dialog, int style) {
    View contentView = View.inflate(getContext(), R.layout.bottom_sheet_legal, null);
    dialog.setContentView(contentView);
    unbinder = ButterKnife.bind(this, contentView);

    // The content's parent is the sheet container inside a CoordinatorLayout, and the cast
    // requires that. The hide callback is attached only when that container's behavior is a
    // BottomSheetBehavior.
    CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
    CoordinatorLayout.Behavior behavior = params.getBehavior();
    if (behavior != null && behavior instanceof BottomSheetBehavior) {
      ((BottomSheetBehavior) behavior).setBottomSheetCallback(sheetCallback);
    }
  }

  void viewPrivacyPolicy() {
    UiUtils.openUrl(getContext(), getString(R.string.privacy_policy_url));
  }

  void viewTermsAndConditions() {
    TermsAndConditionsActivity.start(getContext());
  }
}

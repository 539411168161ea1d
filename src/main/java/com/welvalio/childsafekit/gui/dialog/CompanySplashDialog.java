/*
 * Splash DialogFragment that shows the app logo together with company branding chosen by an
 * integer identifier passed in its arguments. newInstance stores the identifier. showSafely adds
 * the fragment under a fixed tag only when nothing is registered there, and dismissIfShown and
 * isDialogShown find it through the same tag. onCreateDialog builds a titleless, cancelable window
 * with a light dim behind it. onCreateView styles the layout from the identifier, and any tap on
 * it dismisses the dialog.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.UiUtils;

public class CompanySplashDialog extends DialogFragment implements EmptyMarker{
  /**
   * This is the single tag shared by showSafely, isDialogShown and dismissIfShown; the three only
   * agree on whether a splash exists because they all use this value.
   */
  private static final String TAG = "b";

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @return A new instance of fragment CompanySplashDialog.
   */
  public static CompanySplashDialog newInstance(int companyIdentifier) {
    CompanySplashDialog fragment = new CompanySplashDialog();
    Bundle args = new Bundle();
    args.putInt("COMPANY_IDENTIFIER", companyIdentifier);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Dismisses whichever CompanySplashDialog is registered under TAG, which need not be this
   * instance. It does nothing when no fragment is found or the fragment is of another type.
   */
  public void dismissIfShown(FragmentManager fragmentManager) {
    Fragment fragment = fragmentManager.findFragmentByTag(TAG);
    if (fragment != null && fragment instanceof CompanySplashDialog) {
      ((CompanySplashDialog) fragment).dismiss();
    }
  }

  public boolean isDialogShown(FragmentManager fragmentManager) {
    Fragment fragment = fragmentManager.findFragmentByTag(TAG);
    return fragment != null;
  }

  /**
   * A null manager is ignored. A call made while a fragment is already under TAG adds nothing, so
   * repeated triggers leave only one splash.
   */
  public void showSafely(FragmentManager fragmentManager) {
    if (fragmentManager != null) {
      if (!isDialogShown(fragmentManager)) {
        show(fragmentManager, TAG);
      }
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = new Dialog(getActivity(), getTheme());
    // lp takes a snapshot of the window attributes after the animation style is set, and lowers
    // dimAmount to 0.1. The snapshot is written back only after show, together with
    // FLAG_DIM_BEHIND.
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    if (window != null) {
      window.getAttributes().windowAnimations = R.style.AnimatedDialogTheme;
      window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent_medium));
      lp.copyFrom(window.getAttributes());
      lp.dimAmount = 0.1f;
    }
    // requestWindowFeature must come before the dialog's content is set, so the title is removed
    // while the dialog is still empty.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();
    if (window != null) {
      window.setAttributes(lp);
      window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_company_splash, container, false);
    ImageView cskSplashImage = ButterKnife.findById(view, R.id.csk_splash_image);
    ImageView companySplashImage = ButterKnife.findById(view, R.id.company_splash_image);
    ImageView policeAssociationImage = ButterKnife.findById(view, R.id.company_splash_police_association_image);
    RelativeLayout rootView = ButterKnife.findById(view, R.id.company_splash_background);

    // -1 is kept when there are no arguments, and that value is then passed unchanged to
    // applyLevelStyle.
    int companyIdentifier = -1;
    Bundle args = getArguments();
    if (args != null) {
      companyIdentifier = args.getInt("COMPANY_IDENTIFIER");
    }

    // The root background and the company image are styled from the identifier before any
    // visibility change is made below.
    UiUtils.applyLevelStyle(companyIdentifier, rootView, companySplashImage);

    // Only identifier 0 hides the police association image; every other value, including the
    // default -1, leaves the image as laid out.
    if (companyIdentifier == 0) {
      policeAssociationImage.setVisibility(View.GONE);
    }

    // splash logo drawable resource
    cskSplashImage.setImageResource(R.drawable.csk_logo);

    // A tap anywhere on the inflated root closes the dialog through DismissOnClickListener.
    view.setOnClickListener(new DismissOnClickListener(this));

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }
}

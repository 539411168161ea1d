/*
 * Progress dialog fragment with an optional title and subtitle, each given as a string resource.
 * newInstance stores only non-zero ids. showSafely adds the fragment under a fixed string tag when
 * nothing is registered there, and the static dismissIfShown dismisses any DialogFragment found
 * under that tag. onCreateDialog marks the dialog itself non-cancelable, and onCreateView hides
 * each text view whose resource id is absent.
 */
package com.welvalio.childsafekit.gui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;

public class TorchmarkProgressDialog extends DialogFragment {
  TextView mTitle;

  ProgressBar mProgress;

  TextView mDetail;

  private Unbinder unbinder;

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param title    title string resource, or 0 for none
   * @param subtitle subtitle string resource, or 0 for none
   * @return A new instance of fragment TorchmarkProgressDialog.
   */
  public static TorchmarkProgressDialog newInstance(int title, int subtitle) {
    TorchmarkProgressDialog fragment = new TorchmarkProgressDialog();
    Bundle args = new Bundle();
    if (title != 0) args.putInt("TITLE", title);
    if (subtitle != 0) args.putInt("SUBTITLE", subtitle);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Static, so callers can dismiss without holding an instance. The tag literal must stay
   * identical to the one in isDialogShown and showSafely.
   */
  public static void dismissIfShown(FragmentManager fragmentManager) {
    String tag = "dTradeZappProgress";
    Fragment fragment = fragmentManager.findFragmentByTag(tag);
    if (fragment != null && fragment instanceof DialogFragment) {
      ((DialogFragment) fragment).dismiss();
    }
  }

  public boolean isDialogShown(FragmentManager fragmentManager) {
    String tag = "dTradeZappProgress";
    Fragment fragment = fragmentManager.findFragmentByTag(tag);
    return fragment != null;
  }

  public void showSafely(FragmentManager fragmentManager) {
    if (fragmentManager != null) {
      if (!isDialogShown(fragmentManager)) {
        // A null manager is ignored, and nothing is added while a fragment already holds the tag.
        show(fragmentManager, "dTradeZappProgress");
      }
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = new NonCancelableProgressDialog(this, getActivity(),
        getTheme());
    Window window = dialog.getWindow();
    if (window != null) window.getAttributes().windowAnimations = R.style.AnimatedDialogTheme;
    // FEATURE_NO_TITLE is requested before any content is set, which Dialog requires.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);

    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_progress, container);
    unbinder = ButterKnife.bind(this, view);
    Bundle args = getArguments();
    // Without arguments, both text views keep whatever visibility the layout gives them.
    if (args != null) {
      // Missing keys read as 0, so an id that newInstance left out hides its view. For example,
      // newInstance(someTitle, 0) shows the title and hides the subtitle.
      int title = args.getInt("TITLE", 0);
      int subtitle = args.getInt("SUBTITLE", 0);
      if (title == 0) {
        mTitle.setVisibility(View.GONE);
      } else {
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
      }
      if (subtitle == 0) {
        mDetail.setVisibility(View.GONE);
      } else {
        mDetail.setVisibility(View.VISIBLE);
        mDetail.setText(subtitle);
      }
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the three views bound in onCreateView; unbinder must have been set there first.
    unbinder.unbind();
  }
}

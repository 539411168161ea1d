/*
 * Click listener that finishes the activity hosting a TermsAndConditionsFragment. getActivity is
 * read when the click happens, so the fragment must still be attached at that moment.
 */
package com.welvalio.childsafekit.gui.activity;

import android.view.View;

class TermsFragmentFinishListener implements View.OnClickListener{
  final TermsAndConditionsActivity.TermsAndConditionsFragment fragment;

  TermsFragmentFinishListener(TermsAndConditionsActivity.TermsAndConditionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.getActivity().finish();
  }
}

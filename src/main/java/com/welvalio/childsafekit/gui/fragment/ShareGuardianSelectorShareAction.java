/*
 * Calls the selector fragment's shareWithGuardian on a debounced click. The preview screen's share
 * action uses the same method name, but this one acts on a different fragment.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class ShareGuardianSelectorShareAction extends butterknife.internal.DebouncingOnClickListener {
  final ShareGuardianSelectorFragment_ViewBinding viewBinding;

  final ShareGuardianSelectorFragment fragment;

  ShareGuardianSelectorShareAction(ShareGuardianSelectorFragment_ViewBinding viewBinding,
      ShareGuardianSelectorFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.shareWithGuardian();
  }
}

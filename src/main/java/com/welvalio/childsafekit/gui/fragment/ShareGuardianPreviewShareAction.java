/*
 * Calls shareWithGuardian on the preview fragment when its share control is clicked; the
 * debouncing base class keeps a double tap from sharing twice.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class ShareGuardianPreviewShareAction extends butterknife.internal.DebouncingOnClickListener {
  final ShareGuardianPreviewFragment_ViewBinding viewBinding;

  final ShareGuardianPreviewFragment fragment;

  ShareGuardianPreviewShareAction(ShareGuardianPreviewFragment_ViewBinding viewBinding,
      ShareGuardianPreviewFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.shareWithGuardian();
  }
}

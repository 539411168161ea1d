/*
 * Forwards a debounced click on the share control to shareSelectedChildren, leaving the choice of
 * children to the fragment; fast repeated taps yield a single call.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.view.View;

class ShareGuardiansChildSelectorShareAction extends butterknife.internal.DebouncingOnClickListener {
  final ShareGuardiansChildSelectorFragment_ViewBinding viewBinding;

  final ShareGuardiansChildSelectorFragment fragment;

  ShareGuardiansChildSelectorShareAction(
      ShareGuardiansChildSelectorFragment_ViewBinding viewBinding,
      ShareGuardiansChildSelectorFragment fragment) {
    this.viewBinding = viewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.shareSelectedChildren();
  }
}

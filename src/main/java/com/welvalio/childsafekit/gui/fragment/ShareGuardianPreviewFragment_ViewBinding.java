/*
 * Binds a ShareGuardianPreviewFragment to its layout, filling the title, pager, WebView and tab
 * fields and putting a click listener on the share button; unbind clears them once and throws if
 * called again. The title, tabs and share button are required and make the lookup throw when
 * missing. The pager and WebView are optional and are left null when absent, which is why the
 * fragment null-checks those two.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.VerticalViewPager;

public class ShareGuardianPreviewFragment_ViewBinding implements Unbinder {
  private ShareGuardianPreviewFragment target;

  /**
   * Held so unbind can detach the listener from a view the fragment keeps no field for.
   */
  private View shareGuardianNowView;

  public ShareGuardianPreviewFragment_ViewBinding(final ShareGuardianPreviewFragment target,
      View source) {
    this.target = target;

    View view;
    target.mShareGuardianPreviewTitle = Utils.findRequiredViewAsType(source, R.id.share_guardian_preview_title, "field 'mShareGuardianPreviewTitle'", TextView.class);
    target.mShareGuardianPreviewViewPager = Utils.findOptionalViewAsType(source, R.id.share_guardian_preview_viewpager, "field 'mShareGuardianPreviewViewPager'", VerticalViewPager.class);
    target.mShareGuardianPreviewWebview = Utils.findOptionalViewAsType(source, R.id.share_guardian_preview_webview, "field 'mShareGuardianPreviewWebview'", WebView.class);
    target.mShareGuardianPreviewTabs = Utils.findRequiredViewAsType(source, R.id.share_guardian_preview_tabs, "field 'mShareGuardianPreviewTabs'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.share_guardian_now, "method 'shareWithGuardian'");
    shareGuardianNowView = view;
    view.setOnClickListener(new ShareGuardianPreviewShareAction(this, target));
  }

  @Override
  public void unbind() {
    ShareGuardianPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShareGuardianPreviewTitle = null;
    target.mShareGuardianPreviewViewPager = null;
    target.mShareGuardianPreviewWebview = null;
    target.mShareGuardianPreviewTabs = null;

    shareGuardianNowView.setOnClickListener(null);
    shareGuardianNowView = null;
  }
}

/*
 * Butter Knife binding that fills the fragment's toolbar, web view and vertical pager fields from
 * the inflated layout, and nulls them on unbind. A missing toolbar throws at bind time. The other
 * two views are optional and stay null when absent, which the fragment's null checks rely on.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.VerticalViewPager;

public class ViewChildPDFFragment_ViewBinding implements Unbinder {
  private ViewChildPDFFragment target;

  public ViewChildPDFFragment_ViewBinding(ViewChildPDFFragment target, View source) {
    this.target = target;

    target.mDefaultToolbar = Utils.findRequiredViewAsType(source, R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mViewChildPdfWebview = Utils.findOptionalViewAsType(source, R.id.view_child_pdf_webview, "field 'mViewChildPdfWebview'", WebView.class);
    target.mViewChildPdfViewpager = Utils.findOptionalViewAsType(source, R.id.view_child_pdf_viewpager, "field 'mViewChildPdfViewpager'", VerticalViewPager.class);
  }

  @Override
  public void unbind() {
    ViewChildPDFFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultToolbar = null;
    target.mViewChildPdfWebview = null;
    target.mViewChildPdfViewpager = null;
  }
}

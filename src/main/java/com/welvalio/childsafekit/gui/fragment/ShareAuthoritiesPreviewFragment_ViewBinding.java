/*
 * Connects the preview fragment to its layout. The title, tab bar and share button are required
 * lookups. The WebView and vertical view pager are optional lookups that leave their field null
 * when the id is not in the inflated layout. The share button gets a SharePreviewShareClick
 * listener; unbind clears every field, detaches that listener and throws if it is called again.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.widget.VerticalViewPager;

public class ShareAuthoritiesPreviewFragment_ViewBinding implements Unbinder {
    private ShareAuthoritiesPreviewFragment target;

    private View shareNowView;

    public ShareAuthoritiesPreviewFragment_ViewBinding(final ShareAuthoritiesPreviewFragment target, View source) {
        this.target = target;

        View view;
        target.mShareAuthoritiesPreviewTitle = Utils.findRequiredViewAsType(source, R.id.share_authorities_preview_title, "field 'mShareAuthoritiesPreviewTitle'", TextView.class);
        target.mShareAuthoritiesPreviewTabs = Utils.findRequiredViewAsType(source, R.id.share_authorities_preview_tabs, "field 'mShareAuthoritiesPreviewTabs'", TabLayout.class);
        // These optional lookups are why the fragment null-checks the WebView and the view pager
        // before every use.
        target.mShareAuthoritiesPreviewWebview = Utils.findOptionalViewAsType(source, R.id.share_authorities_preview_webview, "field 'mShareAuthoritiesPreviewWebview'", WebView.class);
        target.mShareAuthoritiesPreviewViewPager = Utils.findOptionalViewAsType(source, R.id.share_authorities_preview_viewpager, "field 'mShareAuthoritiesPreviewViewPager'", VerticalViewPager.class);
        view = Utils.findRequiredView(source, R.id.share_authorities_now, "field 'mShareAuthoritiesNow' and method 'shareWithAuthorities'");
        target.mShareAuthoritiesNow = Utils.castView(view, R.id.share_authorities_now, "field 'mShareAuthoritiesNow'", Button.class);
        // Kept so unbind can detach the listener after the fragment's button field has been
        // cleared.
        shareNowView = view;
        view.setOnClickListener(new SharePreviewShareClick(this, target));
    }

    @Override
    public void unbind() {
        ShareAuthoritiesPreviewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call reach the exception above.
            this.target = null;
            target.mShareAuthoritiesPreviewTitle = null;
            target.mShareAuthoritiesPreviewTabs = null;
            target.mShareAuthoritiesPreviewWebview = null;
            target.mShareAuthoritiesPreviewViewPager = null;
            target.mShareAuthoritiesNow = null;

            this.shareNowView.setOnClickListener(null);
            this.shareNowView = null;
        }
    }
}

/*
 * Hosts a single web view that loads the resources_url page with JavaScript on and keeps link
 * navigation inside the view. As a BackPressHandler, it steps back through the web view's history
 * before letting the back press go elsewhere. It also pauses or resumes the web view as its
 * user-visible hint changes.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity;

public class WebViewFragment extends BaseFragment implements BaseFragmentActivity.BackPressHandler {

    WebView mWebview;

    private Unbinder unbinder;

    public static WebViewFragment newInstance() {
        return new WebViewFragment();
    }

    /**
     * Returns true after going back one page. Returns false when the view is gone or has no
     * history, leaving the press to the caller.
     */
    @Override
    public boolean consumeBackPress() {
        if (mWebview != null && mWebview.canGoBack()) {
            mWebview.goBack();
            return true;
        }

        return false;
    }

    public void setupWebView() {
        if(mWebview != null) {
            // With a WebViewClient set, links the page follows load in this view rather than being
            // handed to another app.
            mWebview.setWebViewClient(new WebViewClient());
            mWebview.getSettings().setJavaScriptEnabled(true);
            mWebview.loadUrl(getString(R.string.resources_url));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupWebView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The hint can arrive before onCreateView or after unbind, hence the null checks around pause
     * and resume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if(mWebview != null) {
                mWebview.onResume();
            }
        } else {
            if(mWebview != null) {
                mWebview.onPause();
            }
        }
    }
}

/*
 * Shows a PDF preview of one or more children before they are shared with authorities. newInstance
 * stores a list of Child and a list of SharedChild in the arguments. onCreateView reads both
 * lists, builds a tab for each item when there is more than one, and loads the first item's PDF.
 * Below API 21 the PDF is shown in a WebView through a bundled pdf.js viewer; otherwise it goes
 * through a PdfPageAdapter on a vertical view pager, and both loadPdf overloads choose the path
 * the same way. When both lists are empty or absent the activity is finished, and the share button
 * ends in the callback's onRefresh.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.PdfPageAdapter;
import com.welvalio.childsafekit.gui.widget.VerticalViewPager;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.wizard.ChildAndGuardianCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareAuthoritiesPreviewFragment extends BaseFragment implements EmptyMarker {

    private Unbinder mUnbinder;


    /**
     * Each tab created in onCreateView maps to the item it shows; both maps stay empty when a
     * single item is shown without tabs.
     */
    HashMap<TabLayout.Tab, Child> childTabs;
    HashMap<TabLayout.Tab, SharedChild> sharedChildTabs;

    /**
     * Created only on API 21 and later, and only when the view pager exists; it stays null on the
     * WebView path.
     */
    private PdfPageAdapter pagerAdapter;

    public static ShareAuthoritiesPreviewFragment newInstance(ArrayList<Child> children, ArrayList<SharedChild> sharedChildren) {

        ShareAuthoritiesPreviewFragment fragment = new ShareAuthoritiesPreviewFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList("CHILDREN", children);
        args.putParcelableArrayList("SHARED_CHILD", sharedChildren);

        fragment.setArguments(args);

        return fragment;
    }


    /**
     * Below API 21 the PDF path is appended unchanged to the viewer URL as its file parameter;
     * otherwise the adapter receives this SharedChild with a null Child.
     */
    void loadPdf(SharedChild sharedChild) {
        if (android.os.Build.VERSION.SDK_INT < 21) {
            if (mShareAuthoritiesPreviewWebview != null) {

                mShareAuthoritiesPreviewWebview.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + sharedChild.getProfilePdfFilePath());
            } else {
                timber.log.Timber.e("loadPDF() called will null web view");
            }
        } else {
            if (mShareAuthoritiesPreviewViewPager != null) {
                pagerAdapter.loadPdf(getContext(), null, sharedChild);
            } else {
                timber.log.Timber.e("loadPDF() called with null view pager");
            }
        }
    }

    /**
     * Mirrors the SharedChild overload, using getPdfFilePath and passing a null SharedChild to the
     * adapter.
     */
    void loadPdf(Child child) {

        if (android.os.Build.VERSION.SDK_INT < 21) {
            if (mShareAuthoritiesPreviewWebview != null) {

                String path = "file:///android_asset/pdfjs/web/viewer.html?file=" + child.getPdfFilePath();
                mShareAuthoritiesPreviewWebview.loadUrl(path);
            } else {
                timber.log.Timber.e("loadPDF() called will null web view");
            }
        } else {
            if (mShareAuthoritiesPreviewViewPager != null) {
                pagerAdapter.loadPdf(getContext(), child, null);
            } else {
                timber.log.Timber.e("loadPDF() called with null view pager");
            }
        }
    }

    /**
     * JavaScript runs the pdf.js viewer, and the file-URL access settings let that page, loaded
     * from the asset folder, read the PDF from another file path.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {

        if (mShareAuthoritiesPreviewWebview != null) {

            WebSettings webSettings = mShareAuthoritiesPreviewWebview.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(true);

            mShareAuthoritiesPreviewWebview.setWebChromeClient(new WebChromeClient());
        } else {
            timber.log.Timber.e("setupWebView() called will null web view");
        }
    }


    TextView mShareAuthoritiesPreviewTitle;
    TabLayout mShareAuthoritiesPreviewTabs;
    WebView mShareAuthoritiesPreviewWebview;
    VerticalViewPager mShareAuthoritiesPreviewViewPager;
    Button mShareAuthoritiesNow;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_share_authorities_preview, container, false);

        mUnbinder = ButterKnife.bind(this, view);

        // Fresh maps are made on every view creation, so tabs from an earlier view are not kept.
        childTabs = new HashMap<TabLayout.Tab, Child>();
        sharedChildTabs = new HashMap<TabLayout.Tab, SharedChild>();

        ArrayList<Child> childList = null;
        ArrayList<SharedChild> sharedChildList = null;

        Bundle args = getArguments();
        if (null != args) {

            childList = args.getParcelableArrayList("CHILDREN");
            sharedChildList = args.getParcelableArrayList("SHARED_CHILD");
        }

        Child selectedChild = null;
        SharedChild selectedSharedChild = null;

        // Proceeds when at least one list has an entry; otherwise it falls through to the toast
        // and finish at the end.
        if ((null != childList && childList.isEmpty() == false) ||
                (null != sharedChildList && sharedChildList.isEmpty() == false) ) {
            // If both lists together hold exactly one entry, no tabs are shown.
            if ( (null == childList ? 0 : childList.size()) +
                 (null == sharedChildList ? 0 : sharedChildList.size()) == 1 ) {

                // With one entry in total only one of these two checks can match, so exactly one
                // of the two selections is set.
                if ( (null != childList && childList.size() == 1) ) {
                    selectedChild = childList.get(0);
                }

                if ( (null != sharedChildList && sharedChildList.size() == 1) ) {
                    selectedSharedChild = sharedChildList.get(0);
                }

                mShareAuthoritiesPreviewTabs.setVisibility(View.GONE);
            } else {
                if (null != childList) {
                    for (Child child : childList) {
                        TabLayout.Tab t = mShareAuthoritiesPreviewTabs.newTab();
                        t.setText(child.getFullName());
                        // The first Child gets the selected tab; for example, two children and one
                        // shared child give three tabs with the first child's tab selected.
                        if (selectedChild == null) {
                            selectedChild = child;
                            t.select();
                        }
                        childTabs.put(t, child);
                        mShareAuthoritiesPreviewTabs.addTab(t);
                    }
                }
                if (null != sharedChildList) {
                    for (SharedChild child : sharedChildList) {
                        TabLayout.Tab t = mShareAuthoritiesPreviewTabs.newTab();
                        t.setText(child.getProfileFullName());
                        // The first SharedChild is always recorded, but its tab is selected only
                        // when no Child exists; its PDF is loaded below only in that case, because
                        // selectedChild wins.
                        if (selectedSharedChild == null) {
                            selectedSharedChild = child;
                            if (selectedChild == null) t.select();
                        }
                        sharedChildTabs.put(t, child);
                        mShareAuthoritiesPreviewTabs.addTab(t);
                    }
                }

                mShareAuthoritiesPreviewTabs.addOnTabSelectedListener(new SharePreviewTabSelectedListener(this));
            }


            if (android.os.Build.VERSION.SDK_INT < 21) {
                setupWebView();
            } else {
                if (mShareAuthoritiesPreviewViewPager != null) {

                    pagerAdapter = new PdfPageAdapter();

                    mShareAuthoritiesPreviewViewPager.setAdapter(pagerAdapter);
                    // A negative margin of spacing_large pulls adjacent pages together so they
                    // overlap by that amount.
                    mShareAuthoritiesPreviewViewPager.setPageMargin(-getResources().getDimensionPixelSize(R.dimen.spacing_large));
                }
                else {
                    timber.log.Timber.e("Setup adapter called with null view pager");
                    // Without a view pager on API 21 and later, the view is returned with no PDF
                    // loaded.
                    return view;
                }
            }

            if (selectedChild != null) {
                loadPdf(selectedChild);
            }
            else if (selectedSharedChild != null) {
                loadPdf(selectedSharedChild);
            }

            return view;
        }
        // Neither list has a child, so a short toast is shown, the hosting activity is finished
        // and no view is returned.
        Toast.makeText(getContext(), R.string.error_no_children_selected, Toast.LENGTH_SHORT).show();
        getActivity().finish();
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mUnbinder.unbind();
    }

    void shareWithAuthorities() {

        // Does nothing when no callback is attached.
        ChildAndGuardianCallback callback = getCallback();
        if (callback != null) {
            callback.onRefresh();
        }
    }

}

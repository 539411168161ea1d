/*
 * Previews the PDF of one or more children before the share is confirmed, with one tab per child
 * when there are several. onCreateView reads the children from the arguments and builds the tabs
 * and the tabPages map. It then prepares either a WebView (before Lollipop) or a vertical pager
 * with a PdfPageAdapter (Lollipop and later), and calls loadPdf for the first child. The viewer
 * has to be set up before loadPdf runs, because loadPdf relies on the adapter or on the WebView
 * settings. shareWithGuardian reports to the profile callback through onLoaded.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.PdfPageAdapter;
import com.welvalio.childsafekit.gui.activity.ShareWithGuardianActivity;
import com.welvalio.childsafekit.gui.widget.VerticalViewPager;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.wizard.ProfileCallback;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareGuardianPreviewFragment extends BaseFragment implements EmptyMarker {
    /**
     * Created in onCreateView only on Lollipop and later, and only when the pager exists; the
     * pager branch of loadPdf depends on it.
     */
    private PdfPageAdapter pagerAdapter;

    TextView mShareGuardianPreviewTitle;
    VerticalViewPager mShareGuardianPreviewViewPager;
    WebView mShareGuardianPreviewWebview;
    TabLayout mShareGuardianPreviewTabs;

    /**
     * Maps each tab to the child it shows; it is filled only when there are two or more children,
     * and it is package-visible so code holding the fragment can find the child for a tab.
     */
    HashMap<TabLayout.Tab, Child> tabPages;
    private Unbinder unbinder;

    public ShareGuardianPreviewFragment() {
    }

    /**
     * The list is stored under CHILDREN; onCreateView finishes the activity when it is null or
     * empty.
     */
    public static ShareGuardianPreviewFragment newInstance(ArrayList<Child> children) {
        ShareGuardianPreviewFragment fragment = new ShareGuardianPreviewFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList("CHILDREN", children);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Picks the viewer by API level to match the one set up in onCreateView. Before Lollipop, the
     * child's PDF path is appended as the file parameter of the bundled viewer page; otherwise the
     * adapter loads the child itself. Either view may be absent from the layout and bound as null,
     * which is logged instead of used.
     */
    void loadPdf(Child child) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Use a webview for pre-Lollipop devices
            if (mShareGuardianPreviewWebview != null) {
                final String pdfBaseUrl = "file:///android_asset/pdfjs/web/viewer.html?file=";
                mShareGuardianPreviewWebview.loadUrl(pdfBaseUrl + child.getPdfFilePath());
            } else {
                Timber.e("loadPDF() called will null web view");
            }
        } else {
            // Use the view pager on Lollipop and later
            if (mShareGuardianPreviewViewPager != null) {
                pagerAdapter.loadPdf(getContext(), child, null);
            } else {
                Timber.e("loadPDF() called with null view pager");
            }

        }
    }

    /**
     * Enables JavaScript and lets file URLs read other files, so the viewer page loaded from a
     * file URL can run its scripts and open the PDF at another file path; zoom controls are also
     * turned on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        if (mShareGuardianPreviewWebview == null) {
            Timber.e("setupWebView() called will null web view");
            return;
        }
        WebSettings webSettings = mShareGuardianPreviewWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);
        mShareGuardianPreviewWebview.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        view = inflater.inflate(R.layout.fragment_share_guardian_preview, container, false);
        unbinder = ButterKnife.bind(this, view);
        tabPages = new HashMap<>();

        Bundle bundle = getArguments();
        ArrayList<Child> children = null;
        Child childPdf = null;

        if (bundle != null) {
            children = bundle.getParcelableArrayList("CHILDREN");
        }

        // With no children there is no PDF to show, so the user is told and the activity is
        // closed.
        if (children == null || children.isEmpty()) {
            Toast.makeText(getContext(), R.string.error_no_children_selected, Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return null;
        } else {
            // A single child needs no tabs, so the tab bar is hidden and that child's PDF is
            // shown.
            if (children.size() == 1) {
                childPdf = children.get(0);
                mShareGuardianPreviewTabs.setVisibility(View.GONE);
            } else {
                TabLayout.Tab tab;
                for (Child child : children) {
                    tab = mShareGuardianPreviewTabs.newTab();
                    tab.setText(child.getFullName());
                    // Only the first child's tab gets select() called, and that child's PDF is the one
                    // loaded below.
                    if (childPdf == null) {
                        childPdf = child;
                        tab.select();
                    }
                    tabPages.put(tab, child);
                    mShareGuardianPreviewTabs.addTab(tab);
                }
                mShareGuardianPreviewTabs.addOnTabSelectedListener(new ShareGuardianTabListener(this));
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                setupWebView();
            } else {
                // Returning here skips loadPdf, since its pager branch would call into an adapter
                // that was never created.
                if (mShareGuardianPreviewViewPager == null) {
                    Timber.e("Setup adapter() called with null view pager");
                    return view;
                }
                pagerAdapter = new PdfPageAdapter();
                mShareGuardianPreviewViewPager.setAdapter(pagerAdapter);
                // The margin is the negated spacing_large dimension, so a 16 px spacing gives -16.
                mShareGuardianPreviewViewPager.setPageMargin(-getResources().getDimensionPixelSize(R.dimen.spacing_large));
            }
            loadPdf(childPdf);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ShareWithGuardianActivity) {
            ShareWithGuardianActivity activity = (ShareWithGuardianActivity) getActivity();
            activity.setBackButtonState(true, true);
            activity.setNextButtonState(true, true);
            activity.setFooterVisible(true);
            activity.setIndicators(false, false, true);
            activity.applyColors(R.color.colorPrimaryDark, R.color.colorPrimary);
            activity.setContainerBackground(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.grey_25)));
            activity.setFooterColor(ContextCompat.getColor(getContext(), R.color.csk_green));
        }
    }

    /**
     * Notifies the callback through onLoaded with no arguments, and does nothing when getCallback
     * returns null.
     */
    void shareWithGuardian() {
        // call the listener method that will delegate the logic
        ProfileCallback callback = getCallback();
        if (callback != null) {
            callback.onLoaded();
        }
    }
}

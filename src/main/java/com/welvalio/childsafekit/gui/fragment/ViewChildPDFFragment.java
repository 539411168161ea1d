/*
 * Shows a shared child's profile PDF, with a toolbar giving the child's name, the sender and a
 * menu whose delete item is red. newInstance stores the child in the arguments. onCreateView binds
 * the views, reads the child back and builds the toolbar, then picks a renderer by API level: a
 * configured web view, or a vertical pager fed by PdfPageAdapter. onCreate injects dependencies
 * from the App component before any view work. showDeleteDialog asks for confirmation and hands
 * the Delete button to ViewChildPdfDeleteDialogListener.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.PdfPageAdapter;
import com.welvalio.childsafekit.gui.widget.VerticalViewPager;
import com.welvalio.childsafekit.model.SharedChild;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;

public class ViewChildPDFFragment extends BaseFragment {

    /**
     * Set by ViewChildPDFFragment_ViewBinding. The toolbar is a required view, while the web view
     * and pager below are optional and stay null when the layout lacks them.
     */
    Toolbar mDefaultToolbar;

    WebView mViewChildPdfWebview;

    VerticalViewPager mViewChildPdfViewpager;

    /**
     * Read from the SHARED_CHILD argument in onCreateView; it supplies the title, the subtitle and
     * the PDF path.
     */
    SharedChild child;

    PreferenceStorage profileManager;

    private PdfPageAdapter pdfAdapter;
    private Unbinder unbinder;

    /**
     * The SHARED_CHILD key must match the one onCreateView reads, or child stays null.
     */
    public static ViewChildPDFFragment newInstance(SharedChild child) {
        ViewChildPDFFragment fragment = new ViewChildPDFFragment();
        Bundle args = new Bundle();
        args.putParcelable("SHARED_CHILD", child);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_view_child_pdf, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            child = args.getParcelable("SHARED_CHILD");
        }

        // Runs after binding and after the child is read, because it uses both the toolbar field
        // and the child.
        setupToolbar();

        // Before Lollipop the PDF is shown by pdf.js in a web view, later by a page adapter
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setupWebView();
        } else {
            // If the layout has no pager, the error is logged and the view is returned early,
            // which also skips the PDF load below.
            if (mViewChildPdfViewpager == null) {
                timber.log.Timber.e("Setup adapter() called with null view pager");
                return view;
            }
            pdfAdapter = new PdfPageAdapter();
            mViewChildPdfViewpager.setAdapter(pdfAdapter);
            // The negative margin, the size of the large spacing dimension, pulls neighbouring
            // pages together so they overlap by that amount.
            mViewChildPdfViewpager.setPageMargin(-getResources().getDimensionPixelSize(R.dimen.spacing_large));
        }

        // The same API split picks the loader: the web view opens the asset viewer page with the
        // PDF path as its file parameter, and the pager's adapter loads the child's PDF directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (mViewChildPdfWebview != null) {
                // Uri.encode escapes the path for the query string; for example, /data/x y.pdf
                // becomes %2Fdata%2Fx%20y.pdf.
                mViewChildPdfWebview.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + Uri.encode(child.getProfilePdfFilePath()));
            } else {
                timber.log.Timber.e("loadPDF() called will null web view");
            }
        } else {
            if (mViewChildPdfViewpager != null) {
                pdfAdapter.loadPdf(getContext(), null, child);
            } else {
                timber.log.Timber.e("loadPDF() called with null view pager");
            }
        }
        return view;
    }


    private void setupToolbar() {
        String subtitle = String.format(getContext().getString(R.string.home_sent_by), child.getSharedByFullName());
        mDefaultToolbar.setTitle(child.getProfileFullName());
        mDefaultToolbar.setSubtitle(subtitle);
        mDefaultToolbar.setNavigationIcon(IconUtils.getTintedDrawable(getContext(), R.drawable.ic_left_arrow, R.color.black_primary));
        mDefaultToolbar.setNavigationOnClickListener(new ViewChildPdfBackClickListener(this));
        mDefaultToolbar.inflateMenu(R.menu.shared_child_menu);

        // The item must exist in the menu just inflated. Its title is rewrapped in a span that
        // colors all of it, from 0 to its length, csk_red.
        MenuItem deleteProfileItem = mDefaultToolbar.getMenu().findItem(R.id.action_delete_profile);

        SpannableString spannableString = new SpannableString(deleteProfileItem.getTitle());
        spannableString.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(getContext(), R.color.csk_red)), 0, spannableString.length(), 0);
        deleteProfileItem.setTitle(spannableString);

        mDefaultToolbar.setOnMenuItemClickListener(new ViewChildPdfMenuItemClickListener(this));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        if (mViewChildPdfWebview == null) {
            timber.log.Timber.e("setupWebView() called will null web view");
            return;
        }

        WebSettings webSettings = mViewChildPdfWebview.getSettings();
        // The viewer page renders through scripts, so JavaScript must be on for anything to show.
        webSettings.setJavaScriptEnabled(true);

        // File URL access lets the page loaded from android_asset fetch the PDF by its file path.
        // Universal access stays off, so file pages cannot reach other origins.
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(true);

        mViewChildPdfWebview.setWebChromeClient(new WebChromeClient());
    }

    /**
     * Keep is the positive button and has no listener, so it only dismisses. Delete sits on the
     * negative button and runs ViewChildPdfDeleteDialogListener with this fragment.
     */
    final void showDeleteDialog() {
        new AlertDialog.Builder(getContext()).setTitle(R.string.profile_delete_child_profile)
                .setMessage(R.string.profile_delete_cannot_be_undone)
                .setPositiveButton(R.string.misc_keep, null).
                        setNegativeButton(R.string.misc_delete, new ViewChildPdfDeleteDialogListener(this)).create().show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the application class to be App. Injection runs here, before
        // onCreateView needs any injected field.
        App app = (App) getActivity().getApplication();
        app.getAppComponent().inject(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

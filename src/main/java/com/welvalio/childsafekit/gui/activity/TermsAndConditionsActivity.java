/*
 * Shows the terms and conditions screen. The activity only hosts a single fragment, which reads an
 * HTML asset line by line, renders it with Html.fromHtml into a text view, and sets up a toolbar
 * whose navigation icon closes the screen. The view fields are bound with ButterKnife in
 * onCreateView and released in onDestroyView.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.fragment.NavigationListenerFragment;
import com.welvalio.childsafekit.util.IconUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class TermsAndConditionsActivity extends BaseActivity {

    /**
     * Starts the screen with no extras; the content comes entirely from the bundled asset.
     */
    public static void start(final Context context) {
        Intent intent = new Intent(context, TermsAndConditionsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The fragment is added on every creation, including recreation, and the two flags are
        // passed as false.
        showFragment(TermsAndConditionsFragment.newInstance(), false, false);
    }

    public static class TermsAndConditionsFragment extends NavigationListenerFragment {

        private Unbinder unbinder;

        Toolbar mDefaultToolbar;
        TextView mTermsConditionsTextView;

        public static TermsAndConditionsFragment newInstance() {
            return new TermsAndConditionsFragment();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_terms_conditions, container, false);
            // Binding has to happen before the toolbar and text view are used below, since those
            // fields are filled by ButterKnife.
            unbinder = ButterKnife.bind(this, view);

            BufferedReader reader = null;
            StringBuilder builder = new StringBuilder();

            // Any IOException is swallowed. A missing or unreadable asset leaves the builder
            // holding whatever was read so far, possibly nothing, and an empty or partial text is
            // shown.
            try {
                // The asset is decoded explicitly as UTF-8 rather than with the platform default
                // charset.
                reader= new BufferedReader(new InputStreamReader(getActivity().getAssets().open("Child_Safe_Kit_Mobile_App_End_User_License_Agreement.html"), "UTF-8"));
                String line;
                // readLine strips line terminators, so the lines are joined with no separator
                // between them before HTML parsing.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (IOException ignored) {

            } finally {
                // The reader is closed in finally whether or not reading failed; an error on close
                // is also ignored.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {

                    }
                }
            }

            mDefaultToolbar.setTitle(R.string.settings_terms_and_conditions);
            // The back arrow is tinted at runtime to the primary black colour instead of using the
            // drawable's own colour.
            mDefaultToolbar.setNavigationIcon(IconUtils.getTintedDrawable(getContext(), R.drawable.ic_arrow_back, R.color.black_primary));
            mDefaultToolbar.setNavigationOnClickListener(new TermsFragmentFinishListener(this));

            // The collected text is parsed as HTML so its markup shows as styled text rather than
            // raw tags.
            mTermsConditionsTextView.setText(Html.fromHtml(builder.toString()));

            return view;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Unbinding here clears the view fields when the fragment's view is destroyed. This
            // must happen after a successful bind in onCreateView, or unbinder would be null.
            unbinder.unbind();
        }

    }

}

/*
 * Lists the device's phone contacts in a RecyclerView for multiple selection, with a toolbar
 * search bar and a floating button that is shown while any contact is selected. onCreateView binds
 * views, sets up the toolbar and search listeners, reads phone rows from ContactsContract and
 * drops repeated normalized numbers. It creates the adapter only when contacts were found and
 * arguments exist, and passes SHARE_FROM on to it. The adapter reports each selection change back
 * here, and that animates the button. A back press first closes an open search bar, and confirming
 * the selection hands the selected contacts to the ContactCallback.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.ShareAppContactsAdapter;
import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity;
import com.welvalio.childsafekit.model.StringPair;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.wizard.ContactCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Acts as the adapter's selection listener and as the host activity's back-press handler.
 */
public class ShareAppContactsFragment extends BaseFragment
        implements ShareAppContactsAdapter.OnContactSelectionListener,
        BaseFragmentActivity.BackPressHandler {

    private Unbinder unbinder;

    Toolbar mDefaultToolbar;

    RelativeLayout mRecyclerViewSearchBar;

    TextInputEditText mRecyclerViewSearchEditText;

    TextView mRecyclerViewEmptyState;

    ImageView mRecyclerViewSearchClear;

    RecyclerView mRecyclerView;

    FloatingActionButton mFloatingActionButton;

    /**
     * Created only in onCreateView, and only when the list is not empty and arguments are present.
     */
    ShareAppContactsAdapter adapter;

    /**
     * Stores the flag under SHARE_FROM; onCreateView reads it back and passes it to the adapter.
     */
    @SuppressLint("MissingPermission")
    public static ShareAppContactsFragment newInstance(boolean shareFrom) {
        ShareAppContactsFragment fragment = new ShareAppContactsFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("SHARE_FROM", shareFrom);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Plays slide-out when no contact is left selected and slide-in otherwise. Each animation has
     * its own listener class.
     */
    private void updateFloatingButton() {

        Animation animation;
        Animation.AnimationListener listener;

        if (adapter.getSelectedContacts().isEmpty()) {
            animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_to_bottom);
            listener = new ShareAppContactsAnimationListener(this);
        } else {
            // Skips the slide-in when the button is already showing, so selecting a second or
            // third contact does not replay it.
            if (mFloatingActionButton.getVisibility() == View.VISIBLE)
                return;

            animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
            listener = new FabShowAnimationListener(this);
        }

        animation.setAnimationListener(listener);

        mFloatingActionButton.startAnimation(animation);
    }

    /**
     * Both listeners receive this fragment, so text changes and keyboard actions in the search
     * field are handled through it.
     */
    private void setupSearchListeners() {
        mRecyclerViewSearchEditText.addTextChangedListener(new SearchTextWatcher(this));

        mRecyclerViewSearchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    private void setupToolbar() {
        mDefaultToolbar.setTitle(R.string.sharing_select_contacts);

        // The back arrow and the search icon are both tinted black_primary before they are shown.
        Drawable drawable = IconUtils.getTintedDrawable(getContext(), R.drawable.ic_arrow_back_24dp, R.color.black_primary);
        mDefaultToolbar.setNavigationIcon(drawable);

        // The listener is set on the navigation icon only.
        mDefaultToolbar.setNavigationOnClickListener(new ShareAppContactsBackListener(this));

        // The menu must be inflated before its search item can be found and re-tinted. Menu clicks
        // then go to ShareAppContactsSearchListener.
        mDefaultToolbar.inflateMenu(R.menu.search_menu);

        mDefaultToolbar.getMenu().findItem(R.id.action_search).setIcon(
                IconUtils.getTintedDrawable(getContext(), R.drawable.ic_search_24dp, R.color.black_primary));

        mDefaultToolbar.setOnMenuItemClickListener(new ShareAppContactsSearchListener(this));
    }

    final void showSearchBar() {
        // An already visible bar returns early, so repeated taps on search do not replay the
        // reveal.
        if (mRecyclerViewSearchBar.getVisibility() == View.VISIBLE)
            return;

        // createCircularReveal exists only from API 21; older devices fade the bar in instead.
        if (Build.VERSION.SDK_INT >= 21) {
            // Division binds before subtraction. For a bar 1080 wide and a clear icon 96 by 96, cx
            // is 1080 - 48 = 1032 and cy is 48.
            int cx = mRecyclerViewSearchBar.getMeasuredWidth() - mRecyclerViewSearchClear.getMeasuredWidth() / 2;

            int cy = mRecyclerViewSearchClear.getMeasuredHeight() / 2;

            // Using the larger of width and height covers the bar from that centre: with a bar of
            // 1080 by 144, the radius is 1080, which is more than the 1032 px to the left edge.
            int finalRadius = Math.max(
                    mRecyclerViewSearchBar.getWidth(),
                    mRecyclerViewSearchBar.getHeight());

            Animator animator = ViewAnimationUtils.createCircularReveal(
                    mRecyclerViewSearchBar, cx, cy, 0, finalRadius);

            animator.addListener(new RevealShowListener(this));

            animator.start();
        } else {

            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in);

            animation.setAnimationListener(new FadeInListener(this));

            mRecyclerViewSearchBar.startAnimation(animation);
        }

        // Focus and the keyboard are requested straight away, without waiting for the animation to
        // end.
        mRecyclerViewSearchEditText.requestFocus();

        UiUtils.showKeyboard(getContext(), mRecyclerViewSearchEditText);
    }

    @Override
    public void onContactSelected(StringPair contact) {
        updateFloatingButton();
    }

    @Override
    public void onContactDeselected(StringPair contact) {
        updateFloatingButton();
    }

    /**
     * Always hides the keyboard first. Returns true when the bar was visible and its hiding has
     * started, so a back press is consumed; returns false when there was nothing to close.
     */
    public boolean hideSearchBar(boolean animate) {
        UiUtils.hideKeyboard(getContext(), mRecyclerViewSearchEditText);

        if (mRecyclerViewSearchBar.getVisibility() == View.VISIBLE) {
            // Hide the search bar without animation.
            if (!animate) {
                // Without animation the text is cleared and the bar becomes INVISIBLE at once. The
                // animated branches hand this to their listeners.
                mRecyclerViewSearchEditText.setText("");

                mRecyclerViewSearchBar.setVisibility(View.INVISIBLE);
            } else /* Animate the search bar hide. */ {
                if (Build.VERSION.SDK_INT >= 21) {
                    int cx = mRecyclerViewSearchBar.getMeasuredWidth() - mRecyclerViewSearchClear.getMeasuredWidth() / 2;
                    int cy = mRecyclerViewSearchClear.getMeasuredHeight() / 2;
                    // The reverse of showSearchBar: the same centre, with the radius shrinking
                    // from the larger side down to 0.
                    int initialRadius = Math.max(mRecyclerViewSearchBar.getWidth(), mRecyclerViewSearchBar.getHeight());
                    Animator animator = ViewAnimationUtils.createCircularReveal(mRecyclerViewSearchBar, cx, cy, initialRadius, 0);
                    animator.addListener(new SearchBarHideListener(this));
                    animator.start();
                } else {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.fade_out);
                    animation.setAnimationListener(new ShareAppContactsSearchBarListener(this));
                    mRecyclerViewSearchBar.startAnimation(animation);
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean consumeBackPress() {
        // A back press is consumed only when a visible search bar was closed; otherwise the host
        // handles it.
        return hideSearchBar(true);
    }

    void onClearSearch() {
        mRecyclerViewSearchEditText.setText("");

        // The scroll is posted so it runs after the current work on the main thread, once the text
        // change has been handled.
        mRecyclerView.post(new ShareAppContactsScrollRunnable(this));
    }

    void onContactsSelected() {
        // The search field is made focusable and focused, and then the keyboard is hidden before
        // the selection is handed to the callback. Without a callback the selection is not passed
        // on.
        mRecyclerViewSearchEditText.setFocusable(true);
        mRecyclerViewSearchEditText.setFocusableInTouchMode(true);
        mRecyclerViewSearchEditText.requestFocus();

        UiUtils.hideKeyboard(
                getContext(),
                mRecyclerViewSearchEditText);

        List<StringPair> contacts = adapter.getSelectedContacts();

        ContactCallback contactCallback = getContactCallback();

        if (contactCallback != null)
            contactCallback.onContactsLoaded(contacts);
    }

    void onCloseSearch() {
        hideSearchBar(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        setupToolbar();
        setupSearchListeners();

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        mRecyclerView.setLayoutManager(layoutManager);

        List<StringPair> contacts = new ArrayList<>();

        // Only name, raw number and normalized number are read; the normalized number serves only
        // to find repeated rows.
        String[] projection = new String[] {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER};

        Cursor cursor = null;

        try {
            // With no selection and no sort order, every phone row is returned in the provider's
            // default order.
            cursor = getActivity().getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    projection,
                    null,
                    null,
                    null);

            if (cursor != null) {
                Set<String> phoneNumbers = new HashSet<>();

                int normalizedNumber = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER);

                int displayName = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);

                int number = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                // There is one row per phone number, so a contact with several numbers appears
                // several times. A repeated normalized number keeps only its first row; rows
                // without a normalized number are all kept.
                while (cursor.moveToNext()) {
                    // Skip entries whose normalized number was already added.
                    if (cursor.isNull(normalizedNumber) || phoneNumbers.add(cursor.getString(normalizedNumber))) {
                        contacts.add(new StringPair(
                                cursor.getString(displayName),
                                cursor.getString(number)));
                    }
                }
            }
        } catch (Exception e) {
            timber.log.Timber.e("Contacts list on device could not be processed");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // An empty list shows the empty state. A non-empty list with no arguments changes neither
        // view and sets no adapter.
        if (contacts.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mRecyclerViewEmptyState.setVisibility(View.VISIBLE);
        } else if (getArguments() != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mRecyclerViewEmptyState.setVisibility(View.GONE);

            adapter = new ShareAppContactsAdapter(
                    this,
                    contacts,
                    getArguments().getBoolean("SHARE_FROM"));

            mRecyclerView.setAdapter(adapter);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields after the fragment's own view teardown; calling it twice would
        // throw.
        unbinder.unbind();
    }

    void onNoContacts() {
        // Leaves the screen through the host's normal back handling.
        getActivity().onBackPressed();
    }
}

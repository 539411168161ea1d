package com.welvalio.childsafekit.gui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.CitySelectorAdapter;
import com.welvalio.childsafekit.adapter.SelectorAdapter;
import com.welvalio.childsafekit.gui.fragment.NavigationListenerFragment;
import com.welvalio.childsafekit.model.City;
import com.welvalio.childsafekit.model.State;
import com.welvalio.childsafekit.sync.CityStateTask;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.ImagePickerCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lets the user pick a state and, optionally, a city. The choice is returned through the result
 * intent under SELECTED_STATE and SELECTED_CITY. Fragments drive the toolbar and report selections
 * back through the interfaces this activity implements.
 */
public class CityStateSelectorActivity extends BaseFragmentActivity
        implements ImagePickerCallback, SelectorAdapter.SelectionListener, CitySelectorAdapter.OnCitySelectedListener, EmptyMarker {

    Toolbar mDefaultToolbar;
    PreferenceStorage preferenceStorage;

    private static final String EXTRA_SELECTED_STATE = "SELECTED_STATE";
    private static final String EXTRA_SELECTED_CITY = "SELECTED_CITY";
    private static final String EXTRA_ALLOW_CITY_SELECTION = "ALLOW_CITY_SELECTION";
    /**
     * Used both as the launch extra and as the fragment argument key.
     */
    private static final String ARG_STATE = "STATE";
    private static final String ARG_STATES = "STATES";

    /**
     * Launch the activity for a result with a state and whether city selection is allowed
     *
     * @param parent the parent activity for the result
     * @param resultCode the result code to identify the intent on result
     */
    public static void startForResult(Activity parent, int resultCode, State state, boolean allowCitySelection) {

        // Start the city/state selection
        Intent selectIntent = new Intent(parent, CityStateSelectorActivity.class);
        // A null state opens the state list first; otherwise the city list for that state opens
        // directly.
        selectIntent.putExtra(ARG_STATE, state);
        // False makes picking a state return at once without a city.
        selectIntent.putExtra(EXTRA_ALLOW_CITY_SELECTION, allowCitySelection);

        parent.startActivityForResult(selectIntent, resultCode);
    }

    /**
     * Launch the activity for a result with a known target State
     *
     * @param sourceFragment the source fragment for the result
     * @param resultCode the result code to identify the intent on result
     * @param stateToLoad the state to load the fragment with
     */
    public static void startForResult(Fragment sourceFragment, int resultCode, State stateToLoad) {
        // The selection flag is omitted, so picking a state always continues to the city list. The
        // result goes to the fragment's onActivityResult.
        Intent selectIntent = new Intent(sourceFragment.getContext(), CityStateSelectorActivity.class);
        selectIntent.putExtra(ARG_STATE,stateToLoad);

        // Set the launch intent and start
        sourceFragment.startActivityForResult(selectIntent, resultCode);
    }

    /**
     * Same as the fragment variant above, but showSelection false returns right after a state is
     * picked.
     */
    public static void startForResultWithSelection(Fragment sourceFragment, int resultCode, State stateToLoad, boolean showSelection) {
        Intent selectIntent = new Intent(sourceFragment.getContext(), CityStateSelectorActivity.class);
        selectIntent.putExtra(ARG_STATE,stateToLoad);
        selectIntent.putExtra(EXTRA_ALLOW_CITY_SELECTION, showSelection);

        // Set the launch intent and start
        sourceFragment.startActivityForResult(selectIntent, resultCode);
    }

    /**
     * Sets the toolbar navigation icon and its click listener
     *
     * @param toolbarIcon the icon to use for the navigation button
     * @param cancelListener the click listener for the toolbar
     */
    @Override
    public void showImage(Drawable toolbarIcon, View.OnClickListener cancelListener) {
        mDefaultToolbar.setNavigationIcon(toolbarIcon);
        mDefaultToolbar.setNavigationOnClickListener(cancelListener);
    }

    @Override
    public void hideImage() {
        // Hides the whole toolbar, not only the icon; clear() makes it visible again.
        mDefaultToolbar.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String pickerTitleText) {
        mDefaultToolbar.setTitle(pickerTitleText);
    }

    @Override
    public void clear() {
        mDefaultToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Status 1 shows a new state selector built from the stored states. Other statuses are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityStateFetchEvent(CityStateTask.CityStateEvent ev) {
        if(ev == null) return;

        if(ev.getStatus() == 1) {
            // Copied into an ArrayList because the fragment passes it through
            // putParcelableArrayList.
            showFragment(StateSelectorFragment.newInstance(new ArrayList<>(preferenceStorage.getStateProvinces())), false, false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);
        // Binding must follow setContentView so the toolbar view exists.
        ButterKnife.bind(this);

        // Inject dependencies
        ((App) getApplication()).getAppComponent().inject(this);

        // Locate any intent data
        Bundle extras = getIntent().getExtras();
        State targetState = null;

        // Without extras there is no target state, so the state list opens.
        if(extras != null) {
            targetState = extras.getParcelable(ARG_STATE);
        }


        // Explicitly set the default fragment if the activity was freshly set up
        if(savedInstanceState == null) {
            NavigationListenerFragment targetFragment;

            // If there was no target state found, let the user pick a state first
            if(targetState == null) {
                // With no target state, the user picks a state first.
                targetFragment = StateSelectorFragment.newInstance(new ArrayList<>(preferenceStorage.getStateProvinces()));
            } else {
                targetFragment = CitySelectorFragment.newInstance(targetState);
            }

            // Show the target fragment
            showFragment(targetFragment, false, false);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSelected(State state) {

        /*
        If city selection was disallowed at launch, finish this activity and return the selected
        state instead of showing the city selector
         */
        Intent mIntent = getIntent();
        // A missing extra counts as allowed. Only an explicit false returns the state alone, with
        // no city extra. getExtras() is non-null here because hasExtra was true.
        if(mIntent.hasExtra(EXTRA_ALLOW_CITY_SELECTION) && !mIntent.getExtras().getBoolean(EXTRA_ALLOW_CITY_SELECTION, false) ) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(EXTRA_SELECTED_STATE,state);

            setResult(RESULT_OK, resultIntent);
            finish();
            return;
        }

        NavigationListenerFragment citySelectorFragment = CitySelectorFragment.newInstance(state);
        showFragment(citySelectorFragment, true, true);
    }

    @Override
    public void onCitySelected(State state, City city) {

        // Try to hide the keyboard
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // When nothing has focus, a new detached View is used so the call still has a view to take
        // a window token from.
        View view = getCurrentFocus();
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_SELECTED_STATE,state);
        resultIntent.putExtra(EXTRA_SELECTED_CITY,city);

        // The result carries both the state and the city.
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Lists the states and reports a tap to the activity. Listeners are held weakly and set only
     * when the attaching context implements them; otherwise they stay null.
     */
    public static class StateSelectorFragment extends NavigationListenerFragment {

        private WeakReference<ImagePickerCallback> toolbarListener;
        private WeakReference<SelectorAdapter.SelectionListener> stateSelectedListener;

        // Default constructor
        public StateSelectorFragment() {}

        /**
         * Gets the toolbar update listener
         *
         * @return the toolbar update listener, or null if none was found
         */
        private ImagePickerCallback getToolbarUpdateListener() {
            ImagePickerCallback toolbarCallback = null;
            if (this.toolbarListener != null)
                toolbarCallback = toolbarListener.get();
            if (toolbarCallback == null)
                timber.log.Timber.e("getOnToolbarUpdateListener no listener set");
            return toolbarCallback;
        }

        /**
         * Factory method for creating this fragment with the list of states passed as an argument
         *
         * @param stateList the list of states to pass to the fragment
         * @return A state selector fragment with the state list as an argument
         */
        public static StateSelectorFragment newInstance(ArrayList<State> stateList) {

            StateSelectorFragment stateSelectorFragment = new StateSelectorFragment();

            Bundle args = new Bundle();
            // The caller's list is stored as the argument.
            args.putParcelableArrayList(ARG_STATES, stateList);
            stateSelectorFragment.setArguments(args);

            return stateSelectorFragment;
        }

        /**
         * Determines the listeners appropriate for this fragment and connects them
         *
         * @param context the context to find listeners on
         */
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);

            if(context instanceof SelectorAdapter.SelectionListener) {
                stateSelectedListener = new WeakReference<>((SelectorAdapter.SelectionListener) context);
            }

            if(context instanceof ImagePickerCallback) {
                toolbarListener = new WeakReference<>((ImagePickerCallback) context);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View stateView = inflater.inflate(R.layout.fragment_selector, container, false);
            CoordinatorLayout parent = ButterKnife.findById(stateView, R.id.coordinator_layout);
            RecyclerView recyclerView = ButterKnife.findById(stateView, R.id.fragment_selector_recyclerview);

            // Get the arguments
            Bundle args = getArguments();
            ArrayList<State> stateList = new ArrayList<>();

            // Without arguments the list stays empty rather than null.
            if(args != null)
                stateList = args.getParcelableArrayList(ARG_STATES);

            // Without a state list there is nothing to select
            if(stateList == null) {
                // A null list from the arguments finishes the whole activity, and no view is
                // returned.
                getActivity().finish();
                return null;
            }

            // If the list is empty, tell the user the states are still loading
            if(stateList.isEmpty()) {
                // An empty list still gets an adapter. The snackbar stays until dismissed while
                // the states load.
                Snackbar.make(parent, R.string.error_loading_states_please_wait, Snackbar.LENGTH_INDEFINITE).show();
            }

            // Sort the states
            Collections.sort(stateList, new CityNameComparator(this));

            // Setup the toolbar
            setupToolbar();

            // Set up the adapter
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);

            // Decorator Init
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation());
            recyclerView.addItemDecoration(itemDecoration);

            // The listener may be null when the activity does not implement SelectionListener.
            recyclerView.setAdapter(new SelectorAdapter(stateList, getStateSelectedListener2()));
            return stateView;
        }

        /**
         * Gets the state selection listener
         *
         * @return the state selection listener or null if no listener was found
         */
        private SelectorAdapter.SelectionListener getStateSelectedListener2() {
            SelectorAdapter.SelectionListener returnListener = null;

            if(this.stateSelectedListener != null)
                returnListener = stateSelectedListener.get();

            if(returnListener == null)
                timber.log.Timber.e("getStateSelectedListener() no listener set");

            return returnListener;
        }

        /**
         * Registers the toolbar for this fragment
         */
        private void setupToolbar() {

            // When no toolbar listener is attached, the title and icon stay unchanged.
            ImagePickerCallback toolbarListener = getToolbarUpdateListener();

            if(toolbarListener != null) {

                // Fetch the toolbar icon
                Drawable cancelIcon = IconUtils.getTintedDrawable(getContext(), R.drawable.ic_cancel, R.color.black_primary);

                // Set the title, the navigation icon and its click listener
                toolbarListener.showMessage(getString(R.string.data_state));
                toolbarListener.showImage(cancelIcon, new CityCancelClickListener(this));

            }
        }
    }

    /**
     * Lists the cities of one state with its own search bar, so the activity toolbar is hidden
     * while it is shown.
     */
    public static class CitySelectorFragment extends NavigationListenerFragment implements EmptyMarker, BaseFragmentActivity.BackPressHandler,
            CitySelectorAdapter.OnCityEmptyListener {

        /**
         * Bound by the generated view binding in onCreateView and set back to null on unbind.
         */
        TextInputEditText mRecyclerViewSearchEditText;
        ImageView mRecyclerViewSearchClear;
        RelativeLayout mRecyclerViewSearchBar;
        RecyclerView citySelectorRecyclerView;
        TextView tvCitySelectorNoResults;

        private WeakReference<ImagePickerCallback> toolbarListener;
        private WeakReference<CitySelectorAdapter.OnCitySelectedListener> citySelectedListener;

        // Default constructor
        public CitySelectorFragment() {}

        /**
         * Factory method for creating this fragment with a target state passed as an argument
         *
         * @param targetState the state to pass to the fragment
         * @return A city selector fragment with the target state as an argument
         */
        public static CitySelectorFragment newInstance(State targetState) {

            // Create a new fragment and set the arguments
            CitySelectorFragment citySelectorFragment = new CitySelectorFragment();
            Bundle args = new Bundle();
            args.putParcelable(ARG_STATE, targetState);
            citySelectorFragment.setArguments(args);

            return citySelectorFragment;
        }

        /**
         * Gets the toolbar update listener
         *
         * @return the toolbar update listener, or null if none was found
         */
        private ImagePickerCallback getToolbarUpdateListener() {
            ImagePickerCallback toolbarCallback = null;
            if (this.toolbarListener != null)
                toolbarCallback = toolbarListener.get();
            if (toolbarCallback == null)
                timber.log.Timber.e("getOnToolbarUpdateListener no listener set");
            return toolbarCallback;
        }

        /**
         * Determines the listeners appropriate for this fragment and connects them
         *
         * @param context the context to find listeners on
         */
        @Override
        public void onAttach(Context context) {
            super.onAttach(context);

            if(context instanceof CitySelectorAdapter.OnCitySelectedListener) {
                citySelectedListener = new WeakReference<>((CitySelectorAdapter.OnCitySelectedListener) context);
            }

            if(context instanceof ImagePickerCallback) {
                toolbarListener = new WeakReference<>((ImagePickerCallback) context);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View stateView = inflater.inflate(R.layout.fragment_selector_cities, container, false);
            // Must run before any bound view below is used.
            ButterKnife.bind(this, stateView);

            // Get the arguments
            Bundle args = getArguments();
            State targetState = null;

            if(args != null)
                targetState = args.getParcelable(ARG_STATE);

            // Without a target state there is nothing to select
            if(targetState == null) {
                // A missing state leaves through a back press, and no view is returned.
                getActivity().onBackPressed();
                return null;
            }

            // Hide the toolbar
            hideToolbar(targetState);

            // Set up the adapter
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            citySelectorRecyclerView.setLayoutManager(linearLayoutManager);

            // Decorator Init
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation());
            citySelectorRecyclerView.addItemDecoration(itemDecoration);

            // States without cities are selected right away
            if(targetState.getCities() == null || targetState.getCities().isEmpty()) {

                // Get the city selected listener
                CitySelectorAdapter.OnCitySelectedListener toSelect = getCitySelectedListener();

                // If the listener exists, try to auto-select
                if(toSelect != null) {
                    City selectedCity = City.fromCityState(targetState);
                    toSelect.onCitySelected(targetState, selectedCity);
                }
            }

            // Set up the list adapter and layout
            CitySelectorAdapter citySelectorAdapter = new CitySelectorAdapter(targetState, getCitySelectedListener());
            // Lets the adapter toggle the "no results" label.
            citySelectorAdapter.emptyListener = this;
            citySelectorRecyclerView.setAdapter(citySelectorAdapter);

            // Typing in the search box is passed to the adapter.
            mRecyclerViewSearchEditText.addTextChangedListener(new CitySearchTextWatcher(this, citySelectorAdapter));

            return stateView;
        }

        /**
         * Gets the city selection listener
         *
         * @return the city selection listener or null if no listener was found
         */
        private CitySelectorAdapter.OnCitySelectedListener getCitySelectedListener() {
            CitySelectorAdapter.OnCitySelectedListener returnListener = null;

            if(this.citySelectedListener != null)
                returnListener = citySelectedListener.get();

            if(returnListener == null)
                timber.log.Timber.e("getCitySelectedListener() no listener set");

            return returnListener;
        }

        private void hideToolbar(State targetState) {

            // Find the update listener and update the toolbar
            ImagePickerCallback toolbarListener = getToolbarUpdateListener();

            if(toolbarListener != null) {
                toolbarListener.hideImage();
            }
        }

        @Override
        public void onEmptyChanged(boolean empty) {
            tvCitySelectorNoResults.setVisibility(empty ? View.VISIBLE : View.GONE);
        }

        /**
         * Always returns false after making the toolbar hidden in onCreateView visible again.
         */
        @Override
        public boolean consumeBackPress() {
            ImagePickerCallback update = getToolbarUpdateListener();
            if(update != null) {
                update.clear();
            }
            return false;
        }

        void onClearSearch() {
            // Setting the text fires the search watcher too.
            mRecyclerViewSearchEditText.setText("");

            // Posted so it runs after the pending list update from the text change.
            citySelectorRecyclerView.post(new CitySelectorScrollToTopTask(this));
        }

        void onCloseSearch() {
            getActivity().onBackPressed();
        }

    }
}

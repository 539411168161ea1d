/*
 * Lists the stored guardians so the user can choose who receives the share, and passes the choice
 * to the profile callback. onCreate injects the PreferenceStorage before onCreateView uses it,
 * both to check that guardians exist and to feed a GuardianSelectorAdapter. That adapter gets this
 * fragment as its selection listener. getSelectedGuardian and shareWithGuardian both read the
 * selection from the adapter, so they depend on onCreateView having run.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.GuardianSelectorAdapter;
import com.welvalio.childsafekit.gui.activity.ShareWithGuardianActivity;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.ProfileCallback;

/*
 * Lets the user pick the guardian that the child or children will be shared with.
 * @see BaseFragment
 */
public class ShareGuardianSelectorFragment extends BaseFragment
        implements GuardianSelectorAdapter.OnGuardianSelectionListener {
    TextView mShareGuardiansSelectGuardianTitle;
    RecyclerView mShareGuardiansSelectGuardianRecyclerview;
    Button mShareGuardiansSelectGuardianButton;

    /**
     * Injected in onCreate and null until then, so onCreateView must follow it.
     */
    PreferenceStorage repository;

    private GuardianSelectorAdapter adapter;
    private Unbinder unbinder;

    public ShareGuardianSelectorFragment() {
    }

    public static ShareGuardianSelectorFragment newInstance(String childName) {
        ShareGuardianSelectorFragment fragment = new ShareGuardianSelectorFragment();

        Bundle args = new Bundle();
        args.putString("CHILD_NAME", childName);
        fragment.setArguments(args);

        return fragment;

    }

    /**
     * Enables the select button; the adapter receives this fragment as its selection listener.
     */
    @Override
    public void onGuardianSelected() {
        mShareGuardiansSelectGuardianButton.setEnabled(true);
    }

    /**
     * Returns the adapter's current selection, or null when nothing is picked; it must not be
     * called before onCreateView creates the adapter.
     */
    public Guardian getSelectedGuardian() {
        if (adapter.getSelectedGuardian() != null) {
            return adapter.getSelectedGuardian();

        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the injector of this fragment and perform field injection
        ((App)getActivity().getApplication()).getAppComponent().inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        view = inflater.inflate(R.layout.fragment_share_guardian_selector, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Sharing needs a guardian, so with none stored the user is told to add one and the
        // activity closes without a view.
        if (repository.getGuardians().size() == 0) {
            Toast.makeText(getContext(), R.string.error_add_guardian_to_share_child, Toast.LENGTH_LONG).show();
            getActivity().finish();
            return null;
        }
        Bundle bundle = getArguments();
        String childName = null;
        if (bundle != null) {
            childName = bundle.getString("CHILD_NAME");
        }
        // When a child name was passed it is placed into the share_child_select_guardian format
        // string; otherwise the plural share_children_select_guardian title is used.
        if (childName != null) {
            mShareGuardiansSelectGuardianTitle.setText(String.format(this.getString(R.string.share_child_select_guardian), childName));
        } else {
            mShareGuardiansSelectGuardianTitle.setText(R.string.share_children_select_guardian);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mShareGuardiansSelectGuardianRecyclerview.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                getContext(),
                layoutManager.getOrientation());
        mShareGuardiansSelectGuardianRecyclerview.addItemDecoration(dividerItemDecoration);
        // The adapter reads guardians from the same storage and gets this fragment as its
        // selection listener.
        adapter = new GuardianSelectorAdapter(repository, this);
        mShareGuardiansSelectGuardianRecyclerview.setAdapter(adapter);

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
            // Sets only the first indicator flag, while the confirm and preview screens set the
            // second and third.
            activity.setIndicators(true, false, false);
            activity.applyColors(R.color.csk_green_toolbar, R.color.csk_green_toolbar);
            activity.setContainerBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_share_with_guardian));
            activity.setFooterColor(0);
        }
    }

    /**
     * Hands the adapter's selection, which may be null, to onProfileSelected, and does nothing
     * when getCallback returns null.
     */
    void shareWithGuardian() {
        // call the listener method that will delegate the logic
        ProfileCallback callback = getCallback();
        if (callback != null) {
            callback.onProfileSelected(adapter.getSelectedGuardian());
        }
    }

}

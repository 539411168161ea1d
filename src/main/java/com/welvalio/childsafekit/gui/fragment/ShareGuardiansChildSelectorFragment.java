/*
 * Lets the user pick one or more children from the stored profiles in a two-column grid, then
 * passes that list to the host's profile callback. onCreate runs injection to supply the
 * preference storage. onCreateView then binds the views and either finishes the activity when no
 * children exist or builds the adapter over that storage. The adapter reports each selection
 * change back here, which keeps the share button enabled only while at least one child is
 * selected. A click on that button sends the selection through shareSelectedChildren.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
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
import com.welvalio.childsafekit.adapter.ChildSelectorAdapter;
import com.welvalio.childsafekit.gui.activity.ShareWithGuardianActivity;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.ProfileCallback;

import java.util.ArrayList;

public class ShareGuardiansChildSelectorFragment extends BaseFragment
        implements ChildSelectorAdapter.OnChildSelectionListener
{
    /**
     * Set by the injection in onCreate, and it must be set before onCreateView reads the child
     * list.
     */
    PreferenceStorage preferenceStorage;
    TextView mShareGuardianSelectChildTitle;
    RecyclerView mShareGuardianSelectChildRecyclerview;
    Button mShareGuardianSelectChildButton;

    private Unbinder unbinder;
    private ChildSelectorAdapter adapter;

    public static ShareGuardiansChildSelectorFragment newInstance()
    {
        return new ShareGuardiansChildSelectorFragment();
    }

    @Override
    public void onSelectionChanged()
    {
        // The adapter calls this after each toggle. For example, deselecting the last of two
        // chosen children leaves size 0 and disables the button.
        mShareGuardianSelectChildButton.setEnabled(adapter.getSelectedChildren().size() > 0);
    }

    public ArrayList<Child> getSelectedChildren()
    {
        // Reads the adapter's live selection, so it works only after onCreateView has created the
        // adapter.
        return adapter.getSelectedChildren();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ((App) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_share_guardians_child_selector, container, false);

        unbinder = ButterKnife.bind(this, view);

        // With no stored children there is nothing to choose. The user sees why, the host activity
        // is finished and no view is returned.
        if (preferenceStorage.getChildren().size() == 0)
        {
            Toast.makeText(getContext(), R.string.error_add_child_to_share_guardians, Toast.LENGTH_LONG).show();
            getActivity().finish();
            return null;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mShareGuardianSelectChildRecyclerview.setLayoutManager(layoutManager);

        // The adapter reads children straight from preferenceStorage and reports selection changes
        // back through this fragment as its listener.
        adapter = new ChildSelectorAdapter(preferenceStorage, false, this);
        mShareGuardianSelectChildRecyclerview.setAdapter(adapter);

        return view;
    }

    void shareSelectedChildren()
    {
        ArrayList<Child> children = adapter.getSelectedChildren();
        ProfileCallback callback = getProfileCallback();
        // With no callback available, the selection is dropped without notice.
        if (callback != null)
            callback.onChildrenLoaded(children);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The host is restyled only when it is a ShareWithGuardianActivity. Both navigation
        // buttons are enabled, the footer is shown in a transparent colour, the first of three
        // indicators is set, and the green toolbar colours and share background are applied.
        if (getActivity() instanceof ShareWithGuardianActivity)
        {
            ShareWithGuardianActivity activity = (ShareWithGuardianActivity) getActivity();
            activity.setBackButtonState(true, true);
            activity.setNextButtonState(true, true);
            activity.setFooterVisible(true);
            activity.setIndicators(true, false, false);
            activity.applyColors(R.color.csk_green_toolbar, R.color.csk_green_toolbar);
            activity.setContainerBackground(ContextCompat.getDrawable(getContext(), R.drawable.img_guardian_share_bg));
            activity.setFooterColor(Color.TRANSPARENT);
        }
    }
}

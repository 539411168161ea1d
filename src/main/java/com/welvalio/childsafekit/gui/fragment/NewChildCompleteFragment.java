/*
 * Shows the final screen of the child-profile wizard, where the user can start another profile or
 * return to the dashboard. Each of these exits, and the back key, finishes the hosting activity.
 * Its ViewBinding connects the two buttons to addAnother and goToDashboard.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.BaseFragmentActivity;
import com.welvalio.childsafekit.gui.activity.CreateChildProfileActivity;

public class NewChildCompleteFragment extends BaseFragment implements BaseFragmentActivity.BackPressHandler
{
  @Override
  public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
  {
    View view = inflater.inflate( R.layout.fragment_create_child_complete, container, false );
    ButterKnife.bind( this, view );

    return view;
  }


  public static NewChildCompleteFragment newInstance()
  {
    return new NewChildCompleteFragment();
  }


  /**
   * Starts a new wizard first and then finishes this one, so the back stack holds the fresh wizard
   * instead of the completed one.
   */
  void addAnother()
  {
    CreateChildProfileActivity.start( getContext() );
    getActivity().finish();
  }

  void goToDashboard()
  {
    getActivity().finish();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    if( getActivity() instanceof CreateChildProfileActivity )
    {
      ( (CreateChildProfileActivity) getActivity() ).setNextText( getString( R.string.misc_next) );
      ( (CreateChildProfileActivity) getActivity() ).setFooterVisible( false );
    }
  }

  @Override
  public boolean consumeBackPress()
  {
    // Returning true tells the activity the back press has been handled, after this fragment has
    // already finished it.
    getActivity().finish();
    return true;
  }


}

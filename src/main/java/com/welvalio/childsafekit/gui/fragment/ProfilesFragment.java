/*
 * Shows the account's child profiles in a vertical list, with a share-with-authorities button that
 * is enabled when any own or shared children exist. onCreate injects sessionManager before
 * onCreateView builds the adapter from it, so this lifecycle order matters. While started, the
 * fragment listens on the default EventBus. A profile fetch event rebuilds the list and rechecks
 * the button, and a dismissed account-activated message removes the adapter's header. View fields
 * are bound in onCreateView and released in onDestroyView through the saved Unbinder.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.adapter.ProfilesAdapter;
import com.welvalio.childsafekit.gui.activity.ShareWithAuthoritiesActivity;
import com.welvalio.childsafekit.gui.widget.AccountActivatedViewHolder;
import com.welvalio.childsafekit.gui.widget.CenteredImageSpan;
import com.welvalio.childsafekit.sync.FetchChildProfilesTask;
import com.welvalio.childsafekit.di.PreferenceStorage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfilesFragment extends BaseFragment {
  com.birbit.android.jobqueue.JobManager jobManager;

  PreferenceStorage sessionManager;

  RecyclerView mProfilesRecyclerview;

  Button mProfilesShareWithAuthorities;

  private ProfilesAdapter adapter;

  private Unbinder unbinder;

  public static ProfilesFragment newInstance() {
    return new ProfilesFragment();
  }

  private void setupShareButton() {
    // The two leading spaces make character 0 a placeholder that the image span below covers, so
    // the text reads icon, space, then the upper-cased label.
    String shareWithAuthorities =
        String.format("%1$s%2$s", "  ", getString(R.string.home_share_with_authorities).toUpperCase());

    Spannable string = new SpannableString(shareWithAuthorities);
    // The number is the drawable resource id of the icon.
    string.setSpan(new CenteredImageSpan(getContext(), R.drawable.ic_authorities_badge), 0, 1,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    mProfilesShareWithAuthorities.setText(string);
    updateShareButtonState();
  }

  private void updateShareButtonState() {
    // With no user account, the button keeps whatever enabled state it already has.
    if (sessionManager.getUserAccount() != null) {
      // Disable the share button if the user has no children.
      mProfilesShareWithAuthorities.setEnabled(
              sessionManager.getChildren().size() > 0
                      || sessionManager.getSharedChildren().size() > 0);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((App) getActivity().getApplication()).getAppComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_profiles, container, false);
    // Binding must run before the list and button fields are used below; the returned Unbinder is
    // kept so onDestroyView can clear them.
    unbinder = ButterKnife.bind(this, view);

    // Setup the list.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    mProfilesRecyclerview.setLayoutManager(linearLayoutManager);

    adapter = new ProfilesAdapter(sessionManager);
    mProfilesRecyclerview.setAdapter(adapter);

    setupShareButton();

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Delivered on the main thread, so the adapter can be changed here.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onProfileListUpdate(AccountActivatedViewHolder.MessageDismissedEvent message) {
    adapter.removeHeader();
  }

  @Override
  public void onStart() {
    super.onStart();

    // Registration here pairs with unregister in onStop; EventBus throws if the same subscriber
    // registers twice, so the two calls must stay balanced.
    EventBus.getDefault().register(this);

    // Force update children list.
    adapter.rebuildWithChildren();

    // Enable the share button if the user has children.
    if (sessionManager.getChildren().size() > 0 || sessionManager.getSharedChildren().size() > 0) {
      mProfilesShareWithAuthorities.setEnabled(true);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onSyncSharesUpdated(FetchChildProfilesTask.FetchProfilesEvent event) {
    // A null event is ignored, leaving the list and button as they are.
    if (event == null) {
      return;
    }

    adapter.rebuildWithChildren();
    updateShareButtonState();
  }

  void shareWithAuthorities() {
    ShareWithAuthoritiesActivity.start(getContext());
  }
}

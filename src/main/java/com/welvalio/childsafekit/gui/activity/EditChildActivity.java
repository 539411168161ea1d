/*
 * Hosts one editing screen for a single section of a child profile. `start` puts the child and a
 * section index into the intent, and `onCreate` reads them back, titles the toolbar and shows the
 * matching fragment. `saveChild` later pulls the edited profile out of that fragment and stores it
 * through the injected `PreferenceStorage`. The section numbers, 0 for photos through 5 for
 * physical information, must mean the same thing in `setupToolbar` and in `onCreate`.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;

import javax.inject.Inject;

import butterknife.ButterKnife;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.fragment.BaseFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildAddressFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildBasicInfoFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildFingerprintsFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildMedicalInfoFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildPhotosFragment;
import com.welvalio.childsafekit.gui.fragment.NewChildPhysicalInformationFragment;
import com.welvalio.childsafekit.model.Child;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;
import com.welvalio.childsafekit.wizard.GuardianActionCallback;
import com.welvalio.childsafekit.wizard.ProfileActionProvider;

public class EditChildActivity extends BaseActivity implements EmptyMarker, GuardianActionCallback {
  Toolbar mDefaultToolbar;
  /**
   * The default of 1 only lasts when the intent has no extras at all, because a bundle without the
   * section key yields 0 from `getInt`.
   */
  private int section = 1;
  @Inject
  PreferenceStorage preferenceStorage;
  CoordinatorLayout mFragmentContainer;
  AppBarLayout mAppBarLayout;

  /**
   * Launches for a result so the calling fragment is told under `request`; the extra keys used
   * here must match the ones read in `onCreate`.
   */
  public static void start(Fragment fragment,
                           Child child, int request, int section) {
    Intent intent = new Intent(fragment.getContext(), EditChildActivity.class);
    intent.putExtra("CHILD", child);
    intent.putExtra("EDIT_CHILD_SECTION", section);
    fragment.startActivityForResult(intent, request);
  }

  private void setupToolbar() {
    mDefaultToolbar.setNavigationIcon(IconUtils.getTintedDrawable(this, R.drawable.ic_close_nav, R.color.black_primary));
    mDefaultToolbar.setNavigationOnClickListener(new EditChildFinishListener(this));

    // Recolours the save item's title by wrapping it in a `SpannableString` with a green colour
    // span and a bold span, each covering the whole text from 0 to its length.
    mDefaultToolbar.inflateMenu(R.menu.save_menu);
    MenuItem item = mDefaultToolbar.getMenu().findItem(R.id.action_save);
    SpannableString s = new SpannableString(item.getTitle());
    s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.csk_green)), 0, s.length(), 0);
    s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), 0);
    item.setTitle(s);
    mDefaultToolbar.setOnMenuItemClickListener(new EditChildMenuListener(this));
    mDefaultToolbar.setSubtitle(R.string.profile_edit_information);
    // Titles use the same section numbers as the fragment switch in `onCreate`; any other value
    // leaves the toolbar without a title.
    switch (section) {
      case 0:
        mDefaultToolbar.setTitle(R.string.misc_photos);
        break;
      case 1:
        mDefaultToolbar.setTitle(R.string.profile_basic_info);
        break;
      case 2:
        mDefaultToolbar.setTitle(R.string.profile_address);
        break;
      case 3:
        mDefaultToolbar.setTitle(R.string.profile_medical_info);
        break;
      case 4:
        mDefaultToolbar.setTitle(R.string.profile_fingerprints);
        break;
      case 5:
        mDefaultToolbar.setTitle(getString(R.string.profile_physical_information));
        break;
    }
  }

  /**
   * Asks the current content fragment for its wizard state, which only works when that fragment is
   * a `ProfileActionProvider`. A missing or invalid state saves nothing and gives no feedback
   * here. A valid profile is stamped with the current time in milliseconds before it is stored.
   */
  final void saveChild() {
    Fragment fragment = findContentFragment(
      getSupportFragmentManager());
    CreateChildProfileActivity.WizardState wizardState = null;
    if (fragment != null && fragment instanceof ProfileActionProvider) {
      wizardState = ((ProfileActionProvider)
        fragment).getChildProfileAction();
    }
    if (wizardState != null && wizardState.isValid()) {
      Child child = wizardState.getProfile();
      child.setLastUpdatedTimestamp(System
        .currentTimeMillis());
      preferenceStorage.saveChild(child);
    }
  }

  @Override
  public void onPageChanged(int position) {

  }

  @Override
  public void onGuardianAdded(Guardian guardian) {

  }

  @Override
  public void onGuardianRemoved(Guardian guardian) {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_toolbar);
    ButterKnife.bind(this);
    UiUtils.setStatusBarStyle(this, R.color.csk_green_toolbar, true);
    mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.csk_green_toolbar));
    mFragmentContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_edit_profile));

    ((App) getApplication()).getAppComponent().inject(this);

    // Reads back the child and section that `start` put into the intent.
    Bundle bundle = getIntent().getExtras();

    Child child = null;
    if (bundle != null) {
      child = bundle.getParcelable("CHILD");
      section = bundle.getInt("EDIT_CHILD_SECTION");
    }
    if (child == null) {
      finish();
    }
    BaseFragment fragment = null;
    // `setupToolbar` runs only after `section` has been read, so the title matches the fragment
    // chosen below.
    setupToolbar();

    // Every branch builds its fragment from the same child, with `true` as the second argument.
    switch (section) {
      case 0:
        fragment = NewChildPhotosFragment.newInstance(child,
          true);
        break;
      case 1:
        fragment = NewChildBasicInfoFragment.newInstance(child,
          true);
        break;
      case 2:
        fragment = NewChildAddressFragment.newInstance(child,
          true);
        break;
      case 3:
        fragment = NewChildMedicalInfoFragment.newInstance(child,
          true);
        break;
      case 4:
        fragment = NewChildFingerprintsFragment.newInstance(child,
          true);
        break;
      case 5:
        fragment = NewChildPhysicalInformationFragment
          .newInstance(child, true);
        break;
      // An unknown section returns before any fragment is shown, leaving only the toolbar and its
      // save menu.
      default:
        return;
    }
    showFragment(fragment, false, false);
  }
}

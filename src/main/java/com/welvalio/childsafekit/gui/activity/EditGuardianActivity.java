/*
 * Hosts one editing screen for a single section of a guardian profile, in the same pattern as the
 * child editor. `start` puts the guardian and a section into the intent, and `onCreate` shows the
 * matching fragment. `saveGuardian` stores the result and confirms it with a dialog. Section 0
 * uses the step-one fragment, while sections 1 and 2 share the step-two fragment and pass their
 * section number as its third argument.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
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
import com.welvalio.childsafekit.gui.fragment.NewGuardianStepOneFragment;
import com.welvalio.childsafekit.gui.fragment.NewGuardianStepTwoFragment;
import com.welvalio.childsafekit.model.Guardian;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.IconUtils;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;

public class EditGuardianActivity extends BaseActivity implements EmptyMarker {
  Toolbar mDefaultToolbar;
  /**
   * Defaults to 0, which is also what a bundle without the section key yields.
   */
  private int section = 0;
  @Inject
  PreferenceStorage preferenceStorage;
  CoordinatorLayout mFragmentContainer;
  AppBarLayout mAppBarLayout;

  public static void start(Fragment fragment,
                           Guardian guardian, int request, int section) {
    Intent intent = new Intent(fragment.getContext(), EditGuardianActivity.class);
    intent.putExtra("GUARDIAN", guardian);
    // Reuses the child editor's section key name; `onCreate` reads it back under that same name.
    intent.putExtra("EDIT_CHILD_SECTION", section);
    fragment.startActivityForResult(intent, request);
  }

  private void setupToolbar() {
    mDefaultToolbar.setNavigationIcon(IconUtils.getTintedDrawable(this, R.drawable.ic_close_nav, R.color.black_primary));
    mDefaultToolbar.setNavigationOnClickListener(new EditGuardianFinishListener(this));

    mDefaultToolbar.inflateMenu(R.menu.save_menu);
    MenuItem item = mDefaultToolbar.getMenu().findItem(R.id.action_save);
    SpannableString s = new SpannableString(item.getTitle());
    s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.csk_green)), 0, s.length(), 0);
    s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), 0);
    item.setTitle(s);
    mDefaultToolbar.setOnMenuItemClickListener(new EditGuardianMenuClickListener(this));
    mDefaultToolbar.setSubtitle(R.string.profile_edit_information);
    // Titles follow the fragment switch in `onCreate`; sections outside 0 to 2 leave the title
    // unset.
    switch (section) {
      case 0:
        mDefaultToolbar.setTitle(R.string.profile_basic_information);
        break;
      case 1:
        mDefaultToolbar.setTitle(R.string.profile_address);
        break;
      case 2:
        mDefaultToolbar.setTitle(R.string.profile_relationship_to_you);
        break;
    }
  }

  /**
   * Each fragment type produces the guardian through its own method. A null result, or a fragment
   * of any other type, saves nothing and shows no dialog.
   */
  final void saveGuardian() {
    Fragment fragment = findContentFragment(
      getSupportFragmentManager());
    Guardian guardian = null;
    if (fragment != null && fragment instanceof NewGuardianStepOneFragment) {
      guardian = ((NewGuardianStepOneFragment) fragment).buildGuardian();
    } else if (fragment != null && fragment instanceof NewGuardianStepTwoFragment) {
      guardian = ((NewGuardianStepTwoFragment) fragment).collectValidatedGuardian();
    }
    if (guardian != null) {
      preferenceStorage.saveGuardian(guardian);
      // The dialog only appears after a save, and its OK button is handled by
      // `EditGuardianFinishClickListener`.
      new AlertDialog.Builder(this)
        .setTitle("")
        .setMessage(getString(R.string.profile_profile_updated))
        .setPositiveButton(getString(R.string.misc_ok),
          new EditGuardianFinishClickListener(this))
        .show();
    }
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

    Bundle bundle = getIntent().getExtras();
    Guardian guardian = null;
    if (bundle != null) {
      guardian = bundle.getParcelable("GUARDIAN");
      section = bundle.getInt("EDIT_CHILD_SECTION");
    }
    if (guardian == null) {
      finish();
    }
    BaseFragment fragment = null;
    // `setupToolbar` needs `section` already read from the bundle, so the title matches the
    // fragment chosen below.
    setupToolbar();
    switch (section) {
      case 0:
        fragment = NewGuardianStepOneFragment.newInstance(guardian, true);
        break;
      // Sections 1 and 2 build the same fragment type and differ only in the number passed as the
      // third argument.
      case 1:
        fragment = NewGuardianStepTwoFragment.newEditInstance(guardian, true,
                                                              1);
        break;
      case 2:
        fragment = NewGuardianStepTwoFragment.newEditInstance(guardian, true,
                                                              2);
        break;
      // An unknown section returns without showing any fragment.
      default:
        return;
    }
    showFragment(fragment, false, false);
  }
}

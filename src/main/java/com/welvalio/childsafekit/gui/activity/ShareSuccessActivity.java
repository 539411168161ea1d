/*
 * Shows the confirmation screen that follows a share. The "SHARE_FROM" extra set by start picks
 * the success fragment and decides how the toolbar is set up.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.fragment.ShareAppSuccessFragment;
import com.welvalio.childsafekit.gui.fragment.ShareWithAuthoritiesSuccessFragment;
import com.welvalio.childsafekit.gui.fragment.ShareWithGuardianSuccessFragment;
import com.welvalio.childsafekit.util.EmptyMarker;

public class ShareSuccessActivity extends BaseActivity implements EmptyMarker {

  public static final int TYPE_SHARE = 0;
  public static final int TYPE_AUTHORITIES = 1;
  public static final int TYPE_SHARE_APP = 2;

  @BindView(R.id.default_toolbar) Toolbar mDefaultToolbar;

  /**
   * The type should be one of the three TYPE_ constants; onCreate uses it to choose the screen.
   */
  public static void start(Context from, int type) {
    Intent intent = new Intent(from, ShareSuccessActivity.class);
    intent.putExtra("SHARE_FROM", type);
    from.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_toolbar);
    ButterKnife.bind(this);

    Bundle extras = getIntent().getExtras();

    if (extras != null) {
      // getInt returns 0 when the key is missing, so extras without "SHARE_FROM" fall into the
      // TYPE_SHARE branch.
      final int type = extras.getInt("SHARE_FROM");
      if (type == TYPE_AUTHORITIES) {
        showFragment(ShareWithAuthoritiesSuccessFragment.newInstance(), false, false);
        mDefaultToolbar.setTitle(R.string.authorities_shared);
        mDefaultToolbar.setNavigationIcon(null);
      } else if (type == TYPE_SHARE) {
        showFragment(ShareWithGuardianSuccessFragment.newInstance(), false, false);
        mDefaultToolbar.setTitle(R.string.share_child_shared);
        mDefaultToolbar.setNavigationIcon(null);
      } else if (type == TYPE_SHARE_APP) {
        showFragment(ShareAppSuccessFragment.newInstance(), false, false);
        // The app-share screen hides the whole toolbar, while the other two types keep it, set a
        // title and remove the navigation icon.
        mDefaultToolbar.setVisibility(View.GONE);
      }
    }
  }
}

/*
 * Base activity that hosts one content fragment in R.id.content_fragment, wraps its context in the
 * stored language and styles the status bar on creation. showFragment swaps the hosted fragment
 * unless the new one has the same class and deeply equal arguments, which bundlesEqual decides.
 * onBackPressed first offers the back key to a hosted fragment that implements BackPressHandler
 * and falls back to the default behaviour only when that fragment does not consume it.
 */
package com.welvalio.childsafekit.gui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.LocaleHelper;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;

public class BaseFragmentActivity extends AppCompatActivity implements EmptyMarker {
  /**
   * Implemented by content fragments that want to handle the back key before the activity does.
   */
  public interface BackPressHandler {
    /**
     * @return true if the back press was consumed, false otherwise.
     */
    boolean consumeBackPress();
  }

  /**
   * Deep comparison of two bundles. Null equals only null, sizes must match, nested Bundles
   * recurse and other values use equals(). Example: {a:1} against {a:1} gives true, while {a:null}
   * against {b:5} has the same size but fails because bundle2 lacks key a.
   */
  private boolean bundlesEqual(Bundle bundle1, Bundle bundle2) {
    boolean result = false;
    if (bundle1 == null && bundle2 == null) {
      result = true;
    } else if (bundle1 == null) {
      result = false;
    } else if (bundle2 == null) {
      result = false;
    } else if (bundle1.size() != bundle2.size()) {
      result = false;
    } else {
      result = true;
      for (String key : bundle1.keySet()) {
        Object value1 = bundle1.get(key);
        Object value2 = bundle2.get(key);
        if (value1 instanceof Bundle && value2 instanceof Bundle) {
          if (!bundlesEqual((Bundle) value1, (Bundle) value2)) {
            result = false;
            break;
          }
        } else if (value1 == null) {
          // A null value matches only when the other bundle holds the same key with a null value,
          // so a missing key does not count as a null entry.
          if (value2 == null && bundle2.containsKey(key)) {
            // same
          } else {
            result = false;
            break;
          }
        } else if (!value1.equals(value2)) {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  protected Fragment findContentFragment(FragmentManager fragmentManager) {
    return fragmentManager.findFragmentById(R.id.content_fragment);
  }

  protected void showFragment(Fragment fragment, boolean addToBackstack, boolean animated) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    Fragment currentFragment = fragmentManager.findFragmentById(R.id.content_fragment);

    // Returns without committing when the fragment is identical, so it is not reloaded and no
    // duplicate back-stack entry is pushed.
    if (currentFragment != null
        && currentFragment.getClass().equals(fragment.getClass())
        && bundlesEqual(currentFragment.getArguments(), fragment.getArguments())) {
      // the fragment is the same, we don't want to reload it
      return;
    } else {
      if (animated) {
        // The first two animations run on enter and exit; the last two run when this entry is
        // popped from the back stack.
        transaction.setCustomAnimations(R.anim.slide_in_from_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out_to_right);
      }
      // replace removes every fragment in the container before adding the new one.
      transaction.replace(R.id.content_fragment, fragment);
      if (addToBackstack) {
        transaction.addToBackStack(null);
      }
      transaction.commit();
    }
  }

  @Override
  protected void attachBaseContext(Context context) {
    // The base context is wrapped here, before onCreate, so resources resolve in the saved
    // language from the start.
    super.attachBaseContext(LocaleHelper.wrap(context, PreferenceStorage.getLanguageCode(context)));
  }

  @Override
  public void onBackPressed() {
    FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment contentFragment = fragmentManager.findFragmentById(R.id.content_fragment);
    final boolean backConsumed;
    if (contentFragment != null) {
      // Fragments without the interface never see the back press.
      if (contentFragment instanceof BackPressHandler) {
        backConsumed = ((BackPressHandler) contentFragment).consumeBackPress();
      } else {
        backConsumed = false;
      }
    } else {
      backConsumed = false;
    }

    if (!backConsumed) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Asks for a light status bar and sets the status bar colour to R.color.white_primary once the
    // window exists.
    UiUtils.setLightStatusBar(getWindow().getDecorView(), this);
    UiUtils.setStatusBarColorCompat(this, R.color.white_primary);
  }
}

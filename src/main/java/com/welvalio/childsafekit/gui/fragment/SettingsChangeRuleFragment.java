/*
 * Lets the user pick one of two options for a setting: pounds or kilograms for weight, feet or
 * centimetres for height, and English or Spanish for language. newInstance stores the setting type
 * and the current unit name as arguments. onCreateView reads them, sets the toolbar title and
 * labels, and checks the current option. For weight and height, a tap saves the choice in
 * sessionManager and posts a SettingsChangeRuleBackRunnable 200 ms later. For language, a tap
 * stores the new code and schedules a restart, but only when the stored code actually changes.
 */
package com.welvalio.childsafekit.gui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvalio.childsafekit.App;
import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.activity.SettingsActivity;
import com.welvalio.childsafekit.util.EmptyMarker;
import com.welvalio.childsafekit.util.UiUtils;
import com.welvalio.childsafekit.di.PreferenceStorage;

public class SettingsChangeRuleFragment extends BaseFragment implements EmptyMarker {
  PreferenceStorage sessionManager;

  TextView mTitleOne;
  TextView mTitleTwo;
  ImageView mCheckOne;
  ImageView mCheckTwo;

  RelativeLayout mLayoutOne;
  RelativeLayout mLayoutTwo;

  // 1 = weight, 2 = height, 3 = language.
  private int unitType;
  private Unbinder unbinder;

  public static SettingsChangeRuleFragment newInstance(int unitType, String unitName) {
    SettingsChangeRuleFragment fragment = new SettingsChangeRuleFragment();

    Bundle args = new Bundle();
    // These keys are read back in onCreateView; if one is renamed here but not there, the read
    // gets the defaults, 0 for the type and null for the name.
    args.putInt("UNIT_TYPE", unitType);
    args.putString("SELECTED_UNIT", unitName);
    fragment.setArguments(args);

    return fragment;
  }

  private void applySelection(boolean metric) {
    // Option two passes metric true and option one passes false, so for weight kilograms counts as
    // metric and pounds does not.
    if (unitType == 2) {
      sessionManager.setHeightMetric(metric);
    }
    else if (unitType == 1) {
      sessionManager.setWeightMetric(metric);
    }
    else if (unitType == 3) {
      UiUtils.scheduleRestart(getActivity(), false);
    }
  }

  private void scheduleClose() {
    // A Handler created with no arguments posts to the current thread's looper, which is the main
    // thread when this runs from a click.
    final Handler h = new Handler();
    h.postDelayed(new SettingsChangeRuleBackRunnable(this), 200);
  }

  void onClickLayoutOne() {
    if (unitType != 3) {
      // Option one is the non-metric unit, pounds or feet.
      applySelection(false);
      scheduleClose();
    } else {
      // Language code 0 is English.
      if (PreferenceStorage.getLanguageCode(getContext()) != 0) {
        PreferenceStorage.setLanguageCode(getContext(), 0);
        UiUtils.scheduleRestart(getActivity(), false);
      }
    }
  }

  void onClickLayoutTwo() {
    if (unitType != 3) {
      applySelection(true);
      scheduleClose();
    }
    else {
      // Language code 1 is Spanish.
      if (PreferenceStorage.getLanguageCode(getContext()) != 1) {
        PreferenceStorage.setLanguageCode(getContext(), 1);
        UiUtils.scheduleRestart(getActivity(), false);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((App) getActivity().getApplication()).getAppComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_settings_rules, container, false);
    unbinder = ButterKnife.bind(this, view);

    Bundle args = getArguments();
    // Without arguments, unitType stays 0 and the titles and checks stay as inflated.
    if (args != null) {
      final String selected = args.getString("SELECTED_UNIT");
      unitType = args.getInt("UNIT_TYPE");

      if (getActivity() instanceof SettingsActivity) {
        ((SettingsActivity) getActivity()).setToolbarTitle(getString(unitType == 3 ? R.string.settings_language : (unitType == 1 ? R.string.data_weight : R.string.data_height)));
      }

      switch(unitType) {
        case 1: {
          mTitleOne.setText(getString(R.string.misc_weight_lbs));
          mTitleTwo.setText(getString(R.string.misc_weight_kgs));

          // Kilograms is checked by default: a null name, or any text other than the pounds label,
          // checks option two, and the label comparison ignores case.
          if (selected == null || !selected.equalsIgnoreCase(getString(R.string.misc_weight_lbs))) {
            mCheckTwo.setVisibility(View.VISIBLE);
            mCheckOne.setVisibility(View.GONE);
          }
          else {
            mCheckOne.setVisibility(View.VISIBLE);
            mCheckTwo.setVisibility(View.GONE);
          }
          break;
        }

        case 2: {
          mTitleOne.setText(getString(R.string.misc_height_feet));
          mTitleTwo.setText(getString(R.string.misc_height_cm));

          // Same rule as weight: anything but the feet label, including null, checks centimetres.
          if (selected == null || !selected.equalsIgnoreCase(getString(R.string.misc_height_feet))) {
            mCheckTwo.setVisibility(View.VISIBLE);
            mCheckOne.setVisibility(View.GONE);
          }
          else {
            mCheckOne.setVisibility(View.VISIBLE);
            mCheckTwo.setVisibility(View.GONE);
          }
          break;
        }

        case 3: {
          mTitleOne.setText(getString(R.string.misc_english));
          mTitleTwo.setText(getString(R.string.misc_spanish));

          // Language ignores the passed unit name and uses the stored code instead; any code other
          // than 0 checks Spanish.
          if (PreferenceStorage.getLanguageCode(getContext()) != 0) {
            mCheckTwo.setVisibility(View.VISIBLE);
            mCheckOne.setVisibility(View.GONE);
          } else {
            mCheckOne.setVisibility(View.VISIBLE);
            mCheckTwo.setVisibility(View.GONE);
          }
          break;
        }
      }
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

}

/*
 * Supplies the onboarding pages to a view pager, creating a new OnboardingFragment for each
 * requested position.
 */
package com.welvalio.childsafekit.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welvalio.childsafekit.gui.fragment.OnboardingFragment;

/**
 * OnboardingPagerAdapter
 *
 * ViewPager adapter for the onboarding pages
 */
public class OnboardingPagerAdapter extends FragmentStatePagerAdapter {

    public OnboardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // The page count is fixed at three, so getItem receives only positions 0, 1 and 2.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        return OnboardingFragment.newInstance(position);
    }
}

/*
 * Supplies three profile tabs to a view pager and keeps a weak handle on each fragment it creates,
 * so callers can reach the live one. getItem creates a new fragment and records it.
 * getExistingFragment returns that fragment while it is alive. destroyItem drops the handle when
 * the pager destroys the page. Tab titles are read from resources once, in the constructor.
 */
package com.welvalio.childsafekit.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.welvalio.childsafekit.R;
import com.welvalio.childsafekit.gui.fragment.ProfilesFragment;
import com.welvalio.childsafekit.gui.fragment.ShareFragment;
import com.welvalio.childsafekit.gui.fragment.WebViewFragment;

import java.lang.ref.WeakReference;

/**
 * ProfilesPagerAdapter
 * <p>
 * ViewPager adapter for the different profiles tabs
 */
public class ProfilesPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Tab titles indexed by position 0 to 2; getPageTitle throws for any other position.
     */
    private final String[] titles;
    /**
     * Weak, so the adapter does not keep a fragment in memory. It is null before the tab's
     * fragment is first created and after the tab is destroyed.
     */
    private WeakReference<ProfilesFragment> profilesRef;
    private WeakReference<WebViewFragment> webRef;
    private WeakReference<ShareFragment> shareRef;

    public ProfilesPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        titles = new String[3];
        titles[0] = context.getString(R.string.misc_profiles);
        titles[1] = context.getString(R.string.misc_resources);
        titles[2] = context.getString(R.string.home_share_app);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a new fragment and overwrites the stored handle, so the handle points at
        // the latest fragment created for that tab.
        switch (position) {
            case 0:
                ProfilesFragment profilesFragment = ProfilesFragment.newInstance();
                profilesRef = new WeakReference<>(profilesFragment);
                return profilesFragment;
            case 1:
                WebViewFragment webViewFragment = WebViewFragment.newInstance();
                webRef = new WeakReference<>(webViewFragment);
                return webViewFragment;
            case 2:
                ShareFragment shareFragment = ShareFragment.newInstance();
                shareRef = new WeakReference<>(shareFragment);
                return shareFragment;
            default:
                return null;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public Fragment getExistingFragment(int position) {
        Fragment fragment = null;
        if (position == 0 && profilesRef != null) {
            fragment = profilesRef.get();
        } else if (position == 1 && webRef != null) {
            fragment = webRef.get();
        } else if (position == 2 && shareRef != null) {
            fragment = shareRef.get();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The superclass removes the fragment first; clearing the handle afterwards stops
        // getExistingFragment from returning a destroyed fragment.
        super.destroyItem(container, position, object);

        if (position == 0) {
            if (profilesRef != null) {
                profilesRef.clear();
                profilesRef = null;
            }
        }

        if (position == 1) {
            if (webRef != null) {
                webRef.clear();
                webRef = null;
            }
        }

        if (position == 2) {
            if (shareRef != null) {
                shareRef.clear();
                shareRef = null;
            }
        }
    }

}

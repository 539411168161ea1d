/*
 * Looks up MainActivity's app bar, toolbar, tab layout and pager by id in a view tree and stores
 * them in its fields, then clears them on unbind. The one-argument constructor searches the
 * window's decor view, so setContentView must already have run. Each lookup uses
 * Utils.findRequiredViewAsType, which fails when an id is absent or has the wrong view type,
 * naming the field in its message.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mActivityViewpagerAppBarLayout = Utils.findRequiredViewAsType(source,
        R.id.activity_viewpager_app_bar_layout, "field 'mActivityViewpagerAppBarLayout'", AppBarLayout.class);
    target.mActivityViewpagerToolbar = Utils.findRequiredViewAsType(source,
        R.id.activity_viewpager_toolbar, "field 'mActivityViewpagerToolbar'", Toolbar.class);
    target.mActivityViewpagerTabLayout = Utils.findRequiredViewAsType(source,
        R.id.activity_viewpager_tab_layout, "field 'mActivityViewpagerTabLayout'", TabLayout.class);
    target.mActivityViewpager = Utils.findRequiredViewAsType(source,
        R.id.activity_viewpager, "field 'mActivityViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind works once. The target is nulled before the fields, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityViewpagerAppBarLayout = null;
    target.mActivityViewpagerToolbar = null;
    target.mActivityViewpagerTabLayout = null;
    target.mActivityViewpager = null;
  }
}

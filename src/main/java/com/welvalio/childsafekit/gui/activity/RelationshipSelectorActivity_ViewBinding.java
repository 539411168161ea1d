/*
 * Finds RelationshipSelectorActivity's toolbar and recycler view by id and sets its fields, and
 * unbind nulls them. The target-only constructor searches the window's decor view, so the content
 * view must be set first. A missing id or a wrong view type makes the lookup fail.
 */
package com.welvalio.childsafekit.gui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvalio.childsafekit.R;

public class RelationshipSelectorActivity_ViewBinding implements Unbinder {
  private RelationshipSelectorActivity target;

  public RelationshipSelectorActivity_ViewBinding(RelationshipSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelationshipSelectorActivity_ViewBinding(RelationshipSelectorActivity target,
      View source) {
    this.target = target;

    target.mDefaultToolbar = Utils.findRequiredViewAsType(source,
        R.id.default_toolbar, "field 'mDefaultToolbar'", Toolbar.class);
    target.mSelectorRecyclerview = Utils.findRequiredViewAsType(source,
        R.id.selector_recyclerview, "field 'mSelectorRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RelationshipSelectorActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDefaultToolbar = null;
    target.mSelectorRecyclerview = null;
  }
}

/*
 * Looks up five views under source and assigns them to a Notes7Activity's fields, then on unbind
 * sets those fields and the stored target to null. Every id must exist in the layout with the
 * expected view type.
 */
package com.branorex.ncertnotes.Notes7;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.ncertnotes.R;

public final class Notes7Activity_ViewBinding implements Unbinder {
  private Notes7Activity target;

  public Notes7Activity_ViewBinding(Notes7Activity target, View source) {
    this.target = target;
    // A missing id or a mismatched view class makes this throw, naming field 'toolbar', before any
    // later field is set.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinator_product_info, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    Notes7Activity target = this.target;
    // The target is nulled on the first unbind, so any later call returns here.
    if (target == null) {
      return;
    }
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
  }
}

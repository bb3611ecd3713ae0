/*
 * Binds five views from an inflated layout to fields of a Notes12Activity at construction time,
 * and on unbind nulls those fields and the binding's own target reference. The layout behind
 * source must contain every listed id with a matching view type.
 */
package com.branorex.ncertnotes.Notes12;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.ncertnotes.R;

public final class Notes12Activity_ViewBinding implements Unbinder {
  private Notes12Activity target;

  public Notes12Activity_ViewBinding(Notes12Activity target, View source) {
    this.target = target;
    // If the id is absent or the view is not a Toolbar, the lookup throws, naming field 'toolbar',
    // and the fields after it stay unassigned.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinator_product_info, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    Notes12Activity target = this.target;
    // Only the first unbind does work; the null check makes later calls no-ops.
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

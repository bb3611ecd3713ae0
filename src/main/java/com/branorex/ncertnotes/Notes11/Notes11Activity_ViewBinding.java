/*
 * Copies five views from a layout into a Notes11Activity's fields when the binding is constructed,
 * and sets those fields back to null when unbind runs. Every id must be present in source, because
 * each lookup is required and throws otherwise.
 */
package com.branorex.ncertnotes.Notes11;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.ncertnotes.R;

public final class Notes11Activity_ViewBinding implements Unbinder {
  private Notes11Activity target;

  public Notes11Activity_ViewBinding(Notes11Activity target, View source) {
    this.target = target;
    // Each call checks both that the id exists under source and that the view is of the given
    // class, and the field name in quotes is used in the error text.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinator_product_info, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    Notes11Activity target = this.target;
    // The binding's own target is cleared before the activity fields, so a second unbind returns
    // early here.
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

/*
 * Fills the toolbar, title, list, coordinator and app bar fields of a Notes6Activity from views
 * found by id under source, and nulls them again on unbind. Construction needs a layout containing
 * every one of these ids.
 */
package com.branorex.ncertnotes.Notes6;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.ncertnotes.R;

public final class Notes6Activity_ViewBinding implements Unbinder {
  private Notes6Activity target;

  public Notes6Activity_ViewBinding(Notes6Activity target, View source) {
    this.target = target;
    // The lookup throws if the id is missing or the view is of another class, and the quoted field
    // name appears in that error.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinator_product_info, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    Notes6Activity target = this.target;
    // Since target is cleared on the first call, repeated unbind calls end here.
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

/*
 * Looks up five views by id in an inflated layout and stores them in fields of a Notes10Activity,
 * then clears those same fields on unbind so the activity stops referring to them. The constructor
 * needs the source view to already hold a layout that has all five ids.
 */
package com.branorex.ncertnotes.Notes10;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.ncertnotes.R;

public final class Notes10Activity_ViewBinding implements Unbinder {
  private Notes10Activity target;

  public Notes10Activity_ViewBinding(Notes10Activity target, View source) {
    this.target = target;
    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in its message, so binding stops at the first bad id.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.coordinator_product_info, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    Notes10Activity target = this.target;
    // After the first call target is null, so later unbind calls return here and do nothing.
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

/*
 * Looks up five required views in an inflated layout and stores them in the activity's fields,
 * then clears those fields again on unbind so the activity drops its view references.
 */
package com.branorex.ncertnotes.Notes8;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.branorex.ncertnotes.R;

public final class Notes8Activity_ViewBinding implements Unbinder {
    private Notes8Activity target;

    /**
     * A lookup throws an exception naming the field when the id is missing or the view has another
     * type, so a layout mismatch fails here.
     */
    public Notes8Activity_ViewBinding(Notes8Activity noteActivity, View view) {
        this.target = noteActivity;
        noteActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        noteActivity.toolbar_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        noteActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
        noteActivity.coordinatorLayout = Utils.findRequiredViewAsType(view, R.id.coordinator_product_info, "field 'coordinatorLayout'", CoordinatorLayout.class);
        noteActivity.appBarLayout = Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target before the fields makes any repeated unbind return early.
        Notes8Activity target = this.target;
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

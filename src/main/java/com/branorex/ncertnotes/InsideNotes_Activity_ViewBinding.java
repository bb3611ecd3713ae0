/*
 * ButterKnife binding for InsideNotes_Activity. The constructor looks up four views by id in the
 * given root and writes them into the activity's public fields. unbind clears nothing, so the
 * fields stay set afterwards.
 */
package com.branorex.ncertnotes;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

public final class InsideNotes_Activity_ViewBinding implements Unbinder {
    private InsideNotes_Activity target;

    public InsideNotes_Activity_ViewBinding(InsideNotes_Activity insideNotes_Activity, View view) {
        this.target = insideNotes_Activity;
        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view has another type.
        insideNotes_Activity.toolbar = (Toolbar) butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        insideNotes_Activity.toolbar_title = (TextView) butterknife.internal.Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        insideNotes_Activity.mDrawerLayout = (DrawerLayout) butterknife.internal.Utils.findRequiredViewAsType(view, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
        insideNotes_Activity.appBarLayout = (AppBarLayout) butterknife.internal.Utils.findRequiredViewAsType(view, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}

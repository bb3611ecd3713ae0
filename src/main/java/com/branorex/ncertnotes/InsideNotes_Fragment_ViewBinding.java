/*
 * ButterKnife binding that finds recycler_view_main in the given view and assigns it to the
 * fragment's recyclerView, throwing if it is absent; unbind does nothing.
 */
package com.branorex.ncertnotes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

public final class InsideNotes_Fragment_ViewBinding implements Unbinder {
    public InsideNotes_Fragment_ViewBinding(InsideNotes_Fragment insideNotes_Fragment, View view) {
        insideNotes_Fragment.recyclerView = (RecyclerView) butterknife.internal.Utils.findRequiredViewAsType(view, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

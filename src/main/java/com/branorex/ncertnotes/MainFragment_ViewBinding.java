/*
 * Looks up the fragment's grid and banner views by id and stores them in its fields; unbind leaves
 * them in place.
 */
package com.branorex.ncertnotes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public final class MainFragment_ViewBinding implements Unbinder {
  public MainFragment_ViewBinding(MainFragment target, View source) {
    // Each lookup fails if the id is missing or belongs to a view of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_main, "field 'recyclerView'", RecyclerView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  public void unbind() {
  }
}

/*
 * Assigns the text and image views of a Main_Adapter.ViewHolder. ButterKnife.bind in that holder's
 * constructor finds this class because its name is the holder's binary name followed by
 * _ViewBinding.
 */
package com.branorex.ncertnotes.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branorex.ncertnotes.R;

public final class Main_Adapter$ViewHolder_ViewBinding implements Unbinder {
    public Main_Adapter$ViewHolder_ViewBinding( Main_Adapter.ViewHolder target,  View source) {
        // A required lookup: a missing R.id.main_image, or a view there that is not an ImageView,
        // throws here and stops the holder from being built.
        target.mainimage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainimage'", ImageView.class);
        target.main_text = Utils.findRequiredViewAsType(source, R.id.main_text, "field 'main_text'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}

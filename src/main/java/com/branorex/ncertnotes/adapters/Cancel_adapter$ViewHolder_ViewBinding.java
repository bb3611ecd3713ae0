/*
 * Fills both view fields of a Cancel_adapter$ViewHolder from its row view, so the holder's fields
 * are set once this constructor returns.
 */
package com.branorex.ncertnotes.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branorex.ncertnotes.R;

public class Cancel_adapter$ViewHolder_ViewBinding implements Unbinder {
    public Cancel_adapter$ViewHolder_ViewBinding(Cancel_adapter$ViewHolder viewHolder, View view) {
        // findRequiredViewAsType throws if the id is missing under view or the found view is not a
        // Button. The quoted field name goes into that error message.
        viewHolder.cancel_btn = Utils.findRequiredViewAsType(view, R.id.cancel_btn, "field 'cancel_btn'", Button.class);
        viewHolder.pdfname = Utils.findRequiredViewAsType(view, R.id.pdfname, "field 'pdfname'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}

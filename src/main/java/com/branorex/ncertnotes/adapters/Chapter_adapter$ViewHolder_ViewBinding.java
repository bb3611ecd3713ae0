/*
 * Fills the eight widget fields of a Chapter_adapter$ViewHolder from one row view. Being in the
 * same package, it can write the holder's package-private fields. No lookup relies on another. An
 * exception from any one of them stops the constructor and leaves the later fields null.
 */
package com.branorex.ncertnotes.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branorex.ncertnotes.R;

public class Chapter_adapter$ViewHolder_ViewBinding implements Unbinder {
    public Chapter_adapter$ViewHolder_ViewBinding(Chapter_adapter$ViewHolder viewHolder, View view) {
        // findRequiredViewAsType throws if the id is missing under view or names a view of another
        // type. The quoted field name appears only in that error.
        viewHolder.chapter_name = Utils.findRequiredViewAsType(view, R.id.chapter_name, "field 'chapter_name'", TextView.class);
        viewHolder.chapter_number = Utils.findRequiredViewAsType(view, R.id.chapter_number, "field 'chapter_number'", TextView.class);
        viewHolder.button_text = Utils.findRequiredViewAsType(view, R.id.button_text, "field 'button_text'", Button.class);
        viewHolder.deletebtn = Utils.findRequiredViewAsType(view, R.id.deletebtn, "field 'deletebtn'", ImageView.class);
        // The cancelbtn id, without an underscore, fills cancel_btn.
        viewHolder.cancel_btn = Utils.findRequiredViewAsType(view, R.id.cancelbtn, "field 'cancel_btn'", ImageView.class);
        // The google_now id fills smoothProgressBar.
        viewHolder.smoothProgressBar = Utils.findRequiredViewAsType(view, R.id.google_now, "field 'smoothProgressBar'", ProgressBar.class);
        viewHolder.text_downloaded = Utils.findRequiredViewAsType(view, R.id.text_downloaded, "field 'text_downloaded'", TextView.class);
        // button_text_online fills buttontextonline, the second Button in the row.
        viewHolder.buttontextonline = Utils.findRequiredViewAsType(view, R.id.button_text_online, "field 'buttontextonline'", Button.class);
    }

    @Override
    public void unbind() {
    }
}

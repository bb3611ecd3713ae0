package com.branorex.ncertnotes.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holds one chapter row. The binding class fills these fields, taking cancel_btn from the
 * cancelbtn id and smoothProgressBar from the google_now id.
 */
public class ChapterSol_adapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView
    ImageView cancel_btn;

    @BindView
    TextView chapter_name;

    @BindView
    TextView chapter_number;

    @BindView
    Button button_text;

    @BindView
    ImageView deletebtn;
    @BindView
    ProgressBar smoothProgressBar;
    @BindView
    TextView text_downloaded;

    /**
     * Comes from the button_text_online id, a different button from button_text.
     */
    @BindView
    Button buttontextonline;

    protected ChapterSol_adapter$ViewHolder() {
        super(null);
    }
}

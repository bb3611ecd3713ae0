/*
 * Abstract RecyclerView row holder for Chapter_adapter with eight widgets: chapter name and number
 * TextViews, two Buttons, two ImageViews, a ProgressBar and another TextView.
 * Chapter_adapter$ViewHolder_ViewBinding fills them by id, and each subclass must provide onClick.
 */
package com.branorex.ncertnotes.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.branorex.ncertnotes.R;

public abstract class Chapter_adapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.button_text)
    Button button_text;
    /**
     * Looked up by R.id.cancelbtn as an ImageView, even though the field is named cancel_btn.
     */
    @BindView(R.id.cancelbtn)
    ImageView cancel_btn;
    @BindView(R.id.chapter_name)
    TextView chapter_name;
    @BindView(R.id.chapter_number)
    TextView chapter_number;
    @BindView(R.id.deletebtn)
    ImageView deletebtn;
    /**
     * Looked up by R.id.google_now, and kept under the name smoothProgressBar.
     */
    @BindView(R.id.google_now)
    ProgressBar smoothProgressBar;
    @BindView(R.id.text_downloaded)
    TextView text_downloaded;
    @BindView(R.id.button_text_online)
    Button buttontextonline;
    protected Chapter_adapter$ViewHolder(View itemView) {
        super(itemView);
    }
}

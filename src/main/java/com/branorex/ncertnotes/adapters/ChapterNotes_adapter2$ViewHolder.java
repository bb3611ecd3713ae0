/*
 * Abstract RecyclerView row holder that declares eight row widgets: two TextViews for chapter name
 * and number, two Buttons, two ImageViews, a ProgressBar and a third TextView.
 * ChapterNotes_adapter2$ViewHolder_ViewBinding assigns them by id, and each subclass must supply
 * onClick.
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

public abstract class ChapterNotes_adapter2$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.button_text)
     Button button_text;
    /**
     * The field name differs from its id: the binding looks up R.id.cancelbtn for cancel_btn, as
     * an ImageView rather than a Button.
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
     * Named smoothProgressBar, but bound to R.id.google_now as a plain ProgressBar.
     */
    @BindView(R.id.google_now)
     ProgressBar smoothProgressBar;
    @BindView(R.id.text_downloaded)
     TextView text_downloaded;

    @BindView(R.id.button_text_online)
    Button buttontextonline;

    protected ChapterNotes_adapter2$ViewHolder(View itemView) {
        super(itemView);
    }
}

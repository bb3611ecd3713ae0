package com.branorex.ncertnotes.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Row holder for the cancel list. Its button and file-name label are filled in by the matching
 * binding class.
 */
public class Cancel_adapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView
    Button cancel_btn;
    @BindView
    TextView pdfname;

    protected Cancel_adapter$ViewHolder() {
        super(null);
    }
}

/*
 * Base RecyclerView row holder with one Button and one TextView, which
 * Cancel_adapter$ViewHolder_ViewBinding looks up by id and assigns. Because the class is abstract,
 * each subclass must supply onClick.
 */
package com.branorex.ncertnotes.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.branorex.ncertnotes.R;

public abstract class Cancel_adapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.cancel_btn)
    Button cancel_btn;
    @BindView(R.id.pdfname)
    TextView pdfname;

    protected Cancel_adapter$ViewHolder(View itemView) {
        super(itemView);
    }
}

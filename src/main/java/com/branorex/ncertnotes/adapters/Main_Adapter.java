/*
 * Shows a list of MainModel items as main_card rows in a RecyclerView, each row holding a title
 * and an optional image that Picasso loads by resource id. onCreateViewHolder inflates a row and
 * builds a ViewHolder, which binds its views through ButterKnife and listens for clicks on the
 * whole row. onBindViewHolder fills a row for a position. A click reports the view, the adapter
 * position, the row image and the holder's own selectedPositions list to the OnItemClickListener
 * given at construction.
 */
package com.branorex.ncertnotes.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.branorex.ncertnotes.R;
import com.branorex.ncertnotes.model.MainModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public final class Main_Adapter extends RecyclerView.Adapter<Main_Adapter.ViewHolder> {
    private final android.content.Context context;
    /**
     * The caller's list is held by reference, not copied, so later changes to it reach the
     * adapter. They show on screen only after a matching notify call on the adapter.
     */
    private final List<MainModel> mainModels;
    private final OnItemClickListener listener;

    public Main_Adapter( List<MainModel> mainModels, android.content.Context context, OnItemClickListener listener) {
        this.mainModels = mainModels;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.mainModels.size();
    }

    @Override
    public void onBindViewHolder( ViewHolder holder,  int position) {
        holder.getMainText().setText(this.mainModels.get(position).getTitle());
        // The black text colour is set on every bind, so a recycled row never keeps a colour left
        // over from elsewhere. A null context or null resources skips only this step.
        Context context = this.context;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                int color = resources.getColor(android.R.color.black);
                holder.getMainText().setTextColor(color);
            }
        }
        // An image id of 0 means no image. The load is skipped, and the image that a recycled row
        // still shows, or is still loading, is dropped.
        if (this.mainModels.get(position).getImage() != 0) {
            // Picasso loads the image id as an Android resource. fit() waits until the ImageView
            // is measured and resizes the bitmap to its bounds; centerCrop() then fills those
            // bounds and crops the overflow.
            RequestCreator requestCreator = Picasso.get().load(this.mainModels.get(position).getImage());
            requestCreator.fit();
            requestCreator.centerCrop();
            requestCreator.into(holder.getMainImage());
        } else {
            Picasso.get().cancelRequest(holder.getMainImage());
            holder.getMainImage().setImageDrawable(null);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(  ViewGroup parent,  int viewType) {
        // The row is inflated with parent so main_card's layout params apply. attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_card, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ImageView imageView, ArrayList<Integer> selectedPositions);
    }


    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.main_text)
        public TextView main_text;
        @BindView(R.id.main_image)
        public ImageView mainimage;
        /**
         * Each holder creates its own list, so lists are not shared between rows.
         */
        private ArrayList<Integer> selectedPositions = new ArrayList<>();

        public ViewHolder( View itemView) {
            super(itemView);
            // ButterKnife.bind constructs Main_Adapter$ViewHolder_ViewBinding, which sets
            // main_text and mainimage before the getters are used in onBindViewHolder.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }


        public final TextView getMainText() {
            return this.main_text;
        }

        public final ImageView getMainImage() {
            return this.mainimage;
        }


        @Override
        public void onClick( View view) {
            // If the row is being removed, or the data changed since the last layout,
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1). That value is passed to
            // the listener unchanged.
            int position = this.getAdapterPosition();
            listener.onItemClick(view, position, this.mainimage, this.selectedPositions);
        }
    }
}

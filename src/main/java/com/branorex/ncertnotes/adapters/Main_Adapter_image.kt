/*
 * Shows a mixed list in a RecyclerView: each MainModel element becomes a card with a title and a
 * Picasso-loaded image, and each HeaderModel element becomes a header row with its own image.
 * getItemViewType maps each element's runtime class to one of the two companion-object type codes.
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder casts both holder and
 * model back by the same code, so the three methods must stay in step. Taps on a card are
 * forwarded through OnItemClickListener with the card's position and image view.
 */
package com.branorex.ncertnotes.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import butterknife.internal.Utils
import com.branorex.ncertnotes.AppConstants
import com.branorex.ncertnotes.R
import com.branorex.ncertnotes.model.HeaderModel
import com.branorex.ncertnotes.model.MainModel
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import java.util.ArrayList

class Main_Adapter_image(
    mainModels: List<*>,
    private val context: Context?,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Elements are kept in the given order, and every method indexes straight into this list by
     * adapter position.
     */
    private val models: List<*>

    override fun getItemCount(): Int {
        return models.size
    }

    override fun getItemViewType(position: Int): Int {
        // Elements that are neither model type get the code -1.
        return when (models[position]) {
            is MainModel -> {
                mMainViewType
            }
            is HeaderModel -> {
                mHeaderViewType
            }
            else -> {
                -1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch follows the holder's recorded type rather than re-checking the model, so a
        // holder is only cast to the class created for its code.
        val viewType = holder.itemViewType
        if (viewType == mMainViewType) {
            val mainModel = models[position] as MainModel
            val viewHolder = holder as ViewHolder
            viewHolder.main_text.text = mainModel.title
            // With a null context the title keeps whatever colour the layout gives it.
            context?.resources?.let {
                val titleTextColor: Int = it.getColor(android.R.color.black)
                (viewHolder.main_text).setTextColor(titleTextColor)
            }
            // The image URL is the prefix constant, then the item's folder name, then the suffix
            // constant, joined with no separator.
            val creator: RequestCreator = Picasso.get()
                .load(AppConstants.imageUrlPrefix + mainModel.folderName + AppConstants.imageUrlSuffix)
            // The placeholder shows until the image arrives; fit plus centerCrop scale the image
            // to the view's measured size and crop whatever overflows.
            creator.placeholder(R.drawable.shimmer_back)
            creator.fit()
            creator.centerCrop()
            (creator.into(viewHolder.mainimage, object : Callback {
                override fun onError(e: Exception) {

                }

                override fun onSuccess() {

                }
            }))
        } else if (viewType == mHeaderViewType) {
            val viewHolder = holder as HeaderViewHolder
            val headerModel = models[position] as HeaderModel
            // The header title gets ":-" appended, so "Physics" is shown as "Physics:-".
            viewHolder.textView.text = headerModel.title!! + ":-"
            Picasso.get().load(headerModel.imageUrl).into(viewHolder.imageView)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        if ((viewType == mMainViewType)) {
            val v: View = LayoutInflater.from(parent.getContext())
                .inflate(com.branorex.ncertnotes.R.layout.main_card_image, parent, false)
            holder = ViewHolder(v)
        } else if ((viewType == mHeaderViewType)) {
            val view: View = LayoutInflater.from(parent.getContext())
                .inflate(com.branorex.ncertnotes.R.layout.layout_viewholder2, parent, false)
            holder = HeaderViewHolder(view)
        }
        return holder!!
    }


    internal inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        @BindView(com.branorex.ncertnotes.R.id.main_text)
        lateinit var main_text: TextView

        @BindView(com.branorex.ncertnotes.R.id.main_image)
        lateinit var mainimage: ImageView
        private val selectedIndices = ArrayList<Int>()
        override fun onClick(view: View) {
            // adapterPosition is read at click time, so it reflects where the item sits in the
            // adapter when tapped.
            val position = adapterPosition
            listener.onItemClick(view, position, mainimage, selectedIndices)
        }

        init {
            // Binding must run before onBindViewHolder reads main_text or mainimage, since
            // lateinit fields throw if read unset.
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener(this)
        }
    }

    internal inner class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val textView: TextView
        val imageView: ImageView

        init {
            // The header holder looks its two views up once by id here instead of using
            // ButterKnife.
            textView = v.findViewById<View>(com.branorex.ncertnotes.R.id.ivExample) as TextView
            imageView = v.findViewById<View>(com.branorex.ncertnotes.R.id.drawble_v2) as ImageView
        }
    }

    /**
     * Fills both lateinit fields of a ViewHolder with required-view lookups, which fail with the
     * given field description if an id is missing or has the wrong view type; unbind does nothing.
     */
    internal class ViewHolder_ViewBinding(target: ViewHolder, source: View) : Unbinder {
        init {
            target.mainimage = Utils.findRequiredViewAsType(source, com.branorex.ncertnotes.R.id.main_image, "field 'mainimage'", ImageView::class.java)
            target.main_text = Utils.findRequiredViewAsType(source, com.branorex.ncertnotes.R.id.main_text, "field 'main_text'", TextView::class.java)
        }

        override fun unbind() {
        }
    }

    /**
     * Receives the clicked view, its adapter position, the card's image view and the holder's
     * index list.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, imageView: ImageView, indexList: ArrayList<Int>?)
    }

    companion object {
        /**
         * Type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
         */
        val mMainViewType = 0
        val mHeaderViewType = 1
    }

    init {
        models = mainModels
    }
}

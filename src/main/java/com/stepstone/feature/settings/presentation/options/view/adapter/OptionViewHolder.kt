/*
 * Holds one row of an options list: a clickable container with a title that can carry a leading
 * icon. The companion inflates the row layout and builds the holder, and the adapter then pushes
 * the title, icon, top margin, position and tag into it on every bind. Clicks on the container
 * pass through a debounced listener into onClick, which reports the view along with the last
 * stored position. Because of that, setPosition has to run on each bind so that the callback names
 * the right row.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.DebouncedClickListener
import app.resources7.LayoutIds
import app.resources7.ViewIds
import app.search.tracking2.lazyFindViewHolderView

open class OptionViewHolder(
    itemView: View,
    private val optionsItemOnClickListener: OptionsItemOnClickListener) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val container: LinearLayout
        get() = containerLazy.value

    private val titleView: TextView
        get() = titleLazy.value

    /**
     * Stays 0 until setPosition is called, so a click on a holder that was never bound reports row
     * 0.
     */
    private var position: Int = 0

    /**
     * Both views are looked up lazily the first time the container or titleView getter is read,
     * and the same view is reused after that.
     */
    private val containerLazy = lazyFindViewHolderView<LinearLayout>(ViewIds.sc_options_item_layout)
    private val titleLazy = lazyFindViewHolderView<TextView>(ViewIds.sc_options_item_title)

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            this@OptionViewHolder.onClick(view)
        }
    }

    /**
     * Reading container here resolves its lazy view during construction; the listener is attached
     * once and survives every rebind of this holder.
     */
    init {
        container.setOnClickListener(clickListener)
    }

    fun setTitle(label: String) {
        titleView.text = label
    }

    fun setIcon(drawable: Drawable) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Only the top margin is replaced, and the other three margins are kept; the cast throws
     * ClassCastException unless the container's params are RecyclerView.LayoutParams.
     */
    fun setTopMargin(margin: Int) {
        val params: RecyclerView.LayoutParams = container.layoutParams as RecyclerView.LayoutParams
        params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin)
        // The params are assigned back so the view picks up the changed margin and lays itself out
        // again.
        container.layoutParams = params
    }

    open fun bindTag(tag: Any?) {
        // Override in child if needed
    }

    /**
     * Reports the position stored at bind time, not one looked up from the RecyclerView at click
     * time.
     */
    override fun onClick(view: View) {
        optionsItemOnClickListener.onItemClick(view, position)
    }

    companion object Creator {
        fun create(parent: ViewGroup, optionsItemOnClickListener: OptionsItemOnClickListener): OptionViewHolder {
            // Inflating against parent without attaching lets the RecyclerView add the view
            // itself, while the root still gets layout params generated by the RecyclerView.
            val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_options_recycler_view_item, parent, false)
            return OptionViewHolder(itemView, optionsItemOnClickListener)
        }
    }
}

/*
 * Shows a list of ProfileMenuOption entries as option rows, using OptionViewHolder for every view
 * type. ServiceLocator fills the injected user provider during construction, so it is ready before
 * any bind. Each bind sets the title, the tinted icon and a top margin that opens a gap where the
 * section number rises. It also sets the position that click callbacks report and the item's
 * payload as a tag.
 */
package com.stepstone.feature.settings.presentation.options.view.adapter

import android.app.Activity
import android.view.ViewGroup
import com.stepstone.base.common.adapter.RecyclerListAdapter
import com.stepstone.base.util.SCUserProvider
import icons.IconLoader
import injection.ServiceLocator
import javax.inject.Inject
import app.profile.menu.ProfileMenuOption
import settingsresources.ColorIds
import settingsresources.DimenIds

class SCOptionsRecyclerViewAdapter(
    private val activity: Activity,
    private val optionsItemOnClickListener: OptionsItemOnClickListener
) : RecyclerListAdapter<ProfileMenuOption, OptionViewHolder>(ArrayList()) {

    @Inject
    protected lateinit var userProvider: SCUserProvider

    init {
        ServiceLocator.inject(this, activity)
    }

    /**
     * With sections [0, 0, 1], position 2 gets the outer segment spacing and positions 0 and 1 get
     * none; position 0 and any drop in section never get a gap.
     */
    private fun getItemTopMargin(optionsTypes: List<ProfileMenuOption>, position: Int): Int {
        val isNewSegment = position != 0 && optionsTypes[position].section > optionsTypes[position - 1].section
        return activity.resources.getDimensionPixelOffset(if (isNewSegment) DimenIds.sc_space_outer_segment_vertical else DimenIds.sc_space_none)
    }

    /**
     * The enum ordinal becomes the view type, but onCreateViewHolder ignores it, so all types
     * share one holder layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).ordinal
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(position)

        // Destructive items get the signed-in user's email appended in parentheses; with no user
        // the template prints null.
        if (item.isDestructive) {
            holder.setTitle(activity.getString(item.labelRes) + " (${userProvider.getUser()?.email})")
        } else {
            holder.setTitle(activity.getString(item.labelRes))
        }

        // The icon is only set when a drawable comes back; otherwise a recycled holder keeps the
        // icon from its earlier bind.
        IconLoader.getTintedDrawable(activity, item.iconRes, ColorIds.brandDefaultIconColor, true)?.let {
            holder.setIcon(it)
        }
        // The full item list is passed in so that each row can compare its section with the
        // previous row's section.
        holder.setTopMargin(getItemTopMargin(items, position))
        holder.setPosition(position)
        holder.bindTag(item.payload)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder.create(parent, optionsItemOnClickListener)
    }
}

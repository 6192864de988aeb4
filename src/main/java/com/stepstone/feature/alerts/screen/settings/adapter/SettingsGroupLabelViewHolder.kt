/*
 * Holds a group heading row: the factory inflates its binding into the parent without attaching
 * it, and bindTitles shows only the title resource, ignoring the description argument that the
 * adapter fills with the same title.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import lq.TitledViewHolder
import qp.NotificationSettingsGroupLabelItemBinding
import toothpick.InjectConstructor

@InjectConstructor
class SettingsGroupLabelViewHolder(private val binding: NotificationSettingsGroupLabelItemBinding) :
    TitledViewHolder(binding.root) {

    companion object Factory {
        fun createViewHolder(parent: ViewGroup) = SettingsGroupLabelViewHolder(
            NotificationSettingsGroupLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bindTitles(@StringRes channelTitle: Int, @StringRes channelDescription: Int) {
        setTextRes(binding.notificationSettingsItemName, channelTitle)
    }
}

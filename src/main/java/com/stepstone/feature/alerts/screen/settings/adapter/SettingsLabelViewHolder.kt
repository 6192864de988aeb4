/*
 * Holds a channel row with a name and a description; the factory inflates the binding unattached,
 * and the adapter uses the public binding to reach the status label and set the row's click
 * action.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import lq.TitledViewHolder
import qp.NotificationSettingsLabelItemBinding
import toothpick.InjectConstructor

@InjectConstructor
class SettingsLabelViewHolder(val binding: NotificationSettingsLabelItemBinding) :
    TitledViewHolder(binding.root) {

    companion object Factory {
        fun createViewHolder(parent: ViewGroup) = SettingsLabelViewHolder(
            NotificationSettingsLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bindTitles(@StringRes channelTitle: Int, @StringRes channelDescription: Int) {
        setTextRes(binding.notificationSettingsItemName, channelTitle)
        setTextRes(binding.notificationSettingsItemDescription, channelDescription)
    }
}

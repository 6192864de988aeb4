/*
 * Holds the "more" row that opens email settings; the factory inflates the binding unattached, and
 * the adapter uses the public binding's root to set the click that opens the Custom Tab.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import lq.TitledViewHolder
import qp.NotificationSettingsMoreItemBinding
import toothpick.InjectConstructor

@InjectConstructor
class SettingsMoreViewHolder(val binding: NotificationSettingsMoreItemBinding) :
    TitledViewHolder(binding.root) {

    companion object Factory {
        fun createViewHolder(parent: ViewGroup) = SettingsMoreViewHolder(
            NotificationSettingsMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun bindTitles(@StringRes channelTitle: Int, @StringRes channelDescription: Int) {
        setTextRes(binding.notificationSettingsItemName, channelTitle)
        setTextRes(binding.notificationSettingsItemDescription, channelDescription)
    }
}

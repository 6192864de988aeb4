/*
 * Holds a channel row with a switch; bindTitles sets both name and description, and the adapter
 * reads the public binding to set the switch state and its change listener.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import androidx.annotation.StringRes
import lq.TitledViewHolder
import qp.NotificationSettingsSwitchItemBinding
import toothpick.InjectConstructor

@InjectConstructor
class SettingsSwitchViewHolder(val binding: NotificationSettingsSwitchItemBinding) :
    TitledViewHolder(binding.root) {

    companion object Factory

    override fun bindTitles(@StringRes channelTitle: Int, @StringRes channelDescription: Int) {
        setTextRes(binding.notificationSettingsItemName, channelTitle)
        setTextRes(binding.notificationSettingsItemDescription, channelDescription)
    }
}

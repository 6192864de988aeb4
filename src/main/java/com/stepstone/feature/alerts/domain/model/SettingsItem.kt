/*
 * Every row passes a SettingsItemViewType value up as viewType, so GroupLabel rows report 0,
 * MoreItem rows 1 and every ChannelItem 2. ChannelItem adds on/off state and its own equality.
 */
package com.stepstone.feature.alerts.domain.model

import androidx.annotation.StringRes

/**
 * One row of the notification settings: a group label, a row that opens more settings, or a
 * notification channel that the user can switch on and off.
 */
sealed class SettingsItem(val viewType: Int) {

    data class GroupLabel(@StringRes val title: Int) : SettingsItem(SettingsItemViewType.GROUP_LABEL.value)

    sealed class MoreItem : SettingsItem(SettingsItemViewType.MORE_ITEM.value) {
        object EmailSettings : MoreItem()
    }

    /**
     * [isSelected]: the user has the notifications on in the app; [isChannelEnabled] and
     * [isDeviceNotificationEnabled]: the system lets them through.
     */
    sealed class ChannelItem(
        val id: String,
        val isSelected: Boolean,
        val isChannelEnabled: Boolean,
        val isDeviceNotificationEnabled: Boolean
    ) : SettingsItem(SettingsItemViewType.CHANNEL_TYPE.value) {

        /**
         * This reflects the system side only. It is true just when both flags are on; for example,
         * an enabled channel with device notifications off gives false. isSelected plays no part.
         */
        val isStatusOn: Boolean get() = isChannelEnabled && isDeviceNotificationEnabled

        /**
         * Copies isSelected, so a row can be checked while isStatusOn is false.
         */
        val isChecked: Boolean get() = isSelected

        class RecentSearches(id: String, isSelected: Boolean, isChannelEnabled: Boolean, isDeviceNotificationEnabled: Boolean) :
            ChannelItem(id, isSelected, isChannelEnabled, isDeviceNotificationEnabled)

        class Tips(id: String, isSelected: Boolean, isChannelEnabled: Boolean, isDeviceNotificationEnabled: Boolean) :
            ChannelItem(id, isSelected, isChannelEnabled, isDeviceNotificationEnabled)

        /**
         * The runtime class is compared too, so a RecentSearches and a Tips with the same id and
         * flags are not equal.
         */
        override fun equals(other: Any?): Boolean =
            other is ChannelItem && other.javaClass == javaClass && other.id == id && other.isSelected == isSelected &&
                other.isChannelEnabled == isChannelEnabled && other.isDeviceNotificationEnabled == isDeviceNotificationEnabled

        /**
         * Only id is hashed. Equal items always share an id, so their hashes agree; items that
         * differ only in flags share a hash but compare unequal.
         */
        override fun hashCode(): Int = id.hashCode()
    }
}

/**
 * These numbers are the viewType values that rows report, so changing one changes viewType for
 * every row of that kind.
 */
enum class SettingsItemViewType(val value: Int) {
    GROUP_LABEL(0),
    MORE_ITEM(1),
    CHANNEL_TYPE(2)
}

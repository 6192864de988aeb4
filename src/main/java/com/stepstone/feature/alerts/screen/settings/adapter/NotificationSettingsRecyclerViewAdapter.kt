/*
 * Renders the notification settings list from SettingsItem values wrapped in ItemWrapper, choosing
 * a holder layout from each item's view type and binding titles, status text and click handlers by
 * the item's subtype. Clicks and switch changes go to the NotificationsSettingsViewModel that the
 * activity also uses, since both ask a ViewModelProvider keyed on the same activity. The email row
 * opens a themed Custom Tab only when the view model has a URL.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.graphics.Bitmap
import android.net.Uri
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel
import im.ActivityScope
import im.ServiceLocator
import javax.inject.Singleton
import app.resource.ids.AttrIds
import app.resource.ids.DrawableIds
import app.resource.ids.StringResourceIds
import lq.ItemWrapper
import lq.TitledViewHolder
import app.extensions.exhaustive
import app.extensions.toBitmap
import toothpick.InjectConstructor
import com.stepstone.feature.alerts.domain.model.SettingsItem
import com.stepstone.feature.alerts.domain.model.SettingsItemViewType
import ue.BindableAdapter
import app.search.tracking2.setClickAction

@ActivityScope
@Singleton
@InjectConstructor
class NotificationSettingsRecyclerViewAdapter(
    private val activity: SCActivity
) : ListAdapter<ItemWrapper<SettingsItem>, TitledViewHolder>(DIFF_CALLBACK), BindableAdapter<List<SettingsItem>> {

    companion object {
        private val DIFF_CALLBACK = DiffCallback()
    }

    /**
     * Each call wraps the whole list and hands it to ListAdapter, which diffs it against the
     * current list off the main thread and then dispatches the row changes.
     */
    override fun setData(data: List<SettingsItem>) = submitList(data.map { ItemWrapper(it) })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitledViewHolder =
        when (viewType) {
            // Any view type other than the three listed values falls back to a group-label holder;
            // this includes the 0 that getItemViewType returns for a wrapper with a null item,
            // unless one of the enum values is 0.
            SettingsItemViewType.GROUP_LABEL.value -> SettingsGroupLabelViewHolder.Factory.createViewHolder(parent)
            SettingsItemViewType.MORE_ITEM.value -> SettingsMoreViewHolder.Factory.createViewHolder(parent)
            SettingsItemViewType.CHANNEL_TYPE.value -> SettingsLabelViewHolder.Factory.createViewHolder(parent)
            else -> SettingsGroupLabelViewHolder.Factory.createViewHolder(parent)
        }.exhaustive

    override fun onBindViewHolder(holder: TitledViewHolder, position: Int) {
        // A wrapper whose item is null binds nothing, so the recycled holder keeps its previous
        // content.
        getItem(position).item?.also { item ->
            when (item) {
                is SettingsItem.ChannelItem -> bindLabelHolder(item, holder)
                is SettingsItem.MoreItem -> bindMoreHolder(item, holder)
                is SettingsItem.GroupLabel -> bindGroupLabel(item, holder)
            }
        }
    }

    private fun bindLabelHolder(item: SettingsItem.ChannelItem, holder: TitledViewHolder) {
        // Titles are bound first for any holder; the status or switch part then depends on which
        // holder class was created.
        bindItemTitles(holder, item)
        when (holder) {
            is SettingsLabelViewHolder -> bindLabelItem(holder, item)
            is SettingsSwitchViewHolder -> bindSwitchItem(holder, item)
        }
    }

    private fun bindLabelItem(holder: SettingsLabelViewHolder, item: SettingsItem.ChannelItem) {
        // A tap on the row is reported as a toggle of this channel; the view model decides what
        // follows.
        holder.itemView.setClickAction {
            viewModel.onChannelToggled(item)
        }
        bindStatusText(item, holder.binding.notificationSettingsItemLabel)
    }

    private fun bindItemTitles(holder: TitledViewHolder, item: SettingsItem.ChannelItem) {
        when (item) {
            is SettingsItem.ChannelItem.RecentSearches -> {
                holder.bindTitles(
                    StringResourceIds.search_recent_searches_title,
                    StringResourceIds.settings_notifications_recent_search_description
                )
            }
            is SettingsItem.ChannelItem.Tips -> {
                holder.bindTitles(
                    StringResourceIds.notification_settings_tips,
                    StringResourceIds.notification_settings_tips_description
                )
            }
        }.exhaustive
    }

    private fun bindStatusText(
        item: SettingsItem.ChannelItem,
        view: TextView
    ) {
        // Shows "on" only when both flags are true; for example isSelected true and isStatusOn
        // false gives the off label and a non-activated view.
        val isOn = item.isSelected && item.isStatusOn
        view.run {
            isActivated = isOn
            text = context.getString(if (isOn) StringResourceIds.generic_on_label else StringResourceIds.generic_off_label)
        }
        // Every bind of the recent-searches row passes the item's own status to the view
        // model. The view model's value then follows the item's stored status.
        if (item is SettingsItem.ChannelItem.RecentSearches) {
            viewModel.setRecentSearchNotifications(item.isStatusOn)
        }
    }

    private fun bindGroupLabel(item: SettingsItem.GroupLabel, holder: TitledViewHolder) {
        // The title is passed twice because a group label has no description, and the group-label
        // holder uses only the first argument.
        holder.bindTitles(item.title, item.title)
    }

    private fun bindMoreHolder(item: SettingsItem.MoreItem, holder: TitledViewHolder) {
        bindMoreTitles(holder, item)
        when (holder) {
            is SettingsMoreViewHolder -> bindMoreItem(holder, item)
        }
    }

    private fun bindMoreTitles(holder: TitledViewHolder, item: SettingsItem.MoreItem) =
        when (item) {
            is SettingsItem.MoreItem.EmailSettings -> {
                holder.bindTitles(StringResourceIds.email_settings_title, StringResourceIds.email_settings_description)
            }
        }.exhaustive

    private fun bindMoreItem(
        holder: SettingsMoreViewHolder,
        item: SettingsItem.MoreItem
    ) {
        // The listener is set again on each bind, replacing the one from the item this holder
        // showed before.
        holder.binding.root.setOnClickListener {
            openCustomTab(item)
        }
    }

    private fun bindSwitchItem(
        holder: SettingsSwitchViewHolder,
        item: SettingsItem.ChannelItem
    ) {
        with(holder.binding) {
            // The checked state is set before the listener is attached, so the change caused by
            // binding does not reach the view model.
            mSwitch.isChecked = item.isChecked
            mSwitch.setOnCheckedChangeListener { _, isActivated ->
                setItemChecked(item, isActivated)
            }
        }
    }

    private fun openCustomTab(item: SettingsItem.MoreItem) {
        when (item) {
            is SettingsItem.MoreItem.EmailSettings -> {
                // With a null URL nothing happens, including no tracking; otherwise the click is
                // tracked before the tab opens.
                viewModel.emailNotificationsUrl?.also {
                    viewModel.trackEmailSettingsClick()
                    val typedValue = TypedValue()
                    activity.theme.resolveAttribute(AttrIds.toolbarBackgroundColor, typedValue, true)
                    // The color is read right away because the same TypedValue is reused by the
                    // next resolveAttribute call, which overwrites its data.
                    val toolbarColor = typedValue.data
                    val arrowDrawable = AppCompatResources.getDrawable(activity, DrawableIds.ic_back_24dp)
                    activity.theme.resolveAttribute(AttrIds.colorSecondary, typedValue, true)
                    val arrowColor = typedValue.data
                    arrowDrawable?.setTint(arrowColor)
                    // The close button takes a bitmap, so the tinted back arrow is converted; the
                    // Custom Tab shows the page title and hides the share action.
                    val iconBitmap: Bitmap = arrowDrawable.toBitmap()
                    val colorSchemeParams: CustomTabColorSchemeParams = CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(toolbarColor)
                        .build()
                    val customTabsIntent: CustomTabsIntent =
                        CustomTabsIntent.Builder()
                            .setDefaultColorSchemeParams(colorSchemeParams)
                            .setShowTitle(true)
                            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                            .setCloseButtonIcon(iconBitmap)
                            .build()
                    customTabsIntent.launchUrl(activity, Uri.parse(it))
                }
            }
        }
    }

    private fun setItemChecked(item: SettingsItem.ChannelItem, isActivated: Boolean) {
        when (item) {
            is SettingsItem.ChannelItem.RecentSearches -> viewModel.setRecentSearchNotifications(isActivated)
            is SettingsItem.ChannelItem.Tips -> viewModel.setTipsAndFeedbackNotifications(isActivated)
        }.exhaustive
    }

    /**
     * The view type is taken from the wrapped item; 0 stands for a null item.
     */
    override fun getItemViewType(position: Int) = getItem(position).item?.viewType ?: 0

    private class DiffCallback : DiffUtil.ItemCallback<ItemWrapper<SettingsItem>>() {
        /**
         * Rows count as the same only when their wrapped items are equal, and a null old item
         * never matches, so such a row is replaced instead of updated.
         */
        override fun areItemsTheSame(oldItem: ItemWrapper<SettingsItem>, newItem: ItemWrapper<SettingsItem>) =
            oldItem.item?.equals(newItem.item) ?: false
        override fun areContentsTheSame(oldItem: ItemWrapper<SettingsItem>, newItem: ItemWrapper<SettingsItem>) =
            oldItem == newItem
    }

    /**
     * Declared last but lazy, so the adapter first gets it on its first bind or click, after the
     * activity has already created this view-model instance.
     */
    private val viewModel: NotificationsSettingsViewModel by lazy {
        ViewModelProvider(activity, ServiceLocator.getInstance(ViewModelFactory::class.java))
            .get(NotificationsSettingsViewModel::class.java)
    }
}

/*
 * Backs a settings list whose rows come from ToggleState values. setItems replaces the rows,
 * wrapping each CheckedToggleState with the given SaveView in a StatisticsSettingsItem.
 * getViewTypeCount reports 2, so each item's getViewType must return 0 or 1.
 */
package com.stepstone.feature.settings.presentation.settings.view.adapter

import com.stepstone.base.common.adapter.ItemAdapter
import app.extensions.exhaustive
import di.ActivityScope
import javax.inject.Singleton
import settings.StatisticsSettingsItem
import settings.SwitchSettingsItem
import app.language.view.SaveView
import app.settings.language.ToggleState

@ActivityScope
@Singleton
class SCSettingsAdapter : ItemAdapter<SwitchSettingsItem>() {

    override fun getItemViewType(position: Int) = itemList[position].getViewType()

    override fun getViewTypeCount() = 2

    private fun addItem(item: ToggleState, presenter: SaveView) {
        when (item) {
            is ToggleState.CheckedToggleState -> itemList.add(
                    StatisticsSettingsItem(presenter, item))
        }.exhaustive
    }

    fun setItems(items: List<ToggleState>, presenter: SaveView) {
        // Cleared first so repeated calls replace rows rather than append them.
        itemList.clear()
        items.forEach { addItem(it, presenter) }
    }

}

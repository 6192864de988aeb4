/*
 * Wraps language models as adapter items whose Int argument is the view type the languages adapter
 * dispatches on.
 */
package com.stepstone.feature.languagesui.adapter

import app.adapter.model.AdapterItem
import com.stepstone.base.domain.model.SCLanguageItemModel
import di.ActivityScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class LanguagesAdapterItemListFactory {

    /**
     * Two languages give two type-0 rows; an empty list gives one type-1 item, so the list still
     * has a row to show.
     */
    fun createItemList(languages: List<SCLanguageItemModel>): List<AdapterItem<SCLanguageItemModel>> =
        if (languages.isEmpty()) listOf(AdapterItem<SCLanguageItemModel>(1)) //empty state; no languages added
        else languages.map { AdapterItem(0, it) }
}

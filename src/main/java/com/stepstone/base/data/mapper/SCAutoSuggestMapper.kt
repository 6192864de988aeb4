/*
 * Copies the description, type and value of an auto-suggestion between the domain AutoSuggestModel
 * and the Alert2 keyword stored on alerts. It also turns API suggestions into models.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.AutoSuggestion
import com.stepstone.base.db.model.Alert2
import javax.inject.Singleton
import app.model.AutoSuggestModel

@Singleton
class SCAutoSuggestMapper {

    fun toSearchKeyword(autoSuggestModel: AutoSuggestModel) : Alert2 {
        return Alert2(
            description = autoSuggestModel.description,
            type = autoSuggestModel.type,
            value = autoSuggestModel.value
        )
    }

    fun toAutoSuggest(searchKeyword: Alert2) : AutoSuggestModel {
        return AutoSuggestModel(
            description = searchKeyword.description,
            type = searchKeyword.type,
            value = searchKeyword.value
        )
    }

    /**
     * A null list gives null. For each suggestion, the description is filled from the string form
     * of its id.
     */
    fun toAutoSuggestList(autoSuggestions: List<AutoSuggestion>?): List<AutoSuggestModel>? {
        return autoSuggestions?.map { recordApi ->
            AutoSuggestModel(
                description = recordApi.id.toString(),
                type = recordApi.type,
                value = recordApi.value
            )
        }
    }
}

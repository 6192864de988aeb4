/*
 * Converts work experiences into adapter rows. A list with entries gives one row per model with
 * view type 0, kept in input order. An empty list gives a single row with view type 1 and no
 * content. The adapter switches on these numbers.
 */
package com.stepstone.feature.workexperience.presentation.adapter

import com.stepstone.base.domain.model.WorkExperienceModel
import app.ui.components.AdapterItem
import javax.inject.Singleton
import scope.ActivityScope
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class WorkExperienceAdapterItemListFactory {

    fun createAdapterItems(workExperience: List<WorkExperienceModel>): List<AdapterItem<WorkExperienceModel>> {
        val list = arrayListOf<AdapterItem<WorkExperienceModel>>()

        // For example, [] gives [AdapterItem(1)], while [a, b] gives [AdapterItem(0, a),
        // AdapterItem(0, b)].
        if (workExperience.isEmpty()) {
            // view type 1: empty label item
            list.add(AdapterItem(1))
        } else {
            workExperience.forEach { item ->
                // view type 0: work experience item
                list.add(AdapterItem(0, item))
            }
        }

        return list
    }
}

/*
 * Turns an education model into the adapter's rows: one empty-label item of view type 1 when there
 * are no educations, otherwise one item of view type 0 per education, paired with its
 * qualification.
 */
package com.stepstone.feature.profile.presentation.education.adapter

import com.stepstone.base.domain.model.SCEducationModel
import im.ActivityScope
import javax.inject.Singleton
import education.adapter.SCEducationAdapterItem as EducationAdapterItem
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCEducationAdapterItemListFactory {

    fun buildItems(educationModel: SCEducationModel): List<EducationAdapterItem> = mutableListOf<EducationAdapterItem>()
        .apply {
            // Null and empty lists both land here, so the result is never empty.
            if (educationModel.educations.isNullOrEmpty()) {
                // view type 1: empty education label
                add(EducationAdapterItem(viewType = 1))
            } else {
                educationModel.educations?.forEach { education ->
                    add(
                        EducationAdapterItem(
                            viewType = 0,
                            content = education,
                            qualification = educationModel.qualifications?.find { it.id == education.qualification }
                        )
                    )
                }
            }
        }
}

/*
 * Type and region are both the option's id value, unchanged, so one option sends the same text for
 * each.
 */
package answersmodel

import com.stepstone.feature.salaryplanner.domain.answers.model.UniversityOption

/** The university options are sent to the service by their answer ids. */
object UniversityOptionMapper {
    fun toType(option: UniversityOption): String = option.id.value

    fun toRegion(option: UniversityOption): String = option.id.value
}

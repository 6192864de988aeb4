/*
 * University results with nullable fields map, in their original order, onto institute answers
 * made from the id and name.
 */
package answersnetwork

import com.stepstone.feature.salaryplanner.domain.answers.model.UniversityInstituteAnswer

class UniversityResponse(val id: String?, val name: String?)

/** Universities without an id or a name are left out. */
object UniversityMapper {
    fun toDomain(response: List<UniversityResponse>): List<UniversityInstituteAnswer> =
        response.mapNotNull { item -> if (item.id != null && item.name != null) UniversityInstituteAnswer(item.id, item.name) else null }
}

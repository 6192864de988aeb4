/*
 * Raw job title suggestions with nullable fields become domain answers in their original order,
 * built from id and name.
 */
package answersnetwork

import com.stepstone.feature.salaryplanner.domain.answers.model.JobTitleAnswer

class JobTitleResponse(val id: String?, val name: String?)

/** Suggestions without an id or a name are left out. */
object JobTitleMapper {
    fun toDomain(response: List<JobTitleResponse>): List<JobTitleAnswer> =
        response.mapNotNull { item -> if (item.id != null && item.name != null) JobTitleAnswer(item.id, item.name) else null }
}

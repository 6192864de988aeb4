/*
 * Skill suggestions arrive with nullable fields and map one to one, in order, onto domain skill
 * answers.
 */
package answersnetwork

import com.stepstone.feature.salaryplanner.domain.answers.model.SkillAnswer

class SkillResponse(val id: String?, val name: String?)

/** Suggestions without an id or a name are left out. */
object SkillMapper {
    fun toDomain(response: List<SkillResponse>): List<SkillAnswer> =
        response.mapNotNull { item -> if (item.id != null && item.name != null) SkillAnswer(item.id, item.name) else null }
}

/*
 * Raw skill results with nullable fields become domain answers in their original order, each built
 * from its id and name.
 */
package answersnetwork

import com.stepstone.feature.salaryplanner.domain.answers.model.DynamicSkillAnswer

class DynamicSkillResponse(val id: String?, val name: String?)

/** Results without an id or a name are left out. */
object DynamicSkillMapper {
    fun toDomain(response: List<DynamicSkillResponse>): List<DynamicSkillAnswer> =
        response.mapNotNull { item -> if (item.id != null && item.name != null) DynamicSkillAnswer(item.id, item.name) else null }
}

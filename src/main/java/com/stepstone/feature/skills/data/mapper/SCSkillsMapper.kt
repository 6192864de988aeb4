/*
 * Converts skills between API responses, plain name lists, database entities and the SkillModel
 * domain type. Every conversion uses map, so the output keeps the order and size of the input.
 * Models built from the API carry only serverId and name, while the entity conversions carry an
 * id, serverId and name in both directions.
 */
package com.stepstone.feature.skills.data.mapper

import app.api.model.ItemListResponse
import app.model.SelectableSkillModel
import app.model.SkillModel
import app.model.SkillSource
import com.stepstone.base.api.SkillApi
import entity.RemoteSkill
import toothpick.InjectConstructor

@InjectConstructor
class SCSkillsMapper {
    fun transform(response: ItemListResponse): List<SkillModel> {
        return response.items.map { skillApi -> toSkillFromApi(skillApi) }
    }

    fun toSkillFromApi(response: SkillApi): SkillModel {
        return SkillModel(serverId = response.serverId, name = response.name)
    }

    fun toRelatedSkills(skillsName: List<String>, source: SkillSource): List<SelectableSkillModel> {
        // Only the name is set on each model, and each one is tagged with the given source.
        // Duplicate names produce duplicate entries.
        return skillsName.map { skillName -> SelectableSkillModel(SkillModel(name = skillName), skillSource = source) }
    }

    fun toEntities(skills: List<SkillModel>): List<RemoteSkill> {
        return skills.map { skillModel -> toEntity(skillModel) }
    }

    private fun toEntity(skill: SkillModel): RemoteSkill {
        return RemoteSkill(skill.localId, skill.serverId, skill.name)
    }

    fun transformToDomain(skills: List<RemoteSkill>): List<SkillModel> {
        return skills.map { skillEntity -> toSkill(skillEntity) }
    }

    private fun toSkill(skill: RemoteSkill): SkillModel {
        // The arguments are passed by position, so their order must follow the SkillModel
        // constructor.
        return SkillModel(skill.id, skill.serverId, skill.name)
    }
}

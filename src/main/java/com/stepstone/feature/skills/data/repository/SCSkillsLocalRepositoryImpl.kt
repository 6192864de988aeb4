package com.stepstone.feature.skills.data.repository

import app.data.dao.SkillDao
import app.model.SkillModel
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import p10.b_2
import p10.o_2
import p10.v_2
import javax.inject.Singleton
import entity.RemoteSkill
import toothpick.InjectConstructor
import repository.SkillsLocalRepository

@Singleton
@InjectConstructor
class SCSkillsLocalRepositoryImpl(
    private val skillsDao: SkillDao,
    private val skillsMapper: SCSkillsMapper
) : SkillsLocalRepository {
    override fun saveSkills(skills: List<SkillModel>): b_2 {
        val skillsList = skillsMapper.toEntities(skills)
        return skillsDao.saveSkills(skillsList)
    }

    override fun observeNonDeletedSkills(): o_2<List<SkillModel>> {
        // Each emitted entity list is mapped to domain models with the same mapper used by getAll.
        return skillsDao.observeSkills().map { skills -> skillsMapper.transformToDomain(skills) }
    }

    override fun clearAll(): v_2<Int> {
        return skillsDao.countSkills()
    }

    override fun addSkill(skillName: String): v_2<Long> {
        // The new skill has only a name. The other RemoteSkill fields take their defaults.
        return skillsDao.insertSkill(RemoteSkill(name = skillName))
    }

    /**
     * This only flags the row as deleted. The row itself is not removed.
     */
    override fun deleteSkill(skillId: Long): v_2<Int> {
        return skillsDao.setDeleted(skillId, true)
    }

    override fun getAll(): v_2<List<SkillModel>> {
        return skillsDao.getAll().map { skillEntities -> skillsMapper.transformToDomain(skillEntities) }
    }
}

/*
 * Saves and reads skills through SkillDao, using the mapper to convert between RemoteSkill
 * entities and SkillModel. The Rx types the DAO returns are passed back to the caller, with a
 * mapping step added where domain models are needed.
 */
package com.stepstone.feature.skills.data.repository

import app.data.dao.SkillDao
import app.model.SkillModel
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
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
    override fun saveSkills(skills: List<SkillModel>): Completable {
        val skillsList = skillsMapper.toEntities(skills)
        return skillsDao.saveSkills(skillsList)
    }

    override fun observeNonDeletedSkills(): Observable<List<SkillModel>> {
        // The mapper runs again on every emission of the DAO stream, so each change gives
        // observers a newly converted list.
        return skillsDao.observeSkills().map { skills -> skillsMapper.transformToDomain(skills) }
    }

    override fun clearAll(): Single<Int> {
        return skillsDao.countSkills()
    }

    override fun addSkill(skillName: String): Single<Long> {
        // Only the name is set. Every other field of the entity keeps its constructor default.
        return skillsDao.insertSkill(RemoteSkill(name = skillName))
    }

    override fun deleteSkill(skillId: Long): Single<Int> {
        // Passing true sets the entity's deleted flag for that id.
        return skillsDao.setDeleted(skillId, true)
    }

    override fun getAll(): Single<List<SkillModel>> {
        return skillsDao.getAll().map { skillEntities -> skillsMapper.transformToDomain(skillEntities) }
    }
}

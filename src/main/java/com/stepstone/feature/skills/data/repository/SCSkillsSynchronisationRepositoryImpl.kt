/*
 * Keeps a local skill table and a remote skills service in step through three independent Rx
 * operations. applyRemote pulls the remote list, writes it into the DAO, then removes active local
 * rows whose server id is absent remotely. pushAdded looks up each listed skill remotely by name
 * and records the returned server id locally. pushDeleted removes each listed skill remotely and
 * locally. The DAO is the only shared state, and callers decide the order in which the three
 * Completables are subscribed.
 */
package com.stepstone.feature.skills.data.repository

import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import app.data.dao.SkillDao
import entity.RemoteSkill
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Singleton
import app.model.SkillModel
import repository.RemoteSkillsRepository
import repository.SkillsSynchronisationRepository
import toothpick.InjectConstructor

typealias DeletedRemoteSkillList = List<RemoteSkill>

@Singleton
@InjectConstructor
class SCSkillsSynchronisationRepositoryImpl(private val skillsRemoteRepository: RemoteSkillsRepository,
                                            private val skillsDao: SkillDao,
                                            private val skillsMapper: SCSkillsMapper
) : SkillsSynchronisationRepository {

    // Nothing runs until subscription. A row chosen for removal with a null localId throws inside
    // the stream and ends it with an error. Removals go through flatMapCompletable, so they may
    // run concurrently, and the first failure ends the whole Completable.
    override fun applyRemote(): Completable {
        return fetchRemoteSkills()
            .map(this::mergeRemoteSkills)
            .zipWith(fetchLocalSkills(), this::filterLocalOnly)
            .toObservable()
            .flatMapIterable { list: DeletedRemoteSkillList -> list }
            .flatMapCompletable { skill: RemoteSkill -> removeLocalSkill(skill.localId!!) }
    }

    override fun pushAdded(): Completable {
        return skillsDao.listAllSkills()
            .flatMapCompletable { skills ->
                val completable = skills.map {
                    pushAddedSkill(it)
                }
                // mergeArray subscribes every push at once and completes after all of them do. An
                // empty list completes immediately, and the first error ends the merge.
                Completable.mergeArray(*completable.toTypedArray())
            }
    }


    override fun pushDeleted(): Completable {
        return skillsDao.listSkills()
            .flatMapCompletable { skills ->
                val completable = skills.map { pushDeletedSkill(it) }
                Completable.mergeArray(*completable.toTypedArray())
            }
    }


    private fun fetchRemoteSkills(): Single<List<SkillModel>> {
        return skillsRemoteRepository.getSkills()
    }

    private fun mergeRemoteSkills(remote: List<SkillModel>): List<SkillModel> {
        /*
            map remote skills models to remote skills DB data and update server ids for local ones
         */
        val list = skillsMapper.toEntities(remote)
        // Server ids are written before the insert. A null serverId coming from the mapper throws
        // here, and map turns that into a stream error.
        updateServerIds(list)
        insertSkills(list)
        return remote
    }

    private fun updateServerIds(list: DeletedRemoteSkillList) {
        list.forEach {
            skillsDao.updateServerId(it.serverId!!, it.name)
        }
    }

    private fun insertSkills(remoteSkills: DeletedRemoteSkillList): List<Long> {
        /*
            insert remote skills to db
         */
        return skillsDao.insertSkills(remoteSkills)
    }

    private fun fetchLocalSkills(): Single<DeletedRemoteSkillList> {
        return skillsDao.listActiveSkills()
    }

    private fun filterLocalOnly(remoteSkills: List<SkillModel>, localSkills: DeletedRemoteSkillList): DeletedRemoteSkillList {
        // Keeps local rows whose serverId equals no remote serverId; for example, local ids "a"
        // and "b" against remote "a" leave only "b" for removal.
        return localSkills.filter { local -> remoteSkills.none { remote -> local.serverId == remote.serverId } }
    }

    private fun pushAddedSkill(skill: RemoteSkill): Completable {
        /*
           look the skill up remotely by name and store its server id for the local entry
        */
        return Completable.fromCallable {
            // Runs blocking on the subscribing thread. A lookup failure, or a null localId or
            // serverId, becomes the Completable's error.
            val newSkill: SkillModel = fetchRemoteSkill(skill.name)
            updateServerId(skill.localId!!, newSkill.serverId!!)
        }
    }

    private fun pushDeletedSkill(skill: RemoteSkill): Completable {
        /*
           delete the skill on the server when it has a server id, then delete it locally
         */
        return Completable.fromCallable {
            // Either step is skipped when its id is null, so a row without a server id is only
            // deleted locally.
            skill.serverId?.let { deleteRemoteSkill(it) }
            skill.localId?.let { deleteLocalById(it) }
        }
    }

    private fun fetchRemoteSkill(skillName: String): SkillModel {
        return skillsRemoteRepository.getSkillByName(skillName)
    }

    private fun updateServerId(skillId: Long, newServerId: String): Int {
        return skillsDao.updateServerIdForLocal(skillId, newServerId)
    }

    private fun deleteRemoteSkill(serverId: String) {
        skillsRemoteRepository.deleteSkill(serverId)
    }

    private fun deleteLocalById(skillId: Long): Int {
        return skillsDao.deleteByLocalId(skillId)
    }

    private fun removeLocalSkill(skillId: Long): Completable {
        // The result from the DAO is dropped, so only success or error reaches applyRemote.
        return skillsDao.removeByLocalId(skillId).ignoreElement()
    }

}

/*
 * Declares skill storage as RxJava types and as blocking calls, covering local ids, server ids and
 * a deleted flag. updateServerId matches by skill name, updateServerIdForLocal by local id;
 * observeSkills gives an Observable where the others give one-shot results.
 */
package app.data.dao

import entity.RemoteSkill
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface SkillDao {
	fun listAllSkills(): Single<List<RemoteSkill>>

	fun listSkills(): Single<List<RemoteSkill>>

	fun observeSkills(): Observable<List<RemoteSkill>>

	fun setDeleted(localId: Long, markAsDeleted: Boolean): Single<Int>

	fun insertSkills(skill: List<RemoteSkill>): List<Long>

	fun insertSkill(skill: RemoteSkill): Single<Long>

	fun saveSkills(skills: List<RemoteSkill>): Completable

	fun removeByLocalId(localId: Long): Single<Int>

	fun deleteByLocalId(localId: Long): Int

	fun countSkills(): Single<Int>

	fun updateServerId(serverId: String, skillName: String): Int
	fun updateServerIdForLocal(localId: Long, serverId: String): Int

	fun listActiveSkills(): Single<List<RemoteSkill>>

	fun getAll(): Single<List<RemoteSkill>>
}

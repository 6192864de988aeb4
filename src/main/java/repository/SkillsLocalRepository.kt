/*
 * Offers one-shot Rx reads and writes, plus one stream that emits again on each change. Since
 * deleteSkill only marks a skill, observeNonDeletedSkills is the call that leaves such skills out.
 */
package repository

import app.model.SkillModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/** The skills of the profile as stored on the device. */
interface SkillsLocalRepository {
    fun saveSkills(skills: List<SkillModel>): Completable

    /** Emits the skills not marked as deleted, again on each change. */
    fun observeNonDeletedSkills(): Observable<List<SkillModel>>

    fun clearAll(): Single<Int>

    /** Adds a skill by name; emits its local id. */
    fun addSkill(skillName: String): Single<Long>

    /** Marks the skill as deleted; emits the count of rows changed. */
    fun deleteSkill(skillId: Long): Single<Int>

    fun getAll(): Single<List<SkillModel>>
}

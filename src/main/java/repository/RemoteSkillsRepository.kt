/*
 * Mixes two blocking calls, to be run off the main thread, with one Rx fetch of every skill.
 */
package repository

import app.model.SkillModel
import io.reactivex.Single

/** The skills of the profile on the server. */
interface RemoteSkillsRepository {
    /** Blocking: looks the skill up by name. */
    fun getSkillByName(skillName: String): SkillModel

    fun getSkills(): Single<List<SkillModel>>

    /** Blocking: deletes the skill with this server id. */
    fun deleteSkill(skillId: String)
}

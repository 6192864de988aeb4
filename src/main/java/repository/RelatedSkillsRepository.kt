package repository

import app.model.SelectableSkillModel
import io.reactivex.Single

/** Skill suggestions from the server. */
interface RelatedSkillsRepository {
    /** Skills that match a job description or title. */
    fun findJdSkills(description: String): Single<List<SelectableSkillModel>>

    /** Skills related to a skill. */
    fun findSkillSkills(description: String): Single<List<SelectableSkillModel>>
}

/*
 * Declares four no-argument calls with no result, one per skills event.
 */
package repository

/** Analytics events of the skills screens. */
interface SkillsEventTrackingRepository {
    fun trackSkillsPresent()
    fun trackNoSkillsPresent()
    fun trackSkillAdded()
    fun trackSkillDeleted()
}

package app.model

import java.io.Serializable

/**
 * Represents a single skill available in the app.
 *
 * @param localId a local identifier of this skill, if any.
 * @param serverId a server identifier of this skill, if any.
 * @param name a skill name.
 */
data class SkillModel(
        val localId: Long? = null,
        val serverId: String? = null,
        val name: String
) : Serializable {

    /**
     * Hand-written so the logged form keeps this prefix and field order, not the data-class
     * default.
     */
    override fun toString(): String {
        return "SCSkillModel(localId=$localId, serverId=$serverId, name=$name)"
    }
}

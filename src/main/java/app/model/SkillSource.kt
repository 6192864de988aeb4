/*
 * A suggested skill has exactly one origin, one of these two constants.
 */
package app.model

/**
 * Where a suggested skill came from: matched from a job description, or related to another skill.
 */
enum class SkillSource {
    JD_2_SKILL,
    SKILL_2_SKILL
}

/*
 * Declares one call per onboarding screen; only trackWelcome takes an argument, a nullable source.
 */
package tracking

/**
 * Page views of the first-visit (onboarding) screens.
 */
interface EventLogger {
    fun trackWelcome(source: String?)
    fun trackIntroduction()
    fun trackWhat()
    fun trackWhatSummary()
    fun trackWhere()
    fun trackWhereSummary()
    fun trackSkillsAndCategories()
    fun trackJobAlerts()
    fun trackRegistration()
}

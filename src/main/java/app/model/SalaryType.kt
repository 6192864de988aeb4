/*
 * Only two cases exist, so code branching on a salary's origin handles EXACT and PREDICTED.
 */
package app.model

/**
 * Whether a listing's salary is the one the employer gave or one predicted for it.
 */
enum class SalaryType {
    EXACT,
    PREDICTED
}

/*
 * Fixed set of job categories with no values or behaviour attached.
 */
package app.jobtype

enum class JobType {
    MINI_JOB,
    TEMPORARY_JOB,
    GRADUATE,
    TRAINNE,
    MARKETING,
    QUEREINSTEIGER
}

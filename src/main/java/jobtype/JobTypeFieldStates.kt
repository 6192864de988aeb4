/*
 * Three singleton states, so callers compare by identity or use an exhaustive when.
 */
package jobtype

/** Whether the hours question follows the chosen employment status. */
sealed class JobTypeFieldStates {
    object Visible : JobTypeFieldStates()
    object Hidden : JobTypeFieldStates()
    object Unsupported : JobTypeFieldStates()
}

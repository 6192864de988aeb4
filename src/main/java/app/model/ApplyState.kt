/*
 * Three singleton apply states under one sealed, serializable type.
 */
package app.model

import java.io.Serializable

sealed class ApplyState : Serializable {
    /**
     * readResolve returns the existing object, so deserialized values stay the same instance.
     */
    object IdleState : ApplyState() { private fun readResolve(): Any = IdleState }
    object SubmittingState : ApplyState() { private fun readResolve(): Any = SubmittingState }
    object CompletedState : ApplyState() { private fun readResolve(): Any = CompletedState }
}

package app.model

import java.io.Serializable

/**
 * Objects carry no data; compare with "is" or equality, since each state has exactly one instance.
 */
sealed class ApplyState : Serializable {
    object IdleState : ApplyState()
    object SubmittingState : ApplyState()
    object CompletedState : ApplyState()
}

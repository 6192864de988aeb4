/*
 * Each constant carries a fixed message string, read through the message property, that names a
 * stage or outcome of the embedded apply flow.
 */
package apply

enum class EmbeddedApplyFlowEvent(val message: String) {
    FLOW_STARTED("EmbeddedApplyFlowStarted"),
    FLOW_ENDED("EmbeddedApplyFlowEnded"),
    FLOW_RETURNED_ERROR("EmbeddedApplyFlowReturnedError"),
    FLOW_AUTHENTICATION_EXPIRED("EmbeddedApplyFlowAuthenticationExpired"),
    FLOW_ABORT_ERROR("EmbeddedApplyAbortError"),
    FLOW_NOW_SUCCEEDED("ApplyNowSucceeded")
}

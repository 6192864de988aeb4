/*
 * Draws ApplyView for a job as a composable entry, passing both ids and the finished and dismissed
 * callbacks straight through; being @Composable, it can run only inside composition.
 */
package app.strings2

import androidx.compose.runtime.Composable
import apply2.ApplyView

class ApplyRouter {
    @Composable
    fun makeApplyView(
        jobId: String,
        harmonisedJobId: String,
        applyFlowFinished: () -> Unit,
        applyFlowDismissed: () -> Unit,
    ) {
        ApplyView(
            jobId = jobId,
            harmonisedJobId = harmonisedJobId,
            applyFlowFinished = applyFlowFinished,
            applyFlowDismissed = applyFlowDismissed
        )
    }
}

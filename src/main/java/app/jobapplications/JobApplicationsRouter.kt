/*
 * Composable entry point that passes building the apply view, with its finish and dismiss
 * callbacks, to an ApplyRouter it owns.
 */
package app.jobapplications

import androidx.compose.runtime.Composable
import app.strings2.ApplyRouter

class JobApplicationsRouter {

    private val applyStore = ApplyRouter()

    @Composable
    fun makeApplyView(jobId: String, harmonisedJobId: String, applyFlowFinished: () -> Unit, applyFlowDismissed: () -> Unit) {
        applyStore.makeApplyView(jobId, harmonisedJobId, applyFlowFinished, applyFlowDismissed)
    }

}

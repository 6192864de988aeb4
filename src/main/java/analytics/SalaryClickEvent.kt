/*
 * Sends an Adobe action when a salary is clicked, naming it by whether the salary is exact or
 * predicted, and always sets job.salaryclick to "1".
 */
package analytics

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import events.AnalyticsEvent
import app.model.SalaryType
import app.extensions.exhaustive

class SalaryClickEvent(
    application: Application,
    private val salaryType: SalaryType
) : AnalyticsEvent(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Every SalaryType has a branch, so adding a new type stops this from compiling until a
        // name is given.
        val actionName = when (salaryType) {
            SalaryType.EXACT -> "Exact Salary Click"
            SalaryType.PREDICTED -> "Predicted Salary Click"
        }.exhaustive
        val contextData = mutableMapOf("job.salaryclick" to "1")
        adobeAnalyticsReporter.trackAction(actionName, contextData)
    }
}

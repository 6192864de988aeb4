// Stand-in for the Qualtrics survey SDK (not served): no survey service, so no intercept ever passes.
package com.qualtrics.digital

import android.content.Context

fun interface IQualtricsCallback {
    fun run(targetingResult: TargetingResult)
}

class TargetingResult(private val passed: Boolean, val surveyUrl: String?) {

    fun passed(): Boolean = passed

    fun recordImpression() {
    }

    fun recordClick() {
    }
}

class Qualtrics private constructor() {

    private var projectId: String? = null

    fun initializeProject(brandId: String, projectId: String, context: Context) {
        this.projectId = projectId
    }

    /**
     * Always gives a result that did not pass and has no survey URL, whereas Qualtrics evaluates
     * the intercept's targeting.
     */
    fun evaluateIntercept(interceptId: String, callback: IQualtricsCallback) {
        callback.run(TargetingResult(false, null))
    }

    fun displayTarget(context: Context, targetUrl: String?) {
    }

    companion object {
        private val instance = Qualtrics()

        @JvmStatic
        fun instance(): Qualtrics = instance
    }
}

/*
 * Records a performance trace for sending a native application, using the attribute and metric
 * helpers of PerformanceTrace. start opens the send_native_application trace, records the file
 * count and zeroes the three upload counters before calling super.start. The other methods then
 * set the send result or add to those counters.
 */
package com.stepstone.feature.apply.data.repository

import app.performance.PerformanceTrace
import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper
import javax.inject.Inject
import repository.SendApplicationTraceRepository

class SendApplicationTraceRepositoryImpl @Inject constructor(firebasePerformanceApiWrapper: SCFirebasePerformanceApiWrapper) :
        PerformanceTrace(firebasePerformanceApiWrapper), SendApplicationTraceRepository {

    override fun trackSendSuccess() {
        putAttribute("send_application_result" to "success")
    }

    override fun trackSendFailure() {
        putAttribute("send_application_result" to "fail")
    }

    /**
     * Adds count to the same first-try success metric that trackUploadSuccessFirstTry increments
     * by one.
     */
    override fun trackUploadSuccessWithCount(count: Long) {
        incrementMetric("attachment_upload_successful_in_first_try" to count)
    }

    override fun trackUploadSuccessFirstTry() {
        incrementMetric("attachment_upload_successful_in_first_try" to 1L)
    }

    override fun trackUploadFailureFirstTry() {
        incrementMetric("attachment_upload_failed_in_first_try" to 1L)
    }

    override fun trackUploadFailureAfterRetry() {
        incrementMetric("attachment_upload_failed_after_retry" to 1L)
    }

    /**
     * Integer division by 1024 rounds down, so an argument of 3072 records 3 and anything below
     * 1024 records 0.
     */
    override fun trackTotalFilesSize(kb: Long) {
        putMetric("attachment_total_files_size" to kb/1024)
    }

    override fun start(filesCount: Int) {
        startTrace("send_native_application")
        putAttribute("attachment_files_count" to filesCount.toString())
        putMetric("attachment_upload_successful_in_first_try" to 0L)
        putMetric("attachment_upload_failed_in_first_try" to 0L)
        putMetric("attachment_upload_failed_after_retry" to 0L)
        super.start()
    }
}

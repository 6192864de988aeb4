/*
 * Declares calls with no result: start takes the file count, the other counts and the total size
 * are Longs, and stop takes nothing.
 */
package repository

/** A performance trace of one native application: its attachments' uploads and its sending. */
interface SendApplicationTraceRepository {
    fun trackSendSuccess()
    fun trackSendFailure()
    fun trackUploadSuccessWithCount(count: Long)
    fun trackUploadSuccessFirstTry()
    fun trackUploadFailureFirstTry()
    fun trackUploadFailureAfterRetry()
    fun trackTotalFilesSize(kb: Long)
    fun start(filesCount: Int)
    fun stop()
}

/*
 * Contract only; onProgress receives a whole-number percentage on each call.
 */
package upload

/**
 * Follows the upload of a file, in percent.
 */
interface UploadProgressListener {
    fun onProgress(percent: Int)
}

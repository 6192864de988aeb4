/*
 * Starts WebView downloads. onDownloadStart ignores a null URL, builds a request, and either
 * enqueues it at once or parks it in pendingRequest while write-storage permission is checked. The
 * permission callbacks then enqueue or drop the parked request. Only one request is held, so a
 * second download started before the answer replaces the first.
 */
package download

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.webkit.DownloadListener
import app.permission2.PermissionListener
import app.permission2.PermissionModel
import app.permission2.PermissionsMechanismProvider
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil

class DownloadStarter(
    private val application: Application,
    private val systemPermissionsMechanismProvider: PermissionsMechanismProvider,
    private val downloadRequestCreator: DownloadRequestCreator,
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil
) : DownloadListener, PermissionListener {

    /**
     * The DownloadManager is fetched from the Application on first enqueue, not at construction.
     */
    private val downloadManagerLazy = lazy { application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager }
    private var pendingRequest: DownloadManager.Request? = null

    private val downloadManager: DownloadManager
        get() = downloadManagerLazy.value

    override fun onPermissionGranted(permissionModel: PermissionModel) {
        enqueuePendingDownload()
    }

    override fun onPermissionDenied(permissionModel: PermissionModel) {
        // A denied request is dropped, so a later grant has nothing to enqueue.
        pendingRequest = null
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url != null) {
            pendingRequest = downloadRequestCreator.createRequest(url, userAgent, contentDisposition, mimetype)
            // When the device needs no storage permission for a download (Android 10 and up) the
            // request is enqueued at once.
            if (!deviceApiLevelUtil.needsStoragePermission()) {
                enqueuePendingDownload()
            } else {
                systemPermissionsMechanismProvider.checkWritePermission("android.permission.WRITE_EXTERNAL_STORAGE")
            }
        }
    }

    private fun enqueuePendingDownload() {
        // Clearing after the enqueue means a repeated grant callback cannot enqueue the same
        // request twice.
        pendingRequest?.let { downloadManager.enqueue(it) }
        pendingRequest = null
    }
}

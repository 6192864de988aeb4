/*
 * Handles file inputs on web pages. onShowFileChooser keeps the page's callback and asks the
 * permission mechanism for read storage access. onPermissionRequested then opens a system chooser
 * for any openable file. The host activity must pass the chooser's result to onFileChosen, which
 * hands the picked Uri, or null, back to the page. The rationale path answers the page at once
 * with a cancel.
 */
package app.webview

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.permission2.PermissionCallback
import app.permission2.PermissionModel
import app.permission2.StringCallback
import app.permissions.PermissionType
import app.resources.R

class FileChooserChromeClient(
    private val activity: Activity,
    private val systemPermissionsMechanismProvider: StringCallback
) : BrowserChromeClient(), PermissionCallback {

    /**
     * Holds the page's pending callback from onShowFileChooser until onFileChosen; it is null when
     * no request is open.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    override fun onPermissionRequested(permissionModel: PermissionModel) {
        launchFileChooser(permissionModel)
    }

    private fun launchFileChooser(permissionModel: PermissionModel) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
        }
        val title = activity.resources.getString(R.string.sc_file_chooser)
        // The permission model's request code comes back with the activity result, which lets the
        // host tell this result apart from others.
        activity.startActivityForResult(Intent.createChooser(intent, title), permissionModel.requestCode)
    }

    override fun onPermissionRationale(permissionModel: PermissionModel) {
        onFileChosen(Activity.RESULT_CANCELED, null)
    }


    override fun onShowFileChooser(
        webView: WebView,
        valueCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        fileCallback = valueCallback
        systemPermissionsMechanismProvider.onMessage(PermissionType.fromManifestPermission(READ_EXTERNAL_STORAGE))
        // Returning true tells WebView that this client will answer the callback itself.
        return true
    }

    fun onFileChosen(resultCode: Int, intent: Intent?) {
        fileCallback?.apply {
            val selectedUri = intent?.data
            when {
                // Both a data Uri and RESULT_OK are required; a cancelled result or an intent with
                // no data sends null.
                selectedUri != null && resultCode == Activity.RESULT_OK -> onReceiveValue(arrayOf(selectedUri))
                else -> onReceiveValue(null)
            }
        }
        // Cleared after each answer, so a late or repeated result does nothing.
        fileCallback = null
    }
}

/*
 * Creates Android intents for viewing URLs and market pages, sharing text, sending email, picking
 * files and opening this app's settings. Intents are created through SCAndroidObjectsFactory, and
 * market URLs come from SCMarketUtil. canResolveIntent checks whether any installed activity can
 * handle an intent. For sharing, createShareIntent inserts the market URLs into the message body,
 * builds a plain-text send intent, then wraps it in a chooser.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.resources4.ArrayRes
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCIntentUtil
@Inject constructor(
    private val application: Application,
    private val marketUtil: SCMarketUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {
    // The package manager is fetched on first use and then reused.
    private val packageManagerProvider: Lazy<PackageManager> = lazy { application.packageManager }

    // A null intent gives false. Otherwise the result is true when at least one activity matches,
    // queried with no flags.
    fun canResolveIntent(intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }
        return packageManagerProvider.value.queryIntentActivities(intent, 0).isNotEmpty()
    }

    fun createFileChooserIntent(): Intent {
        val mimeTypeMap = androidObjectsFactory.getMimeTypeMap()
        val mimeTypes = mutableListOf<String>().apply {
            application.resources.getStringArray(ArrayRes.settings_supported_file_extensions).forEach {
                // Every configured extension must map to a known MIME type. The !! throws
                // NullPointerException for an extension MimeTypeMap does not know.
                add(mimeTypeMap.getMimeTypeFromExtension(it)!!)
            }
            // RTF is appended separately from the configured extensions.
            add("application/rtf")
        }
        return androidObjectsFactory.createActionIntent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        }
    }

    // Uses the store-app market URL for the extension, while createFileExtensionUrlIntent uses the
    // web market URL.
    fun createFileExtensionViewIntent(fileExtension: String): Intent {
        return androidObjectsFactory.createActionUriIntent(
            Intent.ACTION_VIEW,
            Uri.parse(marketUtil.getMarketUrlFor(fileExtension))
        )
    }

    fun createChooserIntent(intent: Intent?, title: String): Intent? {
        // Returns null only when the given intent is null.
        return intent?.let { androidObjectsFactory.createChooserIntent(it, title) }
    }

    fun createShareIntent(subject: String, body: String, chooserTitle: String): Intent? {
        // body is a format string, and its first placeholder receives the market URL and the web
        // market URL separated by a newline. A body with two or more placeholders makes
        // String.format throw, because only one argument is supplied.
        val messageText = String.format(body, "${marketUtil.getMarketUrl()}\n${marketUtil.getWebMarketUrl()}")
        return createSendTextIntent(subject, messageText)
            .let {
                createChooserIntent(it, chooserTitle)
            }
    }

    fun createFileExtensionUrlIntent(fileExtension: String): Intent {
        return androidObjectsFactory.createActionUriIntent(
            Intent.ACTION_VIEW,
            Uri.parse(marketUtil.getWebMarketUrlFor(fileExtension))
        )
    }

    /**
     * @return resolved intent with given Uri and optional packageName
     */
    fun createViewIntentForPackage(url: Uri, packageName: String? = null): Intent {
        // A null package leaves the intent open to any handler, while a package name restricts it
        // to that app.
        return androidObjectsFactory.createActionUriIntent(
            Intent.ACTION_VIEW,
            url
        ).setPackage(packageName)
    }

    fun createViewIntentForUrl(url: String): Intent {
        return createViewIntentForPackage(Uri.parse(url))
    }

    fun createDefaultViewIntent(): Intent {
        return androidObjectsFactory.createActionUriIntent(
            Intent.ACTION_VIEW,
            Uri.parse(marketUtil.getDefaultMarketUrl())
        )
    }

    fun createViewStoreIntent(): Intent {
        return androidObjectsFactory.createActionUriIntent(
            Intent.ACTION_VIEW,
            Uri.parse(marketUtil.getMarketUrl())
        )
    }

    fun createEmailIntent(recipient: Array<String>, subject: String, body: String): Intent {
        return androidObjectsFactory.createActionIntent(Intent.ACTION_SENDTO).apply {
            // SENDTO with a "mailto:" URI targets email apps. Recipients go in EXTRA_EMAIL rather
            // than in the URI.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, recipient)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
    }

    fun createSendTextIntent(title: String?, messageText: String): Intent {
        return androidObjectsFactory.createActionIntent(Intent.ACTION_SEND).apply {
            // The title is stored as both subject and title. A null title stores null extras.
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, messageText)
            type = "text/plain"
        }
    }

    fun createAppSettingsIntent(): Intent {
        return androidObjectsFactory.createActionIntent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package:" URI points the settings screen at this app.
            data = Uri.parse("package:${application.packageName}")
        }
    }

    companion object
}

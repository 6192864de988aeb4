/*
 * Wraps the construction and lookup of Android and JDK objects behind instance methods on one
 * injected singleton, so callers obtain intents, intent filters, handlers, readers, geocoders,
 * preferences and file URIs from it instead of calling constructors or static accessors directly.
 * The methods share no state and need no call order; most build a new object per call, while a few
 * hand back platform-wide instances.
 */
package com.stepstone.base.core.common.os.factory

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.location.Geocoder
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.nio.charset.Charset
import java.util.Enumeration
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class SCAndroidObjectsFactory @Inject constructor() {

    fun getAssetManager(context: Context): AssetManager = context.assets

    fun createBufferedReader(isr: InputStreamReader) = BufferedReader(isr)

    fun createChooserIntent(intent: Intent, title: String): Intent = Intent.createChooser(intent, title)

    fun openFileInputStream(file: File) = FileInputStream(file)

    fun createGeocoder(context: Context, locale: Locale) = Geocoder(context, locale)

    /**
     * Delegates to createHandler with the main looper, so work posted to the returned Handler runs
     * on the main thread.
     */
    fun createMainHandler() = createHandler(mainLooper())

    fun createHandler(looper: Looper) = Handler(looper)

    private fun mainLooper() = Looper.getMainLooper()

    /**
     * Decoding is pinned to UTF-8 instead of the platform default charset.
     */
    fun createUtf8Reader(inputStream: InputStream) = InputStreamReader(inputStream, Charset.forName("UTF-8"))

    fun createIntent() = Intent()

    fun createActionIntent(action: String) = Intent(action)

    fun createActionUriIntent(action: String, uri: Uri) = Intent(action, uri)

    fun createExplicitIntent(packageContext: Context, cls: Class<*>) = Intent(packageContext, cls)

    fun createIntentFilter() = IntentFilter()

    /**
     * An intent matches the returned filter only if its action equals the given one.
     */
    fun createActionFilter(action: String): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(action)
        return filter
    }

    /**
     * The filter lists exactly one action and one category, built the same way as
     * createActionFilter plus a single addCategory call.
     */
    fun createActionCategoryFilter(action: String, category: String): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(action)
        filter.addCategory(category)
        return filter
    }

    fun getLocalBroadcastManager(context: Context): LocalBroadcastManager = LocalBroadcastManager.getInstance(context)

    /**
     * Returns the shared MimeTypeMap singleton, not a new instance.
     */
    fun getMimeTypeMap(): MimeTypeMap = MimeTypeMap.getSingleton()

    fun getNetworkInterfaces2(): Enumeration<NetworkInterface> {
        return NetworkInterface.getNetworkInterfaces()
    }

    fun getDefaultPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The authority must name a FileProvider declared in the manifest, and the file must sit under
     * one of that provider's configured paths, or FileProvider throws.
     */
    fun getUriForFile2(context: Context, authority: String, file: File): Uri = FileProvider.getUriForFile(context, authority, file)

    companion object
}

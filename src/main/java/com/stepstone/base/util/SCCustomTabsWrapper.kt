package com.stepstone.base.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsService
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import javax.inject.Singleton

@Singleton
class SCCustomTabsWrapper {

    /**
     * The bundle goes into the browser headers extra, so browsers that read it send these as extra
     * request headers.
     */
    fun putHeaders(customTabsIntent: CustomTabsIntent, bundle: Bundle) {
        getIntent(customTabsIntent).putExtra("com.android.browser.headers", bundle)
    }

    /**
     * Binds to CustomTabsService of application's default browser
     *
     * @param connection           Callbacks about the connection to service.
     */
    fun bindCustomTabsService(activity: Activity, connection: CustomTabsServiceConnection) {
        // With a null package list, getPackageName picks the default browser only if it supports
        // Custom Tabs. Otherwise this throws ActivityNotFoundException and nothing is bound.
        val defaultBrowserPackageName: String = CustomTabsClient.getPackageName(activity, null)
            ?: throw ActivityNotFoundException("No browser supporting custom tabs")

        CustomTabsClient.bindCustomTabsService(
            activity,
            defaultBrowserPackageName,
            connection
        )
    }

    /**
     * Get tab's intent
     *
     * @return                     Intent for tab
     */
    fun getIntent(tabIntent: CustomTabsIntent): Intent = tabIntent.intent

    /**
     * Builds CustomTabsIntent for tab
     *
     * @param context              A context to be used
     * @param browserObject        browser object holding toolbar color,
     *                             enter/exit animation resIds and session
     */
    fun buildCustomTabsIntent(context: Context, browserObject: SCCustomTabsObjectsHolder): CustomTabsIntent =
        CustomTabsIntent.Builder(browserObject.session)
            .setToolbarColor(browserObject.toolbarColor)
            .setStartAnimations(
                context,
                browserObject.enterAnimResId,
                browserObject.exitAnimResId
            )
            .addDefaultShareMenuItem()
            .build()

    /**
     * Launches customTab with provided url and
     * customTabs intent
     *
     * @param activity             Activity which initiates tab
     * @param customTabsIntent     Tabs intent
     * @param url                  Tabs url
     * @param requestCode          Request code passed to startActivityForResult
     */
    fun launchCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, url: String, requestCode: Int) {
        // This replaces the data on the intent the builder holds, so reusing one CustomTabsIntent
        // overwrites the earlier url.
        customTabsIntent.intent.data = Uri.parse(url)

        // The tab is started for a result, so the calling activity gets onActivityResult with
        // requestCode when the tab closes.
        activity.startActivityForResult(customTabsIntent.intent, requestCode)
    }

    fun createConnectionCallback(
        connectionSuccessfulAction: (CustomTabsClient) -> Unit,
        serviceDisconnectedAction: () -> Unit
    ): CustomTabsServiceConnection {
        // The ComponentName is not passed on. Callers only get the client, or a bare notice that
        // the service disconnected.
        return object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                connectionSuccessfulAction.invoke(client)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                serviceDisconnectedAction.invoke()
            }
        }
    }

    /**
     * Creates a callback that forwards the relationship validation result.
     */
    fun createValidationCallback(
        validationResultCallback: (Boolean) -> Unit
    ): CustomTabsCallback {
        return object : CustomTabsCallback() {
            /**
             * The relation type and the origin are dropped here, so callers cannot tell which
             * request a result belongs to.
             */
            override fun onRelationshipValidationResult(relation: Int, requestedOrigin: Uri, result: Boolean, extras: Bundle?) {
                validationResultCallback.invoke(result)
            }
        }
    }

    /**
     * Requests validation of the use-as-origin relationship for the given uri;
     * returns false when there is no session.
     */
    fun mayLaunchUrl(uri: Uri, session: CustomTabsSession?): Boolean {
        // Only the result of sending the request is returned. The real outcome arrives later
        // through the callback made by createValidationCallback.
        return session?.validateRelationship(
            CustomTabsService.RELATION_USE_AS_ORIGIN, uri, null
        ) ?: false
    }
}

/*
 * Reports screen views to Firebase App Indexing and user actions. startPageView indexes the page
 * under its title and URI and then starts a view action, while endPageView ends a view action
 * built from the same kind of title and URI. Every Firebase call returns a task whose outcome is
 * only logged, so failures never reach the caller. It also tells whether a referrer URI comes from
 * the Google search app.
 */
package com.stepstone.base.core.tracking.appindexing

import android.app.Application
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.appindexing.Action
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.appindexing.Indexable
import com.google.firebase.appindexing.builders.Actions
import toothpick.InjectConstructor
import timber.log.Timber

@InjectConstructor
class SCAppIndexUtil(private val application: Application) {

    companion object {
        private fun logEndViewResult(title: String, task: Task<*>) {
            if (task.isSuccessful) {
                Timber.d("App Indexing API: Recorded page '%s' view end successfully.",
                        title)
            } else {
                Timber.e("App Indexing API: There was an error recording the page view for: %s",
                        title)
            }
        }

        private fun logIndexUpdateResult(title: String, task: Task<*>) {
            if (task.isSuccessful) {
                Timber.d("App Indexing API: updating '%s' ended successfully.",
                        title)
            } else {
                Timber.e("App Indexing API: updating '%s' ended with error: %s ",
                        title, task.exception?.localizedMessage)
            }
        }

        private fun logStartViewResult(title: String, task: Task<*>) {
            if (task.isSuccessful) {
                Timber.d("App Indexing API: Recorded page '%s' view successfully.",
                        title)
            } else {
                Timber.e("App Indexing API: There was an error recording the page view for: %s",
                        title)
            }
        }
    }

    /**
     * Both startPageView and endPageView build their Action here, so passing the same title and
     * URI gives both calls equal input.
     */
    private fun createView(title: String, uri: String): Action {
        return Actions.newView(title, uri)
    }

    /**
     * Returns before Firebase completes, and the result only reaches the log.
     */
    fun endPageView(title: String, uri: Uri) {
        val uriString = uri.toString()
        val action = createView(title, uriString)
        val task = FirebaseUserActions.getInstance(application)
                .end(action)
        task.addOnCompleteListener { completedTask -> logEndViewResult(title, completedTask) }
    }

    private fun indexContent(title: String, uri: String) {
        val indexable = Indexable.Builder().setName(title).setUrl(uri).build()
        val task = FirebaseAppIndex.getInstance(application).update(indexable)
        task.addOnCompleteListener { completedTask -> logIndexUpdateResult(title, completedTask) }
    }

    fun isGoogleAppReferrer(referrerUri: Uri?): Boolean {
        if (referrerUri?.scheme != "android-app") {
            return false
        }
        return when(referrerUri.host) {
            "com.google.android.googlequicksearchbox" -> true
            // the crawler is recognised but not counted as a Google app referrer
            "com.google.appcrawler" -> false
            else -> false
        }
    }

    fun startPageView(title: String, uri: Uri) {
        val uriString = uri.toString()
        val action = createView(title, uriString)
        // Indexing is started before the view action, but the two tasks run on their own and
        // neither waits for the other.
        indexContent(title, uriString)
        val task = FirebaseUserActions.getInstance(application)
                .start(action)
        task.addOnCompleteListener { completedTask -> logStartViewResult(title, completedTask) }
    }
}

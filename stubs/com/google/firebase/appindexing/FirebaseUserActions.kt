// Stand-in for Firebase App Indexing's user actions (not served): actions in progress are kept on the device only.
package com.google.firebase.appindexing

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUserActions private constructor() {

    private val started = ArrayList<Action>()

    @Synchronized
    fun start(action: Action): Task<Void> {
        started.add(action)
        return Tasks.forResult(null)
    }

    /** Ends an action that was started; ending one that was never started fails the task. */
    @Synchronized
    fun end(action: Action): Task<Void> {
        val match = started.firstOrNull { it.type == action.type && it.url == action.url }
            ?: return Tasks.forException(IllegalStateException("No started action for ${action.url}"))
        started.remove(match)
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseUserActions()

        @JvmStatic
        fun getInstance(context: Context): FirebaseUserActions = instance
    }
}

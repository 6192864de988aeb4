// Stand-in for Firebase App Indexing (not served): no search index to reach; the content is kept on the device only.
package com.google.firebase.appindexing

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAppIndex private constructor() {

    private val indexed = LinkedHashMap<String?, Indexable>()

    @Synchronized
    fun update(vararg indexables: Indexable): Task<Void> {
        indexables.forEach { indexed[it.url] = it }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseAppIndex()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAppIndex = instance
    }
}

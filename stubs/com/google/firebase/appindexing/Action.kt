// Stand-in for Firebase App Indexing's user action (not served).
package com.google.firebase.appindexing

class Action internal constructor(val type: String, val name: String, val url: String)

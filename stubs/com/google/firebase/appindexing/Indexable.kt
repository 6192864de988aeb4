// Stand-in for Firebase App Indexing's indexable content (not served).
package com.google.firebase.appindexing

class Indexable private constructor(val name: String?, val url: String?) {

    class Builder {
        private var name: String? = null
        private var url: String? = null

        fun setName(name: String): Builder = apply { this.name = name }

        fun setUrl(url: String): Builder = apply { this.url = url }

        fun build(): Indexable = Indexable(name, url)
    }
}

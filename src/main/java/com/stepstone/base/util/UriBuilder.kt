/*
 * Collects query parameters in insertion order and only renders them onto the base URL when build
 * is called, using Android's Uri builder. Because rendering happens at the end, parameters can be
 * added and replaced in any order, and build can be called more than once.
 */
package com.stepstone.base.util

import android.net.Uri

/**
 * Builds a request URL from a base address and query parameters. add* appends a value, so a name
 * may repeat; set* replaces every earlier value of the name. Null names or values are skipped.
 */
class UriBuilder(baseUrl: String) {

    private val base = baseUrl
    /**
     * A list of pairs rather than a map, so repeated names survive in order: addParameter("a","1")
     * then addParameter("a","2") renders as ?a=1&a=2.
     */
    private val parameters = mutableListOf<Pair<String, String>>()

    fun addParameter(name: String?, value: String?): UriBuilder {
        if (name != null && value != null) {
            parameters.add(name to value)
        }
        return this
    }

    fun addIntParameter(name: String?, value: Int): UriBuilder = addParameter(name, value.toString())

    /**
     * Adds the parameter only when the value is neither null nor empty.
     */
    fun addOptionalParameter(name: String?, value: String?): UriBuilder {
        // An empty string is dropped here, whereas addParameter would keep it and render it as
        // "name=".
        if (!value.isNullOrEmpty()) {
            addParameter(name, value)
        }
        return this
    }

    fun setParameter(name: String?, value: String?): UriBuilder {
        if (name != null) {
            // All earlier pairs with this name are removed first. After the example above,
            // setParameter("a","3") leaves only a=3, now at the end of the list. With a null value
            // the name is removed and nothing is added back.
            parameters.removeAll { it.first == name }
        }
        return addParameter(name, value)
    }

    fun setIntParameter(name: String?, value: Int): UriBuilder = setParameter(name, value.toString())

    fun build(): String {
        val builder = Uri.parse(base).buildUpon()
        // appendQueryParameter encodes each name and value and adds them after any query the base
        // URL already has.
        parameters.forEach { (name, value) -> builder.appendQueryParameter(name, value) }
        return builder.build().toString()
    }
}

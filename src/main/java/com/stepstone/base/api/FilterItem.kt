/*
 * Jackson reads each filter and its options from JSON into these mutable holders and skips keys it
 * does not know. Any field the JSON lacks stays null, so every reader must handle null.
 * isSupportedType accepts exactly the two type constants, so a null, empty or any other type
 * string is rejected.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One filter that the server offers for the search (a section of the filters screen), with its
 * options. type tells how its options are chosen: "list-single" (one of them) or "list-multi"
 * (any of them).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FilterItem {
    @JsonProperty("id") var id: String? = null
    @JsonProperty("name") var name: String? = null
    @JsonProperty("type") var type: String? = null
    @JsonProperty("path") var path: String? = null
    @JsonProperty("options") var options: MutableList<Option>? = null

    /**
     * One choosable value of a filter; a nested option list lies under children.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Option {
        @JsonProperty("value") var value: String? = null
        @JsonProperty("name") var name: String? = null
        /**
         * Null when an option has no nested list; each child is again an Option, so the tree may
         * nest to any depth.
         */
        @JsonProperty("children") var children: MutableList<Option>? = null
    }

    companion object {
        const val TYPE_LIST_SINGLE = "list-single"
        const val TYPE_LIST_MULTI = "list-multi"

        /** The filter types that the filters screen can show. */
        @JvmStatic
        fun isSupportedType(type: String?): Boolean = type == TYPE_LIST_SINGLE || type == TYPE_LIST_MULTI
    }
}

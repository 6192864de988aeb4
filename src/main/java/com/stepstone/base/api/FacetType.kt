/*
 * Each facet carries the lowercase string used as its query value.
 */
package com.stepstone.base.api

enum class FacetType(val queryValue: String) {
    SECTORS("sectors"),
    LOCATIONS("locations")
}

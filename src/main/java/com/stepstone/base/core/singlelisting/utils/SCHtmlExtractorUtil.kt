/*
 * Pulls the href value out of the first HTML base tag in a page, and returns an empty string when
 * nothing matches.
 */
package com.stepstone.base.core.singlelisting.utils

import javax.inject.Singleton

@Singleton
class SCHtmlExtractorUtil {
    companion object {
        private val baseHrefPattern = Regex("<base[^>]+href\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>")
    }

    fun extractBaseHref(content: String): String {
        return baseHrefPattern.find(content)?.groups?.get(1)?.value.orEmpty()
    }
}

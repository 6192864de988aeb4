/*
 * Keeps a section when its path contains the source text anywhere in it, not only when the whole
 * path or one segment of it equals the source.
 */
package com.stepstone.base.db.model.util

import com.stepstone.base.db.model.FilterSection
import filter.FilterPredicate

/**
 * Keeps the filter sections of one source: a section's path names the source it was loaded for
 * (for example "alert").
 */
class SourceFilterPredicate(private val source: String) : FilterPredicate<FilterSection> {

    /**
     * A null section or a null path gives false instead of an exception.
     */
    override fun apply(section: FilterSection?): Boolean =
        section?.path?.contains(source) == true
}

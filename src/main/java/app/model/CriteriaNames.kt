/*
 * Extensions on SearchCriteria that join the names of its criteria or filters into one string,
 * comma-separated by default and using each record's criterion name.
 */
package app.model

import com.stepstone.base.db.model.CriteriaRecord
import com.stepstone.base.domain.model.SearchCriteria

fun SearchCriteria.joinSearchCriteriaNames(
    defaultSeparator: String = ",",
    defaultTransform: (CriteriaRecord) -> CharSequence = { criteria -> criteria.criterion.name }
): String =
    criteria.joinToString(separator = defaultSeparator, transform = defaultTransform)

/**
 * Reads filters instead of criteria; the defaults are otherwise the same.
 */
fun SearchCriteria.joinFilterNames(
    defaultSeparator: String = ",",
    defaultTransform: (CriteriaRecord) -> CharSequence = { criteria -> criteria.criterion.name }
): String =
    filters.joinToString(separator = defaultSeparator, transform = defaultTransform)

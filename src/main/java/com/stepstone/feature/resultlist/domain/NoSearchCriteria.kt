package com.stepstone.feature.resultlist.domain

/**
 * A result list use case was run without the search criteria it needs.
 */
class NoSearchCriteria : IllegalArgumentException("Search criteria must be provided")

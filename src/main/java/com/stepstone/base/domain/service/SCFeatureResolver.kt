package com.stepstone.base.domain.service

import app.search.input.FeatureFlags

/**
 * The feature switches under the name the screens use; SCFeatureResolverImpl implements them.
 */
typealias SCFeatureResolver = FeatureFlags

package domain

import app.search.input.FeatureFlags

/** The feature switches, under the name these files import. */
typealias FeatureResolver = FeatureFlags

package features

/** The app's on/off features, under the name these files import. */
typealias FeatureFlag = app.search.behavior.FeatureFlag

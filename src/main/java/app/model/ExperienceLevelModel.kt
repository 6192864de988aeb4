package app.model

/** The proficiency picked on the language screen: the same value as questionnairemodels.FieldValue. */
typealias ExperienceLevelModel = questionnairemodels.FieldValue

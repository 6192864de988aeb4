package mw

/** The same month of a year as model.MonthYear, under the name these files import. */
typealias YearMonth = model.MonthYear

/** The same form state as model.WorkExperienceFormState, under the name these files import. */
typealias WorkExperienceUiModel = model.WorkExperienceFormState

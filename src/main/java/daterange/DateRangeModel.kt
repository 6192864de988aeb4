package daterange

/** The same picker range as model.DateRangeModel, under the name these files import. */
typealias DateRangeModel = model.DateRangeModel

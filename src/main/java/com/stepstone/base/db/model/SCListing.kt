package com.stepstone.base.db.model

/** The stored listing, under the name these files import. */
typealias SCListing = ListingEntity

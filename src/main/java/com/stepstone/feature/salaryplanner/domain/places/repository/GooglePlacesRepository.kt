package com.stepstone.feature.salaryplanner.domain.places.repository

/** The planner's place suggestions, under the name its feature module binds. */
typealias GooglePlacesRepository = places.PlacesRepository

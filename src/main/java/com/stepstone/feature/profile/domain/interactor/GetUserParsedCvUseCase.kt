package com.stepstone.feature.profile.domain.interactor

/** The profile's name for the use case that parses the user's CV. */
typealias GetUserParsedCvUseCase = com.stepstone.base.domain.interactor.SCParseCvUseCase

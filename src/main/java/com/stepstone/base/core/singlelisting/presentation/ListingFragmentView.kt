package com.stepstone.base.core.singlelisting.presentation

/** The listing screen's view, as ListingFragmentPresenter drives it (its attachView takes an AlertCreatePresenter). */
typealias ListingFragmentView = app.alerts.create.AlertCreatePresenter

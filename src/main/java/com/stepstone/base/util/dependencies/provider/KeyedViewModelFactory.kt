package com.stepstone.base.util.dependencies.provider

import javax.inject.Inject
import toothpick.Scope

/**
 * The view model factory taken from an activity's scope, so the view models also see the bindings
 * of that activity.
 */
class KeyedViewModelFactory @Inject constructor(scope: Scope) : ViewModelFactory(scope)

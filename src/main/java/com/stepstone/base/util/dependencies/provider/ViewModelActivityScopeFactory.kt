package com.stepstone.base.util.dependencies.provider

import javax.inject.Inject
import toothpick.Scope

/**
 * The view model factory taken from an activity's scope, for view models shared by the fragments
 * of that activity.
 */
class ViewModelActivityScopeFactory @Inject constructor(scope: Scope) : ViewModelFactory(scope)

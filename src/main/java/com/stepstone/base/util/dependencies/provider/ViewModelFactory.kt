/*
 * Creates each requested view model by asking its scope for the class, so a view model's
 * dependencies come from that scope or its parents.
 */
package com.stepstone.base.util.dependencies.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import toothpick.Scope

/**
 * Builds view models through the dependency scope it was taken from, so each view model gets its
 * constructor dependencies injected.
 */
open class ViewModelFactory @Inject constructor(private val scope: Scope) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = scope.getInstance(modelClass)
}

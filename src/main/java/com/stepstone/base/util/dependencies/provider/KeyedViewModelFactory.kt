/*
 * Looks view models up as named bindings in its scope, using the key the ViewModelProvider passes
 * in its creation extras, so two keys can yield the same class from different bindings.
 */
package com.stepstone.base.util.dependencies.provider

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Inject
import toothpick.Scope

/**
 * The view model factory taken from an activity's scope, so the view models also see the bindings
 * of that activity. The key a view model is asked for under (ViewModelProvider.get(key, class)) is
 * the name of its binding, e.g. "buildProfile" for the profile's language form.
 */
class KeyedViewModelFactory @Inject constructor(private val scope: Scope) : ViewModelFactory(scope) {

    /**
     * With no key in the extras the name is null and the unnamed binding is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        scope.getInstance(modelClass, extras[ViewModelProvider.VIEW_MODEL_KEY])
}

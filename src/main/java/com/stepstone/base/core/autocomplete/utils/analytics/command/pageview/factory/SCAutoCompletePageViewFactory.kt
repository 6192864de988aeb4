/*
 * Creates a new AutoCompletePageView for the given SCAutoCompleteType on each call, supplying the
 * injected Application; the factory itself is scoped as a singleton.
 */
package com.stepstone.base.core.autocomplete.utils.analytics.command.pageview.factory

import android.app.Application
import com.stepstone.base.domain.model.SCAutoCompleteType
import javax.inject.Singleton
import pageview.AutoCompletePageView
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCAutoCompletePageViewFactory(private val application: Application) {

    fun createPageView(componentType: SCAutoCompleteType) = AutoCompletePageView(application, componentType)
}

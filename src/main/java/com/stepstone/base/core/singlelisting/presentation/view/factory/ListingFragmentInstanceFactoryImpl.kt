/*
 * Implements ListingFragmentInstanceFactory with an injected SCActivityScopedFragmentUtil and
 * declares no members of its own.
 */
package com.stepstone.base.core.singlelisting.presentation.view.factory

import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil
import factory.ListingFragmentInstanceFactory
import toothpick.InjectConstructor

@InjectConstructor
class ListingFragmentInstanceFactoryImpl(
        private val fragmentUtil: SCActivityScopedFragmentUtil
) : ListingFragmentInstanceFactory

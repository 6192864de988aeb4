package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

import toothpick.InjectConstructor

/**
 * Provider of the attractor area's rows for the offer list adapters.
 */
@InjectConstructor
class AttractorAreaItemProvider

package com.stepstone.base.core.offerlist.di

import toothpick.config.Module

/**
 * Bindings of the offer list feature.
 */
class SCOfferListFeatureModule : Module()

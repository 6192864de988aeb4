package com.stepstone.feature.profile.utils

import app.chip.ChipModel
import app.chip.ChipStatus
import com.stepstone.base.core.common.SCIdGenerator
import toothpick.InjectConstructor

/**
 * Creates chip models in the loading state, each with a freshly generated id.
 */
@InjectConstructor
class ChipModelFactory(private val idGenerator: SCIdGenerator) {

    /**
     * Every call draws a new id from the generator, so two chips with the same label still get
     * distinct ids.
     */
    fun createLoadingChip(name: String) = ChipModel(
            name = name,
            status = ChipStatus.LOADING,
            tempId = idGenerator.generateId()
    )
}

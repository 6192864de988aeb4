/*
 * Implements PredictionRepository over the prediction api that Toothpick injects through the
 * constructor; the class adds no members.
 */
package com.stepstone.feature.salaryplanner.data.prediction.repository

import com.stepstone.feature.salaryplanner.data.prediction.api.SCPredictionApi
import com.stepstone.feature.salaryplanner.domain.prediction.repository.PredictionRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCPredictionRepositoryImpl(
    private val predictionApi: SCPredictionApi
) : PredictionRepository

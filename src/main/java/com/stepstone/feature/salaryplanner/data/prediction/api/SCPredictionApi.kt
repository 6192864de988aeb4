package com.stepstone.feature.salaryplanner.data.prediction.api

/**
 * The salary planner's prediction service, created by SCPredictionApiProvider. No screen of the
 * planner that is part of this code asks it for a prediction yet, so it declares no call.
 */
interface SCPredictionApi

package com.stepstone.feature.salaryplanner.domain.prediction.repository

/**
 * The salary predictions of the planner, bound by SCSalaryPlannerFeatureModule.
 */
interface PredictionRepository

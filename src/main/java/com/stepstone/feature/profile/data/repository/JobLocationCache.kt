/*
 * An injectable cache of JobDetailsModel entities built on EntityCache.
 */
package com.stepstone.feature.profile.data.repository

import com.stepstone.base.domain.model.JobDetailsModel
import toothpick.InjectConstructor
import yu.EntityCache

@InjectConstructor
class JobLocationCache : EntityCache<JobDetailsModel>()

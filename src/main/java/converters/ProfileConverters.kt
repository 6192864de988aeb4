package converters

import com.stepstone.base.api.ProfileItemApi
import com.stepstone.base.domain.model.JobDetailsModel

/**
 * Profile items from the API as (id, name) pairs.
 */
fun List<ProfileItemApi>.toSingleTitleModels(): List<JobDetailsModel> = map { JobDetailsModel(it.id, it.value) }

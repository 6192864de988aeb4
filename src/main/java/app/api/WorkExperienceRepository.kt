/*
 * Work-experience storage: add and update take the full model, delete takes an Int id, and the
 * read returns the whole list in one Single.
 */
package app.api

import com.stepstone.base.domain.model.WorkExperienceModel
import io.reactivex.Completable
import io.reactivex.Single

interface WorkExperienceRepository {

    fun addWorkExperience(workExperienceModel: WorkExperienceModel): Completable

    fun deleteWorkExperience(id: Int): Completable

    fun getWorkExperiences(): Single<List<WorkExperienceModel>>

    fun updateWorkExperience(workExperienceModel: WorkExperienceModel): Completable
}

/*
 * Declares education writes that only complete or fail, and one read that emits the whole
 * SCEducationModel once.
 */
package app.api

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import io.reactivex.Completable
import io.reactivex.Single

interface EducationRepository {
    fun saveEducation(educationItemModel: SCEducationItemModel): Completable

    /**
     * Takes the item model, while removeEducation below needs only its Int id.
     */
    fun deleteEducation(educationItemModel: SCEducationItemModel): Completable
    fun removeEducation(id: Int): Completable
    fun observeEducation(): Single<SCEducationModel>
}

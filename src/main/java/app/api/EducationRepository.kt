package app.api

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel

/**
 * Education entries, by model or by id.
 */
interface EducationRepository {
    fun saveEducation(educationItemModel: SCEducationItemModel): p10.b_2

    fun deleteEducation(educationItemModel: SCEducationItemModel): p10.b_2
    fun removeEducation(id: Int): p10.b_2
    fun observeEducation(): p10.v_2<SCEducationModel>
}

package app.network.body

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 *
 *
 * Request body made by formatting the query with the id and fields of a work experience
 */
class WorkExperienceTemplateBody(private val workExperienceModel: WorkExperienceModel, private val query: String) : SCJsonSerializable() {

    /**
     * Argument order is id, role, company, end year, start year, is-actual; the query's
     * placeholders must follow it, or positional indexes must be used.
     */
    override fun toJsonBytes(): ByteArray {
        return String.format(query, workExperienceModel.id, workExperienceModel.role, workExperienceModel.company, workExperienceModel.endYear, workExperienceModel.startYear, workExperienceModel.isActual)
                .toByteArray(Charsets.UTF_8)
    }
}

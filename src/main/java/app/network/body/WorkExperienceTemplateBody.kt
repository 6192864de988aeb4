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
     * Argument order is id, position, start date, end date, company, is-current; the query's
     * placeholders must follow it, or positional indexes must be used.
     */
    override fun toJsonBytes(): ByteArray {
        return String.format(query, workExperienceModel.id, workExperienceModel.position, workExperienceModel.startDate, workExperienceModel.endDate, workExperienceModel.company, workExperienceModel.isCurrent)
                .toByteArray(Charsets.UTF_8)
    }
}

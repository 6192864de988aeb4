package app.network.body

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 *
 *
 * Request body made by formatting the query with the fields of a work experience
 */
class WorkExperienceQueryBody(private val workExperienceModel: WorkExperienceModel, private val query: String) : SCJsonSerializable() {

    /**
     * Arguments fill the query's placeholders in this order: position, start date, end date,
     * company, is-current. Reordering them silently swaps fields in the request.
     */
    override fun toJsonBytes(): ByteArray {
        return String.format(query, workExperienceModel.position, workExperienceModel.startDate, workExperienceModel.endDate, workExperienceModel.company, workExperienceModel.isCurrent)
                .toByteArray(Charsets.UTF_8)
    }

}

package app.network.body

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 *
 *
 * Request body made by formatting the query with the fields of an education item
 */
@Suppress("unused")
class EducationQueryBody(private val educationItemModel: SCEducationItemModel, private val query: String) : SCJsonSerializable() {

    /**
     * Argument order is school, start year, field of study, end year; the years sit between text
     * fields, so placeholders must match exactly.
     */
    override fun toJsonBytes(): ByteArray {
        return String.format(query, educationItemModel.school, educationItemModel.startYear, educationItemModel.fieldOfStudy, educationItemModel.endYear)
                .toByteArray(Charsets.UTF_8)
    }
}

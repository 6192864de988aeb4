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
     * Argument order is school name, qualification, subject, finish year; the numbers sit between
     * text fields, so placeholders must match exactly.
     */
    override fun toJsonBytes(): ByteArray {
        return String.format(query, educationItemModel.schoolName, educationItemModel.qualification, educationItemModel.subject, educationItemModel.finishYear)
                .toByteArray(Charsets.UTF_8)
    }
}

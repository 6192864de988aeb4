package app.network.body

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.network.generic.SCJsonSerializable

/**
 *
 *
 * Request body made by formatting the query with the id and fields of an education item
 */
class EducationTemplateBody(private val educationItemModel: SCEducationItemModel, private val query: String) : SCJsonSerializable() {

    /**
     * Argument order is id, school name, qualification, subject, finish year; the query's
     * placeholders must line up with it.
     */
    override fun toJsonBytes(): ByteArray {
        return String.format(query, educationItemModel.id, educationItemModel.schoolName, educationItemModel.qualification, educationItemModel.subject, educationItemModel.finishYear)
                .toByteArray(Charsets.UTF_8)
    }
}

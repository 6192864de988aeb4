/*
 * Describes one adapter row: a view type plus an optional education item or qualification, either
 * of which may be null.
 */
package education.adapter

import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel

data class SCEducationAdapterItem(
    val viewType: Int,
    val content: SCEducationItemModel? = null,
    val qualification: SCQualificationsDictionaryModel? = null,
) {
    companion object {
        /**
         * A fixed span constant kept with the row type.
         */
        const val VIEW_SPAN = 8
    }
}

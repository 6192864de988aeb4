/*
 * Each variant pairs a layout resource with the view id used for that layout, so one sealed value
 * is enough to inflate the component and find it again by id.
 */
package additionalinfo

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.resources8.LayoutResources
import app.resources8.ViewIds

/**
 * The constructor values are private and exposed only through the two getters below, so the
 * resource pairs can only come from subclasses such as the objects here.
 */
sealed class AdditionalInfoItem(
    @LayoutRes private val additionalInfoLayoutResId: Int,
    @IdRes private val additionalInfoId: Int,
) {
    fun getAdditionalInfoId(): Int = additionalInfoId
    fun getLayoutResId(): Int = additionalInfoLayoutResId

    object Default : AdditionalInfoItem(
        additionalInfoLayoutResId = LayoutResources.component_additional_info,
        additionalInfoId = ViewIds.sc_offer_additional_info_component,
    )

    /**
     * Uses a separate layout and view id from Default, so both components can exist in one
     * hierarchy without id clashes.
     */
    object Applied : AdditionalInfoItem(
            additionalInfoLayoutResId = LayoutResources.sc_component_applied_additional_info,
            additionalInfoId = ViewIds.sc_offer_applied_additional_info_component,
    )
}

package entity

import com.google.gson.annotations.SerializedName
import com.stepstone.feature.resultlist.presentation.QuickFilterType

/**
 * The quick-filter config: the filter types to show on the result list, in order.
 */
data class QuickFilterTypesResponse(
    @SerializedName("quickFilterTypes") val quickFilterTypes: List<QuickFilterType>
)

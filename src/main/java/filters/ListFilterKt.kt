package filters

import com.stepstone.feature.alerts.presentation.model.AlertListPresentationModel

fun List<AlertListPresentationModel>.filterByName(name: String) : List<AlertListPresentationModel> {
    val mutableList = this.toMutableList()
    // Removes every item whose alert id equals the given id; an id with no match returns an
    // unchanged copy.
    mutableList.removeAll { item ->
        item.id == name
    }
    return mutableList
}

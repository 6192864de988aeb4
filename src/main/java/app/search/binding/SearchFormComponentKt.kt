/*
 * Adds data binding adapters to the search form component: a getter for the current criteria, a
 * setter, and a hook that forwards the component's change events to an inverse binding listener.
 */
package app.search.binding

import androidx.databinding.InverseBindingListener
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.screen.search.component.SCSearchFormComponent

fun SCSearchFormComponent.getSearchCriteria(): SearchCriteria = searchCriteriaModel

fun SCSearchFormComponent.setSearchCriteria(
    searchCriteria: SearchCriteria?,
) {
    // A null value leaves the current model unchanged, and a value equal to the model is skipped,
    // so a binding that writes back the criteria it just read does not apply them again.
    if (searchCriteria != null && searchCriteriaModel != searchCriteria) {
        applySearchCriteria(searchCriteria)
    }
}

// Forwards the component's change events to the data binding listener
fun SCSearchFormComponent.bindChangeObserver(
    attrChanged: InverseBindingListener,
) {
    setOnChangeObserver(object : OnChangeListener {
        override fun onChange() {
            attrChanged.onChange()
        }
    })
}

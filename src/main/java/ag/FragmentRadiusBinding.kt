/*
 * Binds the radius screen by hand. Setting viewModel marks the binding dirty and asks for a
 * rebind. executeBindings then observes the view model's map location and enables the search
 * button from its value. A later change of that LiveData arrives through onFieldChange, which
 * starts the cycle again. The dirty flag is the shared state, read and written under the binding's
 * lock.
 */
package ag

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.search.behavior.R
import com.stepstone.base.core.autocomplete.presentation.view.input.TitledSliderComponent
import com.stepstone.base.core.autocomplete.presentation.viewmodel.MapWithRadiusViewModel

/**
 * Data binding of fragment_radius (the radius step of the location autocomplete): the place, the
 * map, the radius slider and the search button, which is enabled once the place is on the map.
 */
class FragmentRadiusBinding(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, FIELD_COUNT) {

    /**
     * Each view is looked up once. The layout must hold each id, since a missing view fails its
     * non-null property at construction.
     */
    val locationInput: TextView = root.findViewById(R.id.locationInput)
    val radiusSlider: TitledSliderComponent = root.findViewById(R.id.radiusSlider)
    val searchButton: Button = root.findViewById(R.id.searchButton)

    var viewModel: MapWithRadiusViewModel? = null
        set(value) {
            field = value
            invalidateAll()
        }

    private var dirty = true

    init {
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { dirty = true }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirty }

    /**
     * Ignores variableId: any MapWithRadiusViewModel is taken, and anything else returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variable is MapWithRadiusViewModel) {
            viewModel = variable
            return true
        }
        return false
    }

    /**
     * Returning true makes the library request a rebind after the observed map location changes.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { dirty = true }
        return true
    }

    /**
     * The flag is cleared first, so a change during binding asks again. A null map value disables
     * the button; any place enables it.
     */
    override fun executeBindings() {
        synchronized(this) { dirty = false }
        val vm = viewModel ?: return
        val mapLocation = vm.mapLocation()
        updateLiveDataRegistration(0, mapLocation)
        searchButton.isEnabled = mapLocation.value != null
    }

    private companion object {
        // observed LiveData: the map location
        const val FIELD_COUNT = 1
    }
}

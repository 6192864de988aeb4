/*
 * Binds a FieldValue to the view both ways: the binding writes it by level through selectItem.
 * When the view's change callback fires, the binding reads it back from the selected item's value
 * and id.
 */
package questionnairebindings

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView
import questionnairemodels.FieldValue

/**
 * Data binding of RadioButtonFieldView: the picked value is bound both ways, and the error flag
 * one way.
 */
object RadioButtonFieldBindings {

    /**
     * Marks "nothing picked" both ways: it is read when no item is selected, and written when the
     * bound value is null.
     */
    private const val NO_SELECTION = -1

    @JvmStatic
    @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
    fun getSelectedValue(view: RadioButtonFieldView): FieldValue {
        val item = view.getSelectedItem()
        return FieldValue(preselectedValue = item?.value.orEmpty(), proficiencyLevel = item?.id ?: NO_SELECTION)
    }

    @JvmStatic
    @BindingAdapter("selectedValue")
    fun setSelectedValue(view: RadioButtonFieldView, value: FieldValue?) {
        view.selectItem(value?.proficiencyLevel ?: NO_SELECTION)
    }

    @JvmStatic
    @BindingAdapter("selectedValueAttrChanged")
    fun setValueChangedListener(view: RadioButtonFieldView, listener: InverseBindingListener?) {
        // A null listener clears the callback; otherwise each change calls onChange, and the
        // binding then reads through getSelectedValue.
        view.setOnValueChangedListener(listener?.let { { it.onChange() } })
    }

    @JvmStatic
    @BindingAdapter("errorShown")
    fun setErrorShown(view: RadioButtonFieldView, shown: Boolean?) {
        // A null flag hides the error.
        view.setErrorShown(shown == true)
    }
}

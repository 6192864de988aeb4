/*
 * Shows a date dialog whose content is a data-bound layout driven by a view model. newInstance
 * stores the initial, minimum and maximum calendars in the arguments. Delegated properties read
 * them lazily, with a fallback calendar when a key yields no Calendar. onCreateDialog hands the
 * three calendars to the view model and wraps the bound view in an AlertDialog. The positive
 * button passes the view model's displayValues to the listener set through setOnDateSetListener.
 */
package datepicker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.stepstone.base.common.component.dialog.SCDateDialogViewModel
import com.stepstone.base.common.fragment.SCDialogFragment
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import databinding.DatePickerDialogBinding
import app.extensions.dumpBundle
import app.extensions.setDayOfMonth
import app.extensions.setMinute
import locator.ServiceLocator
import app.resources4.StringResourceIds
import java.util.Calendar

class DatePickerDialogFragment : SCDialogFragment() {

    companion object {

        /**
         * These bundle keys must match the strings that the delegated properties below read back.
         */
        fun newInstance(
            calendar: Calendar,
            minCalendar: Calendar,
            maxCalendar: Calendar
        ): DatePickerDialogFragment = DatePickerDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("calendar", calendar)
                putSerializable("minCalendar", minCalendar)
                putSerializable("maxCalendar", maxCalendar)
            }
        }
    }

    // The fallback calendar is created together with the fragment, the argument is read on first access
    private val calendar: Calendar by Calendar.getInstance().apply {
        setDayOfMonth(1)
        setMinute(0)
    }.let { defaultCalendar ->
        lazy {
            // A value stored under another type fails the safe cast and also yields the fallback,
            // which is Calendar.getInstance() adjusted by setDayOfMonth(1) and setMinute(0).
            requireNotNull(arguments?.get("calendar") as? Calendar ?: defaultCalendar) {
                val keyPresent = arguments?.containsKey("calendar")
                "Value for key 'calendar' was null. Key present: '$keyPresent'. Arguments: ${arguments.dumpBundle()}"
            }
        }
    }
    /**
     * This follows the same lookup and fallback rule as calendar, applied to the lower bound
     * passed to initDates.
     */
    private val minCalendar: Calendar by Calendar.getInstance().apply {
        setDayOfMonth(1)
        setMinute(0)
    }.let { defaultCalendar ->
        lazy {
            requireNotNull(arguments?.get("minCalendar") as? Calendar ?: defaultCalendar) {
                val keyPresent = arguments?.containsKey("minCalendar")
                "Value for key 'minCalendar' was null. Key present: '$keyPresent'. Arguments: ${arguments.dumpBundle()}"
            }
        }
    }
    /**
     * This follows the same lookup and fallback rule as calendar, applied to the upper bound
     * passed to initDates.
     */
    private val maxCalendar: Calendar by Calendar.getInstance().apply {
        setDayOfMonth(1)
        setMinute(0)
    }.let { defaultCalendar ->
        lazy {
            requireNotNull(arguments?.get("maxCalendar") as? Calendar ?: defaultCalendar) {
                val keyPresent = arguments?.containsKey("maxCalendar")
                "Value for key 'maxCalendar' was null. Key present: '$keyPresent'. Arguments: ${arguments.dumpBundle()}"
            }
        }
    }
    /**
     * The view model is created on first use in onCreateDialog, through the factory from
     * ServiceLocator. Because the provider is scoped to this fragment, the same instance is
     * returned while the fragment's ViewModelStore lives.
     */
    private val viewModel: SCDateDialogViewModel by lazy {
        ViewModelProvider(
            this,
            ServiceLocator.get(ViewModelFactory::class.java)
        ).get(SCDateDialogViewModel::class.java)
    }
    /**
     * This stays null until set, and with no listener a positive click has no effect.
     */
    private var onDateSetListener: ((Int, Int) -> Unit)? = null

    fun setOnDateSetListener(listener: ((Int, Int) -> Unit)?) {
        onDateSetListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireActivity())
        val binding = DatePickerDialogBinding.inflate(inflater)
        // Setting the lifecycle owner lets observable values in the layout follow this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // The dates are given to the view model before executePendingBindings, so the first
        // binding pass already shows them.
        viewModel.initDates(calendar, minCalendar, maxCalendar)
        binding.executePendingBindings()
        return AlertDialog.Builder(requireActivity())
            .setPositiveButton(StringResourceIds.generic_ok, this::onPositiveClick)
            .setNegativeButton(StringResourceIds.generic_cancel, this::onNegativeClick)
            .setView(binding.root)
            .create()
    }

    private fun onPositiveClick(di: DialogInterface, i: Int) {
        // displayValues holds the year first, then the month (from 0); the listener gets the month
        // first, then the year.
        val (year, month) = viewModel.displayValues
        onDateSetListener?.invoke(month, year)
    }

    /**
     * Cancel adds no work of its own; AlertDialog dismisses itself after any button click.
     */
    private fun onNegativeClick(di: DialogInterface, i: Int) {
        //empty
    }
}

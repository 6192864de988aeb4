/*
 * Two-way binding between two NumberPickers and an SCDateDialogViewModel: executeBindings pulls
 * names, bounds and values from the view model's LiveData into the pickers, and the pickers'
 * change listeners push picks back through writeBack. Any dirty bit makes executeBindings refresh
 * every view at once, so the flags only decide whether a rebind is pending. setVm or invalidateAll
 * must run after the view model is replaced for the pickers to catch up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.stepstone.base.common.component.dialog.SCDateDialogViewModel;
import com.stepstone.feature.profile.R;

import java.util.Calendar;

/**
 * Data binding of sc_custom_date_picker, the month and year pickers of the date dialog. The month
 * picker shows the view model's month names and holds its secondary value (month, from 0), the
 * year picker holds its primary value within the min and max years; both write back what the
 * user picks.
 */
public class DatePickerDialogBinding extends ViewDataBinding {

    // observed LiveData slots: month names, month, year, min year, max year
    private static final int FIELD_COUNT = 5;

    public final NumberPicker datePickerMonth;

    public final NumberPicker datePickerYear;

    protected SCDateDialogViewModel mVm;

    /**
     * Starts as all ones so a binding is pending before the first pass; bit 0 means full refresh
     * and bits 1 to 5 mark the observed LiveData slots.
     */
    private long mDirtyFlags = -1L;

    protected DatePickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, FIELD_COUNT);
        datePickerMonth = root.findViewById(R.id.datePickerMonth);
        datePickerYear = root.findViewById(R.id.datePickerYear);
        setRootTag(root);
        // mVm is read when the pick happens, not when the listener is made, so a later setVm is
        // honoured and a null vm makes the pick a no-op.
        datePickerMonth.setOnValueChangedListener((picker, oldValue, newValue) -> writeBack(mVm == null ? null : mVm.getSecondaryValue(), newValue));
        datePickerYear.setOnValueChangedListener((picker, oldValue, newValue) -> writeBack(mVm == null ? null : mVm.getPrimaryValue(), newValue));
        invalidateAll();
    }

    public static DatePickerDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.sc_custom_date_picker, null, false);
        return new DatePickerDialogBinding(DataBindingUtil.getDefaultComponent(), root);
    }

    public void setVm(SCDateDialogViewModel vm) {
        mVm = vm;
        invalidateAll();
    }

    public SCDateDialogViewModel getVm() {
        return mVm;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof SCDateDialogViewModel) {
            setVm((SCDateDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot n sets bit n + 1, keeping bit 0 for invalidateAll; a change to the year (slot
            // 2) sets 1L << 3, which is 8.
            mDirtyFlags |= 1L << (localFieldId + 1);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the view model is read, so a LiveData change that lands during this
            // pass sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        SCDateDialogViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        String[] months = observe(0, vm.getDateOptions());
        // The != compares array references, so only a new names array resets the picker; displayed
        // values are cleared before the range moves so the old names are never held against a
        // range they do not match.
        if (months != null && months.length > 0 && datePickerMonth.getDisplayedValues() != months) {
            datePickerMonth.setDisplayedValues(null);
            datePickerMonth.setMinValue(0);
            datePickerMonth.setMaxValue(months.length - 1);
            datePickerMonth.setDisplayedValues(months);
        }
        Integer currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Integer minYear = observe(3, vm.getMinDateValue());
        Integer maxYear = observe(4, vm.getMaxDateValue());
        // The range is set before the values so setValue works against the current bounds; without
        // a bound from the view model it falls back to 100 years either side of the current
        // calendar year.
        datePickerYear.setMinValue(minYear != null ? minYear : currentYear - 100);
        datePickerYear.setMaxValue(maxYear != null ? maxYear : currentYear + 100);
        Integer month = observe(1, vm.getSecondaryValue());
        if (month != null && datePickerMonth.getValue() != month) {
            datePickerMonth.setValue(month);
        }
        Integer year = observe(2, vm.getPrimaryValue());
        if (year != null && datePickerYear.getValue() != year) {
            datePickerYear.setValue(year);
        }
    }

    private <T> T observe(int localFieldId, LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    private static void writeBack(MutableLiveData<Integer> target, int value) {
        // A null value is checked before unboxing, and equal values are skipped so observers of
        // the target are not notified again for a pick that changes nothing.
        if (target != null && (target.getValue() == null || target.getValue() != value)) {
            target.setValue(value);
        }
    }
}

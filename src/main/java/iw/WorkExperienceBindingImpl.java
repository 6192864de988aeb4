/*
 * Keeps the work experience form in step with WorkExperienceViewModel2 through a mask of pending
 * work. A new view model, a change of an observed LiveData or a full invalidation sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then clears the mask, reads every LiveData
 * again and writes the views, registering each LiveData in its slot so a later change comes back
 * through onFieldChange. Clicks on the fields and the button go to the view model, and the switch
 * writes back into its currently working LiveData.
 */
package iw;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;

import workexperience.viewmodel.WorkExperienceViewModel2;

/**
 * Binds the work experience form to WorkExperienceViewModel2: the texts, errors, the "currently
 * working" switch (both ways) and the action button follow its LiveData; clicks go back to it.
 */
public class WorkExperienceBindingImpl extends WorkExperienceBinding {

    // one observed LiveData a slot: job title, company, start date, end date, the four errors,
    // currently working, action label
    private static final int FIELD_COUNT = 10;

    /**
     * All bits set, so a binding is pending from the start. executeBindings rebinds everything
     * whatever bits are set; the mask only tells whether work is pending.
     */
    private long mDirtyFlags = -1L;

    public WorkExperienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, FIELD_COUNT);
        setRootTag(root);
        // Each listener reads mVm at click time, so a view model set later is picked up and a
        // click before setVm does nothing.
        workExperienceJobTitleEditText.setOnClickListener(v -> {
            if (mVm != null) mVm.onJobTitleClicked();
        });
        workExperienceCompanyNameEditText.setOnClickListener(v -> {
            if (mVm != null) mVm.onCompanyNameClicked();
        });
        workExperienceStartDateEditText.setOnClickListener(v -> {
            if (mVm != null) mVm.onStartDateClicked();
        });
        workExperienceEndDateEditText.setOnClickListener(v -> {
            if (mVm != null) mVm.onEndDateClicked();
        });
        workExperiencePrimaryButton.setOnClickListener(v -> {
            if (mVm != null) mVm.onActionClicked();
        });
        // Comparing first means that when executeBindings calls setChecked with the view model's
        // value, the listener does not write that same value back; only a user change reaches
        // setValue. A null LiveData value never equals a Boolean, so the first toggle always
        // writes.
        workExperienceCurrentlyWorkingSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (mVm != null && !Boolean.valueOf(checked).equals(mVm.getCurrentlyWorking().getValue())) {
                mVm.getCurrentlyWorking().setValue(checked);
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any slot bits with bit 0 alone; since executeBindings rebinds every view,
            // no slot bit needs keeping.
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
        // variableId is ignored: any WorkExperienceViewModel2 is taken as the vm, and anything
        // else, null included, is refused with false.
        if (variable instanceof WorkExperienceViewModel2) {
            setVm((WorkExperienceViewModel2) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(WorkExperienceViewModel2 vm) {
        // With a null vm, executeBindings returns before touching any view, so the views keep
        // their last values.
        mVm = vm;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Slot n sets bit n + 1, keeping bit 0 for invalidateAll; for example slot 8,
            // currently working, sets 1 << 9 = 512. Returning true tells the base class a rebind
            // is needed.
            mDirtyFlags |= 1L << (localFieldId + 1);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before any value is read, so a change that comes in while binding sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        WorkExperienceViewModel2 vm = mVm;
        if (vm == null) {
            return;
        }
        // Each LiveData has its own slot below FIELD_COUNT; registering another LiveData under a
        // used number replaces the earlier registration.
        setText(workExperienceJobTitleEditText, observe(0, vm.getJobTitle()));
        setText(workExperienceCompanyNameEditText, observe(1, vm.getCompanyName()));
        setText(workExperienceStartDateEditText, observe(2, vm.getStartDateText()));
        setText(workExperienceEndDateEditText, observe(3, vm.getEndDateText()));
        setError(workExperienceJobTitle, observe(4, vm.getJobTitleError()));
        setError(workExperienceCompanyName, observe(5, vm.getCompanyNameError()));
        setError(workExperienceStartDate, observe(6, vm.getStartDateError()));
        setError(workExperienceEndDate, observe(7, vm.getEndDateError()));
        // A null value counts as not working, so the end date field shows.
        boolean currentlyWorking = Boolean.TRUE.equals(observe(8, vm.getCurrentlyWorking()));
        if (workExperienceCurrentlyWorkingSwitch.isChecked() != currentlyWorking) {
            workExperienceCurrentlyWorkingSwitch.setChecked(currentlyWorking);
        }
        // no end date while the user still works there
        workExperienceEndDate.setVisibility(currentlyWorking ? View.GONE : View.VISIBLE);
        // The value is used as a string resource for the button text; null or 0 keeps the current
        // label, since 0 is never a valid resource id.
        Integer actionLabel = observe(9, vm.getActionIconRes());
        if (actionLabel != null && actionLabel != 0) {
            workExperiencePrimaryButton.setText(actionLabel);
        }
    }

    /**
     * A null LiveData gives null, which the callers treat like an unset value.
     */
    private <T> T observe(int localFieldId, LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    /**
     * Null becomes empty, and the text is set only when it differs, so an unchanged rebind does
     * not reset the cursor or fire text watchers.
     */
    private static void setText(EditText view, String text) {
        String value = text != null ? text : "";
        if (!TextUtils.equals(view.getText(), value)) {
            view.setText(value);
        }
    }

    /**
     * Null and empty both clear the error, so an empty message never leaves an empty error line.
     */
    private static void setError(TextInputLayout layout, String error) {
        layout.setError(TextUtils.isEmpty(error) ? null : error);
    }
}

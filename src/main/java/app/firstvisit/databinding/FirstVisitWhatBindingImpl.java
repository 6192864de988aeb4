/*
 * Drives two views from the view model's screen-state LiveData: the continue button's enabled
 * state follows nextEnabled, and the progress bar follows inProgress. setViewModel stores the
 * model and schedules a pass. Each executeBindings pass reads getScreenState, observes the
 * LiveData in slot 0 and applies its current value. Emissions come back through onFieldChange,
 * which raises bit 0x1 so the base class schedules the next pass. The flag word (0x1 LiveData
 * value, 0x2 view model, 0x4 invalidateAll) is guarded by this object's lock.
 */
package app.firstvisit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources21.BR;
import app.resources21.ViewIds;

import bindingadapters.ProgressBarBindings;

import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhatViewModel;

public class FirstVisitWhatBindingImpl extends FirstVisitWhatBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are mapped by id. The root, continue button and
        // progress bar take slots 0, 1 and 2 through their binding tags, so the numbering here
        // starts at 3.
        sViewsWithIds.put(ViewIds.whatHint, 3);
        sViewsWithIds.put(ViewIds.autosuggestContainer, 4);
        sViewsWithIds.put(ViewIds.skillContainer, 5);
        sViewsWithIds.put(ViewIds.scFragmentSkillsTitle, 6);
        sViewsWithIds.put(ViewIds.skillsGroup, 7);
    }

    /**
     * Every bit is set until invalidateAll in the constructor sets the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FirstVisitWhatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FirstVisitWhatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The three tagged views lose their marker tags once mapped; setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.continueButton.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask, so the next pass reapplies both views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FirstVisitWhatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FirstVisitWhatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass read getScreenState from the new model and move the
            // observer.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear that viewModel changed; the views themselves update on
        // the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWhatData((androidx.lifecycle.LiveData<FirstVisitWhatViewModel.ScreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWhatData(androidx.lifecycle.LiveData<FirstVisitWhatViewModel.ScreenState> WhatData, int fieldId) {
        // LiveData changes arrive with the all-fields id; any other id is ignored and returns
        // false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change during this pass sets new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        FirstVisitWhatViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<FirstVisitWhatViewModel.ScreenState> viewModelWhatData = null;
        boolean viewModelWhatDataNextEnabled = false;
        FirstVisitWhatViewModel.ScreenState viewModelWhatDataValue = null;
        boolean viewModelWhatDataInProgress = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenState
                    viewModelWhatData = viewModel.getScreenState();
                }
                // Called even with a null LiveData, which drops any observer kept from an earlier
                // view model.
                updateLiveDataRegistration(0, viewModelWhatData);

                if (viewModelWhatData != null) {
                    // read FirstVisitWhatViewModel.ScreenState viewModelWhatData.getValue()
                    viewModelWhatDataValue = viewModelWhatData.getValue();
                }

                // If any link is null, both flags stay false: the button is disabled and progress
                // hidden. For example, a value with nextEnabled true and inProgress false enables
                // the button and passes false for progress.
                if (viewModelWhatDataValue != null) {
                    // read FirstVisitWhatViewModel.ScreenState.inProgress
                    viewModelWhatDataInProgress = viewModelWhatDataValue.getInProgress();
                    // read FirstVisitWhatViewModel.ScreenState.nextEnabled
                    viewModelWhatDataNextEnabled = viewModelWhatDataValue.getNextEnabled();
                }
        }
        // Both views are written on every pass that had any dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {
            this.continueButton.setEnabled(viewModelWhatDataNextEnabled);
            ProgressBarBindings.setProgressVisible(this.progressBar, viewModelWhatDataInProgress);
        }
    }
}

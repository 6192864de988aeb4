/*
 * Binds the progress bar's visibility to the inProgress value held in the view model's summary
 * LiveData. setViewModel stores the model and schedules a pass. Each executeBindings pass reads
 * the LiveData, observes it in slot 0 and pushes the current value to ProgressBarBindings. When
 * the LiveData emits, onFieldChange raises bit 0x1 and the base class schedules another pass. The
 * flag bits are 0x1 for the LiveData value, 0x2 for the view model reference and 0x4 for
 * invalidateAll, all guarded by this object's lock.
 */
package app.firstvisit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import app.resources21.BR;
import app.resources21.ViewIds;

import bindingadapters.ProgressBarBindings;

import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSummaryViewModel;

public class FirstVisitSummaryBindingImpl extends FirstVisitSummaryBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are mapped by id. Slot 0 (the root ScrollView)
        // and slot 1 (the progress bar) are found by their binding tags instead, which is why the
        // numbering starts at 2.
        sViewsWithIds.put(ViewIds.firstVisitSummaryFragment, 2);
        sViewsWithIds.put(ViewIds.brandLogo, 3);
        sViewsWithIds.put(ViewIds.listingCounter, 4);
        sViewsWithIds.put(ViewIds.bottomGuideline, 5);
        sViewsWithIds.put(ViewIds.summaryHint, 6);
        sViewsWithIds.put(ViewIds.summaryContainer, 7);
        sViewsWithIds.put(ViewIds.radiusContainer, 8);
        sViewsWithIds.put(ViewIds.summaryFieldLayout, 9);
        sViewsWithIds.put(ViewIds.summaryFieldInput, 10);
        sViewsWithIds.put(ViewIds.nextButton, 11);
    }
    /**
     * The root ScrollView, kept here because the base class declares no field for it.
     */
    private final ScrollView mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll overwrites the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FirstVisitSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FirstVisitSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the summary LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.ListingCounterComponent) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Both tagged views have their marker tags cleared after mapping; setRootTag then links
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask in executeBindings, so the next pass recomputes
                // and reapplies everything.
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
            setViewModel((FirstVisitSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FirstVisitSummaryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the reference as changed, so the next pass calls getSummaryData again and
            // moves the observer to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Tells any listener on this binding that its viewModel property changed, then schedules
        // the rebind instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryData((androidx.lifecycle.LiveData<FirstVisitSummaryViewModel.SummarySreenState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSummaryData(androidx.lifecycle.LiveData<FirstVisitSummaryViewModel.SummarySreenState> SummaryData, int fieldId) {
        // A LiveData change is reported with the all-fields id, so only that id sets 0x1.
        // Returning true lets the base class schedule a rebind; returning false leaves everything
        // as it is.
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
            // Copies and clears the flags under the lock, so a change that arrives while views are
            // being set raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstVisitSummaryViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<FirstVisitSummaryViewModel.SummarySreenState> viewModelSummaryData = null;
        boolean viewModelSummaryDataInProgress = false;
        FirstVisitSummaryViewModel.SummarySreenState viewModelSummaryDataValue = null;

        // Any of the three bits (0x1 | 0x2 | 0x4 = 0x7) forces the whole chain to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.summaryData
                    viewModelSummaryData = viewModel.getSummaryData();
                }
                // Runs even when the LiveData is null, which drops the observer left from a
                // previous view model; with a non-null LiveData it starts observing in slot 0.
                updateLiveDataRegistration(0, viewModelSummaryData);

                if (viewModelSummaryData != null) {
                    // read FirstVisitSummaryViewModel.SummarySreenState viewModelSummaryData.getValue()
                    viewModelSummaryDataValue = viewModelSummaryData.getValue();
                }

                // A null anywhere in the chain (no view model, no LiveData, no current value)
                // leaves the flag false and progress hidden. For example, a value whose inProgress
                // is true yields true here.
                if (viewModelSummaryDataValue != null) {
                    // read FirstVisitSummaryViewModel.SummarySreenState.inProgress
                    viewModelSummaryDataInProgress = viewModelSummaryDataValue.getInProgress();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The progress bar is the only view this pass writes.
            ProgressBarBindings.setProgressVisible(this.progressBar, viewModelSummaryDataInProgress);
        }
    }
}

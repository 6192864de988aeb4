/*
 * Finds the ten views of one layout in a single walk of the view tree and hands them, by fixed
 * array slot, to the base class constructor. Slot 0 is the tagged root, and slots 1 to 9 come from
 * the id table built in the static block. The view model is kept as a reference only: no dirty bit
 * is raised for it, and executeBindings just clears the flags, so no view is written from the view
 * model.
 */
package app.firstvisit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources21.BR;
import app.resources21.ViewIds;

import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitObligatoryWhatViewModel;

public class FirstVisitObligatoryWhatBindingImpl extends FirstVisitObligatoryWhatBinding {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no include table
     * to follow.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; the casts in the private
        // constructor read the same numbers, so changing one here means changing the matching
        // index there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.whatContainer, 1);
        sViewsWithIds.put(ViewIds.whatTitleLabel, 2);
        sViewsWithIds.put(ViewIds.whatSubtitleLabel, 3);
        sViewsWithIds.put(ViewIds.autosuggestContainer, 4);
        sViewsWithIds.put(ViewIds.whatsChipGroup, 5);
        sViewsWithIds.put(ViewIds.skillsTitleLabel, 6);
        sViewsWithIds.put(ViewIds.skillsButton, 7);
        sViewsWithIds.put(ViewIds.continueButtonContainer, 8);
        sViewsWithIds.put(ViewIds.continueButton, 9);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to the single
     * pending bit.
     */
    private long mDirtyFlags = -1L;

    public FirstVisitObligatoryWhatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: slot 0 for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FirstVisitObligatoryWhatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            );
        // Clears the tag that mapBindings used to identify the root; setRootTag then stores this
        // binding on the root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, so a pending pass is always a full
                // one.
                mDirtyFlags = 0x2L;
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
        // Only the view model id is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FirstVisitObligatoryWhatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FirstVisitObligatoryWhatViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, with zero local fields, so no change notification can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending state, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}

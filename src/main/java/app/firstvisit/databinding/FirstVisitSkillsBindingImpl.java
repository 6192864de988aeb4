/*
 * Locates the fourteen views of one layout in one walk of the view tree and passes them to the
 * base class by array slot. Slot 0 is the tagged root, and slots 1 to 13 come from the static id
 * table. The view model is only stored: no observer is registered and executeBindings merely
 * clears the dirty flags, so no view is written from here. The only mutable state is the
 * dirty-flag word, guarded by this object's lock.
 */
package app.firstvisit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources21.BR;
import app.resources21.ViewIds;

import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitSkillsViewModel;

public class FirstVisitSkillsBindingImpl extends FirstVisitSkillsBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to an index in the array that mapBindings fills; the casts in the private
        // constructor read those same indices, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.skillsContainer, 1);
        sViewsWithIds.put(ViewIds.skillsTitleLabel, 2);
        sViewsWithIds.put(ViewIds.skillsSubtitleLabel, 3);
        sViewsWithIds.put(ViewIds.skillsAutoSuggestContainer, 4);
        sViewsWithIds.put(ViewIds.skillsGroup, 5);
        sViewsWithIds.put(ViewIds.orTextView, 6);
        sViewsWithIds.put(ViewIds.categoriesContainer, 7);
        sViewsWithIds.put(ViewIds.categoriesSubtitleLabel, 8);
        sViewsWithIds.put(ViewIds.categorisTitleLabel, 9);
        sViewsWithIds.put(ViewIds.categoriesGroup, 10);
        sViewsWithIds.put(ViewIds.categoriesVisibilityGroup, 11);
        sViewsWithIds.put(ViewIds.continueButtonContainer, 12);
        sViewsWithIds.put(ViewIds.continueButton, 13);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FirstVisitSkillsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FirstVisitSkillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Third argument 0: this binding tracks no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the marker tag that let mapBindings find the root; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything pending so executeBindings runs once on the scheduled pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same lock that executeBindings and hasPendingBindings use.
        synchronized(this) {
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
        // Only the view model variable is known; other ids return false and leave all state
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((FirstVisitSkillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FirstVisitSkillsViewModel ViewModel) {
        // Stores the reference only: no dirty bit is raised and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete introduction binding. It maps the layout's views into an array once and casts them to
 * the typed fields. It keeps a dirty bit mask that setViewModel and invalidateAll raise and
 * executeBindings clears. No view takes a value from the view model, so a rebind only resets the
 * mask.
 */
package app.firstvisit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.resources21.BR;
import app.resources21.ViewIds;

import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitIntroductionViewModel;

/**
 * The binding implementation of fragment_introduction; its views take no bound values.
 */
public class FragmentIntroductionBinding2 extends FragmentIntroductionBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets its slot in the bindings array and the root takes slot 0, which is why
        // mapBindings is given 3 entries.
        sViewsWithIds.put(app.search.behavior.R.id.newInfoSection, 1);
        sViewsWithIds.put(ViewIds.startButton, 2);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 (every bit set), so the binding counts as pending until its first rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentIntroductionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentIntroductionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding observes no fields, so onFieldChange never has a change to react
        // to.
        super(bindingComponent, root, 0
            , (com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.NewInfoSectionComponent) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rebind, and bit 0x1 marks a new view model.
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
        if (BR.viewModel == variableId) {
            setViewModel((FirstVisitIntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(FirstVisitIntroductionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners to this binding learn of the new model before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

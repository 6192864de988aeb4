/*
 * Keeps the login wall container's visibility in step with the view model's sectionVisibility
 * LiveData. Each change sets bits in mDirtyFlags under the binding's lock and asks for a rebind.
 * executeBindings then takes and clears the bits, reads the LiveData and registers it as observed
 * field 0, so every new value comes back through onFieldChange.
 */
package ur;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import app.resources21.BR;
import com.stepstone.feature.discover.presentation.viewmodel.SCDiscoverViewModel;
import databinding.FragmentDiscoverBinding;

/**
 * Binding of fragment_discover_single: the login wall slot is visible while the view model's
 * sectionVisibility is true.
 */
public class DiscoverSingleBinding extends FragmentDiscoverBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 sectionVisibility changed, 0x2 view model replaced, 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;

    public DiscoverSingleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 holds the root and index 1 the FrameLayout that
        // becomes loginWallFragmentContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DiscoverSingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; field 0 is the LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[1]);
        ((android.view.View) bindings[0]).setTag(null);
        this.loginWallFragmentContainer.setTag(null);
        setRootTag(root);
        // Everything is marked dirty, so the first pass runs even before a view model is set; with
        // none set, that pass only clears the registration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full refresh covers any bits already pending.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable belongs to this layout; any other id returns false to show
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((SCDiscoverViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SCDiscoverViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared together under the lock, so a change that arrives while
            // bindings run sets them again and causes another pass.
            mDirtyFlags = 0;
        }
        SCDiscoverViewModel viewModel = mViewModel;
        LiveData<Boolean> sectionVisibility = null;
        Boolean visible = null;
        // 0x7 covers all three causes. For example, setViewModel makes the flags 0x2, and the pass
        // reads true and shows the slot; a later false value sets 0x1 through onFieldChange, and
        // the next pass sets GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                sectionVisibility = viewModel.getSectionVisibility();
            }
            // Runs even when the view model is null; passing null then drops any earlier LiveData
            // observation.
            updateLiveDataRegistration(0, sectionVisibility);
            if (sectionVisibility != null) {
                visible = sectionVisibility.getValue();
            }
            // Until the view model has told, the slot keeps the visibility the layout gives it.
            if (visible != null) {
                this.loginWallFragmentContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }
}

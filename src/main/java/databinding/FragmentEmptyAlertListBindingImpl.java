/*
 * Concrete binding for the empty alert list: it maps the layout's views into slots, then keeps
 * three texts and the suggestion visibility in step with the view model's LiveData. Each LiveData
 * has its own dirty bit, set by onFieldChange, while a new view model or invalidateAll sets a bit
 * that every block of executeBindings also tests. executeBindings takes and clears the flags under
 * the lock and reruns only the blocks whose mask matches, re-registering that block's LiveData
 * each time.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.resource.ids.LayoutIds;
import app.resources21.BR;
import com.stepstone.feature.alerts.R;
import com.stepstone.feature.alerts.screen.list.fragment.EmptyAlertListViewModel;

public class FragmentEmptyAlertListBindingImpl extends FragmentEmptyAlertListBinding {

    private static final IncludedLayouts sIncludes;

    static {
        // The included layouts are plain view bindings; their roots are found by id below.
        sIncludes = new IncludedLayouts(6);
        // Slot 0, the root, includes alert_list_illustration, whose root lands in slot 1 of the
        // bindings array.
        sIncludes.setIncludes(0, new String[] {"alert_list_illustration"}, new int[] {1}, new int[] {R.layout.alert_list_illustration});
    }
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 match the constructor's bindings indices; slot 0 is the root, giving the
        // six slots passed to mapBindings.
        sViewsWithIds.put(R.id.illustration, 1);
        sViewsWithIds.put(R.id.empty_alert_list_details, 2);
        sViewsWithIds.put(R.id.emptyAlertListSuggestionLayout, 3);
        sViewsWithIds.put(R.id.empty_alert_list_suggestion_jobs, 4);
        sViewsWithIds.put(R.id.empty_alert_list_suggestion_locations, 5);
    }

    /**
     * One bit a bound live value, then one a variable, then the full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmptyAlertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentEmptyAlertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the LiveData slots for details, jobs, locations and suggestion
        // visibility; slot 1 of the bindings is wrapped in its own view binding.
        super(bindingComponent, root, 4
            , AlertListIllustrationBinding.bind((android.view.View) bindings[1])
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first full pass so the views get their values once bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than adds: 0x20 alone is enough because every block's mask in
            // executeBindings contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EmptyAlertListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmptyAlertListViewModel viewModel) {
        // The bit is set even when the same view model is set again, so every block reruns and
        // re-registers its LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 3 are registered; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChange0((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChange1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChange2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChange3((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChange0(androidx.lifecycle.LiveData<java.lang.String> data, int fieldId) {
        // Only a whole-value change, BR._all, marks the details bit 0x1; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange1(androidx.lifecycle.LiveData<java.lang.String> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChange2(androidx.lifecycle.LiveData<java.lang.String> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds an Integer rather than a String, and its bit 0x8 drives only the visibility
     * block.
     */
    private boolean onChange3(androidx.lifecycle.LiveData<java.lang.Integer> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a change that lands while views
            // are being set leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> live0 = null;
        java.lang.String value0 = null;
        // 0x31 is the details bit 0x1 plus the view model bit 0x10 and the refresh bit 0x20; if
        // only the jobs LiveData changed, dirtyFlags is 0x2, so only the 0x32 block runs.
        if ((dirtyFlags & 0x31L) != 0) {
            EmptyAlertListViewModel viewModel0 = this.mViewModel;
            if (viewModel0 != null) {
                live0 = viewModel0.getDetails();
            }
            // With no view model, null is registered for slot 0 and the details text is set to
            // null.
            updateLiveDataRegistration(0, live0);
            if (live0 != null) {
                value0 = live0.getValue();
            }
            this.emptyAlertListDetails.setText(value0);
        }
        androidx.lifecycle.LiveData<java.lang.String> live1 = null;
        java.lang.String value1 = null;
        if ((dirtyFlags & 0x32L) != 0) {
            EmptyAlertListViewModel viewModel1 = this.mViewModel;
            if (viewModel1 != null) {
                live1 = viewModel1.getJobs();
            }
            updateLiveDataRegistration(1, live1);
            if (live1 != null) {
                value1 = live1.getValue();
            }
            this.emptyAlertListSuggestionJobs.setText(value1);
        }
        androidx.lifecycle.LiveData<java.lang.String> live2 = null;
        java.lang.String value2 = null;
        if ((dirtyFlags & 0x34L) != 0) {
            EmptyAlertListViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                live2 = viewModel2.getLocations();
            }
            updateLiveDataRegistration(2, live2);
            if (live2 != null) {
                value2 = live2.getValue();
            }
            this.emptyAlertListSuggestionLocations.setText(value2);
        }
        androidx.lifecycle.LiveData<java.lang.Integer> live3 = null;
        java.lang.Integer value3 = null;
        if ((dirtyFlags & 0x38L) != 0) {
            EmptyAlertListViewModel viewModel3 = this.mViewModel;
            if (viewModel3 != null) {
                live3 = viewModel3.getSuggestionVisibility();
            }
            updateLiveDataRegistration(3, live3);
            if (live3 != null) {
                value3 = live3.getValue();
            }
            // A missing view model or an unset value hides the suggestion with View.GONE;
            // otherwise the Integer is used as the visibility as given.
            this.emptyAlertListSuggestionLayout.setVisibility(value3 != null ? value3 : View.GONE);
        }
    }
}

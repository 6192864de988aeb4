/*
 * Binds the welcome step: three views are kept by id, the view model is held but none of its
 * values are observed, and executeBindings only sets the start button's listener.
 */
package salaryplannerbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.resources21.BR;
import com.stepstone.feature.salaryplanner.presentation.welcome.viewmodel.SCSalaryPlannerWelcomeViewModel;
import databinding.ScFragmentSalaryPlannerWelcomeBinding;
import res.R;

public class ScFragmentSalaryPlannerWelcomeBindingImpl extends ScFragmentSalaryPlannerWelcomeBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots in the array mapBindings fills; slot 0 is the root, so three ids take 1 to 3 in an
        // array of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brandHeadlineTextView, 1);
        sViewsWithIds.put(R.id.privacyPolicyTextView, 2);
        sViewsWithIds.put(R.id.startButton, 3);
    }

    /**
     * Bit 0: the view model variable; bit 1: the full refresh.
     */
    private long mDirtyFlags = -1L;

    public ScFragmentSalaryPlannerWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ScFragmentSalaryPlannerWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, so the first pass runs even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((SCSalaryPlannerWelcomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SCSalaryPlannerWelcomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0 is enough to reach the listener branch, as mask 0x3 includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared together under the lock, so a view model set during the pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SCSalaryPlannerWelcomeViewModel viewModel = mViewModel;
        // With a null view model the listener is removed, so the start button does nothing until a
        // view model is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // android:onClick="@{() -> viewModel.onStartClicked()}"
            startButton.setOnClickListener(viewModel == null ? null : v -> viewModel.onStartClicked());
        }
    }
}

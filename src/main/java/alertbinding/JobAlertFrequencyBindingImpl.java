/*
 * Keeps the three views in step with the toggleEnabled and checked flags. Each setter stores its
 * value, sets its dirty bit and asks for a rebind. executeBindings later takes and clears the bits
 * under the lock and updates only the views they cover. invalidateAll sets the full-refresh bit,
 * which covers every view.
 */
package alertbinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.resources21.BR;
import com.stepstone.feature.alerts.R;

public class JobAlertFrequencyBindingImpl extends JobAlertFrequencyBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.toggle, 2);
        sViewsWithIds.put(R.id.frequencyGroup, 3);
    }

    /**
     * One bit a variable (toggleEnabled, checked), then the full refresh.
     */
    private long mDirtyFlags = -1L;

    public JobAlertFrequencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private JobAlertFrequencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later bind() of that view returns this one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the bits rather than adding to them; the refresh bit alone already
            // covers both views.
            mDirtyFlags = 0x4L;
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
        if (BR.toggleEnabled == variableId) {
            setToggleEnabled((Boolean) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToggleEnabled(boolean toggleEnabled) {
        this.mToggleEnabled = toggleEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toggleEnabled);
        // Requests one binding pass; setters called before that pass runs share it.
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean checked) {
        this.mChecked = checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on bit 1 or refresh. For example, after setChecked alone the flags are 0x2, so this
        // is skipped and only the chips change.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toggle.setEnabled(mToggleEnabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the chips present now are changed. Chips added later keep their state until the
            // next bind with bit 2 or refresh.
            for (int i = 0; i < this.frequencyGroup.getChildCount(); i++) {
                this.frequencyGroup.getChildAt(i).setEnabled(mChecked);
            }
        }
    }
}

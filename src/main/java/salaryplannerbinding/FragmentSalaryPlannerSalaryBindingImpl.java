/*
 * Binds the salary step to its view model: the salary text and the variable pay text are observed
 * LiveData values, each with its own dirty bit, and executeBindings writes a value into its input
 * only when it differs from what the input shows. The continue button calls validate.
 */
package salaryplannerbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.resources21.BR;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.salaryplanner.presentation.salary.viewmodel.SCSalaryPlannerSalaryViewModel;
import databinding.FragmentSalaryPlannerSalaryBinding;
import res.R;

public class FragmentSalaryPlannerSalaryBindingImpl extends FragmentSalaryPlannerSalaryBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots in the array mapBindings fills; slot 0 is the root, so five ids take 1 to 5.
        sViewsWithIds.put(R.id.salaryLayout, 1);
        sViewsWithIds.put(R.id.salaryInput, 2);
        sViewsWithIds.put(R.id.salaryVariablesLayout, 3);
        sViewsWithIds.put(R.id.salaryVariablesInput, 4);
        sViewsWithIds.put(R.id.salaryContinueButton, 5);
    }

    /**
     * Bit 0: the view model variable; bit 1: the full refresh; bit 2: the salary text; bit 3: the variable pay text.
     */
    private long mDirtyFlags = -1L;

    public FragmentSalaryPlannerSalaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSalaryPlannerSalaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, the two texts registered in executeBindings.
        super(bindingComponent, root, 2, (TextInputLayout) bindings[1], (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, so the first pass registers both observers even without a view
        // model.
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
            setViewModel((SCSalaryPlannerSalaryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SCSalaryPlannerSalaryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Local field 0 is the salary text and any other the variable pay text; returning true
            // lets the library schedule a rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and cleared in one locked step, so a change during the pass waits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SCSalaryPlannerSalaryViewModel viewModel = mViewModel;
        // Observers and the listener change only with a new view model or a full refresh; a null
        // view model drops both.
        if ((dirtyFlags & 0x3L) != 0) {
            updateLiveDataRegistration(0, viewModel == null ? null : viewModel.salaryField().salaryText());
            updateLiveDataRegistration(1, viewModel == null ? null : viewModel.salaryVariablesField().salaryVariablesText());
            // android:onClick="@{() -> viewModel.validate()}"
            salaryContinueButton.setOnClickListener(viewModel == null ? null : v -> viewModel.validate());
        }
        if (viewModel == null) {
            return;
        }
        // android:text="@={viewModel.salaryField.salaryText}" (the fragment sends the typed text back)
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 is a new view model, a full refresh or a new salary text; 0xB below swaps
            // bit 2 for bit 3, so each input is written only for its own text.
            setTextIfChanged(salaryInput, viewModel.salaryField().salaryText().getValue());
        }
        if ((dirtyFlags & 0xBL) != 0) {
            setTextIfChanged(salaryVariablesInput, viewModel.salaryVariablesField().salaryVariablesText().getValue());
        }
    }

    private static void setTextIfChanged(EditText input, String text) {
        // When typed text comes back unchanged, say 1200 typed and 1200 stored, the strings are
        // equal and setText, which would reset the cursor, is skipped; a null value leaves the
        // input as it is.
        if (text != null && !text.equals(input.getText().toString())) {
            input.setText(text);
        }
    }
}

/*
 * Binds the current-job step to its view model. Setters and LiveData changes only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears the bits and redoes
 * just the work they call for. It observes the answers and the chosen job type, fills the radio
 * group, and sends clicks and radio choices back to the view model.
 */
package salaryplannerbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import app.resources21.BR;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup;
import com.stepstone.feature.salaryplanner.domain.answers.model.AnswerId;
import com.stepstone.feature.salaryplanner.presentation.currentJob.viewmodel.SCSalaryPlannerCurrentJobViewModel;
import databinding.FragmentSalaryPlannerCurrentJobBinding;
import java.util.List;
import model.AnswerItem;
import res.R;

public class FragmentSalaryPlannerCurrentJobBindingImpl extends FragmentSalaryPlannerCurrentJobBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are slots in the array that mapBindings fills; slot 0 is the root, so five
        // ids take 1 to 5 and the array has 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currentJobTypeOfWorkAnswers, 1);
        sViewsWithIds.put(R.id.currentJobHoursPerWeekLayout, 2);
        sViewsWithIds.put(R.id.currentJobHoursPerWeekInput, 3);
        sViewsWithIds.put(R.id.currentJobHoursPerWeekGroup, 4);
        sViewsWithIds.put(R.id.currentJobContinueButton, 5);
    }

    /**
     * Bit 0: the view model variable; bit 1: the full refresh; bit 2: the answers; bit 3: the chosen job type.
     */
    private long mDirtyFlags = -1L;

    public FragmentSalaryPlannerCurrentJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSalaryPlannerCurrentJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching registrations 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2, (SCSalaryPlannerRadioGroup) bindings[1], (TextInputLayout) bindings[2],
                (TextInputEditText) bindings[3], (Group) bindings[4], (Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, so the first pass registers observers and sets listeners even
        // before a view model arrives.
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
            setViewModel((SCSalaryPlannerCurrentJobViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SCSalaryPlannerCurrentJobViewModel viewModel) {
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
            // Local field 0 is the answers and any other the job type, as registered below;
            // returning true lets the library schedule a rebind.
            mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a change landing mid-pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SCSalaryPlannerCurrentJobViewModel viewModel = mViewModel;
        // Registrations and listeners change only with a new view model or a full refresh; a null
        // view model drops both registrations and clears both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getAnswers());
            updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getJobTypeField().getData());
            // android:onClick="@{() -> viewModel.validate()}"
            currentJobContinueButton.setOnClickListener(viewModel == null ? null : v -> viewModel.validate());
            // app:checkedAnswer="@={viewModel.jobTypeField.data}"
            currentJobTypeOfWorkAnswers.getRadioGroup().setOnCheckedChangeListener(viewModel == null ? null
                    : (group, checkedId) -> viewModel.getJobTypeField().getData().setValue(currentJobTypeOfWorkAnswers.getCheckedRadioButtonId()));
        }
        if (viewModel == null) {
            return;
        }
        List<AnswerItem> answers = viewModel.getAnswers().getValue();
        // On the first pass an empty group gets one button for each of, say, three answers; when
        // the list changes, bit 2 brings this loop back and the three are updated, not added
        // again.
        if ((dirtyFlags & 0x7L) != 0 && answers != null) {
            // app:answers="@{viewModel.answers}"
            boolean empty = currentJobTypeOfWorkAnswers.isEmpty();
            for (AnswerItem item : answers) {
                if (empty) {
                    currentJobTypeOfWorkAnswers.addAnswer(item.getAnswer());
                } else {
                    currentJobTypeOfWorkAnswers.updateAnswer(item.getAnswer());
                }
            }
        }
        AnswerId jobType = viewModel.getJobTypeField().getData().getValue();
        // Mask 0xF includes bit 2, so the chosen job type is applied again after the answers are
        // redrawn; a null value leaves the current selection as it is.
        if ((dirtyFlags & 0xFL) != 0 && jobType != null) {
            currentJobTypeOfWorkAnswers.selectAnswer(jobType, false);
        }
    }
}

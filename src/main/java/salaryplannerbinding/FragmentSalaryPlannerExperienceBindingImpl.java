/*
 * Binds the experience step to its view model. Four LiveData lists are observed, each with its own
 * dirty bit, and executeBindings refreshes only the inputs whose bit, or the view model or full
 * refresh bit, is set. Three inputs get suggestions and choice callbacks through bindSuggestions,
 * the job title's skills are redrawn as chips, and the continue button calls validate.
 */
package salaryplannerbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.resources21.BR;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.salaryplanner.common.view.chip.SCExpandableChipGroup;
import com.stepstone.feature.salaryplanner.common.view.input.SCSalaryPlannerInputSpinner;
import com.stepstone.feature.salaryplanner.domain.answers.model.JobTitleAnswer;
import com.stepstone.feature.salaryplanner.domain.answers.model.SkillAnswer;
import com.stepstone.feature.salaryplanner.presentation.experience.viewmodel.SCSalaryPlannerExperienceViewModel;
import databinding.FragmentSalaryPlannerExperienceBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import placesmodel.Place;
import res.R;
import ui.SkillChipsKt;

public class FragmentSalaryPlannerExperienceBindingImpl extends FragmentSalaryPlannerExperienceBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots in the array mapBindings fills; slot 0 is the root, so six ids take 1 to 6 in an
        // array of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.experienceJobInputSpinner, 1);
        sViewsWithIds.put(R.id.experienceEmployerLocationInput, 2);
        sViewsWithIds.put(R.id.experienceSkillsInput, 3);
        sViewsWithIds.put(R.id.experienceSelectedSkills, 4);
        sViewsWithIds.put(R.id.experienceSkills, 5);
        sViewsWithIds.put(R.id.experienceContinueButton, 6);
    }

    /**
     * Bit 0: the view model variable; bit 1: the full refresh; bits 2 to 5: the job titles, the
     * employer locations, the skills found and the skills of the chosen job title.
     */
    private long mDirtyFlags = -1L;

    public FragmentSalaryPlannerExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentSalaryPlannerExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, registered as 0 to 3 in executeBindings.
        super(bindingComponent, root, 4, (SCSalaryPlannerInputSpinner) bindings[1], (SCSalaryPlannerInputSpinner) bindings[2],
                (SCSalaryPlannerInputSpinner) bindings[3], (ChipGroup) bindings[4], (SCExpandableChipGroup) bindings[5],
                (Button) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves only bit 1 set, so the first pass registers all four observers even without a
        // view model.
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
            setViewModel((SCSalaryPlannerExperienceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SCSalaryPlannerExperienceViewModel viewModel) {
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
            // Shifting 0x4 by the local field id gives each list its own bit: the skills found are
            // field 2, so 0x4 << 2 is 0x10, which only the 0x13 mask matches, and only the skills
            // input is rebound.
            mDirtyFlags |= 0x4L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a change arriving mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        final SCSalaryPlannerExperienceViewModel viewModel = mViewModel;
        // Observers and the click listener change only with a new view model or a full refresh;
        // null drops all four registrations and the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getJobTitles());
            updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getEmployerLocations());
            updateLiveDataRegistration(2, viewModel == null ? null : viewModel.getSkills());
            updateLiveDataRegistration(3, viewModel == null ? null : viewModel.getJobTitleSkills());
            // android:onClick="@{() -> viewModel.validate()}"
            experienceContinueButton.setOnClickListener(viewModel == null ? null : v -> viewModel.validate());
        }
        if (viewModel == null) {
            return;
        }
        // app:suggestions="@{viewModel.jobTitles}" app:onSuggestionChosen="@{viewModel::selectJobTitle}"
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x7 pairs bits 0 and 1 with the job titles' bit 2; 0xB, 0x13 and 0x23 below
            // pair them with bits 3, 4 and 5 in the same way.
            bindSuggestions(experienceJobInputSpinner, viewModel.getJobTitles().getValue(), JobTitleAnswer::getName, viewModel::selectJobTitle);
        }
        if ((dirtyFlags & 0xBL) != 0) {
            bindSuggestions(experienceEmployerLocationInput, viewModel.getEmployerLocations().getValue(), Place::getName, viewModel::selectEmployerLocation);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            bindSuggestions(experienceSkillsInput, viewModel.getSkills().getValue(), SkillAnswer::getName, viewModel::selectSkill);
        }
        // app:skills="@{viewModel.jobTitleSkills}": one chip a skill, without a close icon
        List<SkillAnswer> jobTitleSkills = viewModel.getJobTitleSkills().getValue();
        // A null list leaves the chips shown; otherwise every chip is removed first, so three
        // skills always end as exactly three chips.
        if ((dirtyFlags & 0x23L) != 0 && jobTitleSkills != null) {
            experienceSkills.getExpandableChipGroup().removeAllViews();
            for (SkillAnswer skill : jobTitleSkills) {
                Chip chip = SkillChipsKt.addSkillChip(experienceSkills.getExpandableChipGroup(), skill);
                chip.setCloseIconVisible(false);
            }
            // Selection is set after the chips exist and is read from skillsField, which is not
            // observed here, so a new selection alone does not rerun this step.
            experienceSkills.setSelectedSkills(viewModel.getSkillsField().getSelectedSkills());
        }
    }

    /**
     * Offers the names of [items] as the input's suggestions; choosing one keeps it as the input's
     * chosen text and hands the item to [onChosen].
     */
    private static <T> void bindSuggestions(SCSalaryPlannerInputSpinner input, @Nullable List<T> items, Function<T, String> name, Consumer<T> onChosen) {
        // Null means nothing to show; the earlier adapter and listener stay in place.
        if (items == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (T item : items) {
            names.add(name.apply(item));
        }
        input.getSpinnerInput().setAdapter(new ArrayAdapter<>(input.getContext(), android.R.layout.simple_dropdown_item_1line, names));
        input.getSpinnerInput().setOnItemClickListener((parent, view, position, id) -> {
            // The adapter holds only names, so the clicked entry is matched back to its item by
            // name; if two items share a name, the first in the list is handed on.
            Object chosen = parent.getItemAtPosition(position);
            for (T item : items) {
                if (name.apply(item).equals(chosen)) {
                    input.setSelectedCurrentInput(name.apply(item));
                    onChosen.accept(item);
                    return;
                }
            }
        });
        // Only a focused input with at least one name opens its list, so suggestions arriving
        // while the user types show at once and other inputs stay closed.
        if (input.getSpinnerInput().hasFocus() && !names.isEmpty()) {
            input.getSpinnerInput().showDropDown();
        }
    }
}

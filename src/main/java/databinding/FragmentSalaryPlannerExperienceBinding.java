/*
 * Holds the typed views and the view-model slot for the salary planner's experience step. The
 * binding itself is done by a concrete subclass that DataBindingUtil selects by layout. A caller
 * gets an instance from inflate or bind and then calls setViewModel. The subclass keeps that model
 * in mViewModel and uses it to drive the three input spinners, the two chip groups and the
 * continue button. The six view fields are fixed in the constructor, while the view model can be
 * swapped at any time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.salaryplanner.common.view.chip.SCExpandableChipGroup;
import com.stepstone.feature.salaryplanner.common.view.input.SCSalaryPlannerInputSpinner;
import com.stepstone.feature.salaryplanner.presentation.experience.viewmodel.SCSalaryPlannerExperienceViewModel;
import res.R;

/**
 * Data binding of the experience step of the salary planner (fragment_salary_planner_experience): the
 * job title, employer location and skills inputs with their suggestions, the chosen and suggested
 * skills and the continue button, bound to the view model.
 */
public abstract class FragmentSalaryPlannerExperienceBinding extends ViewDataBinding {
    @NonNull
    public final SCSalaryPlannerInputSpinner experienceJobInputSpinner;
    @NonNull
    public final SCSalaryPlannerInputSpinner experienceEmployerLocationInput;
    @NonNull
    public final SCSalaryPlannerInputSpinner experienceSkillsInput;
    /**
     * experienceSelectedSkills is a plain ChipGroup, while experienceSkills below is the project's
     * SCExpandableChipGroup. Code that handles chips has to tell the two apart by field, because
     * they are different types.
     */
    @NonNull
    public final ChipGroup experienceSelectedSkills;
    @NonNull
    public final SCExpandableChipGroup experienceSkills;
    @NonNull
    public final Button experienceContinueButton;
    @Bindable
    protected SCSalaryPlannerExperienceViewModel mViewModel;

    protected FragmentSalaryPlannerExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SCSalaryPlannerInputSpinner experienceJobInputSpinner, SCSalaryPlannerInputSpinner experienceEmployerLocationInput,
            SCSalaryPlannerInputSpinner experienceSkillsInput, ChipGroup experienceSelectedSkills,
            SCExpandableChipGroup experienceSkills, Button experienceContinueButton) {
        // The count of observable fields lets the base class reserve one listener slot per value
        // the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.experienceJobInputSpinner = experienceJobInputSpinner;
        this.experienceEmployerLocationInput = experienceEmployerLocationInput;
        this.experienceSkillsInput = experienceSkillsInput;
        this.experienceSelectedSkills = experienceSelectedSkills;
        this.experienceSkills = experienceSkills;
        this.experienceContinueButton = experienceContinueButton;
    }

    /**
     * The concrete subclass stores the model here and requests a rebind, so the views pick up the
     * new model on the next binding pass rather than immediately.
     */
    public abstract void setViewModel(@Nullable SCSalaryPlannerExperienceViewModel viewModel);

    @Nullable
    public SCSalaryPlannerExperienceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSalaryPlannerExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the subclass generated for fragment_salary_planner_experience.
        // With attachToRoot true, the result is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_salary_planner_experience, root, attachToRoot);
    }

    public static FragmentSalaryPlannerExperienceBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Holds the typed view fields and the view-model slot for the salary planner's current-job layout,
 * while the concrete subclass that DataBindingUtil supplies does the actual binding. A caller
 * obtains an instance through inflate or bind, then hands over the view model with setViewModel.
 * The subclass keeps the view model in mViewModel and pushes its values to the five views on a
 * later binding pass. Until setViewModel runs, getViewModel returns null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.salaryplanner.common.view.radio.SCSalaryPlannerRadioGroup;
import com.stepstone.feature.salaryplanner.presentation.currentJob.viewmodel.SCSalaryPlannerCurrentJobViewModel;
import res.R;

/**
 * Data binding of the current job step of the salary planner (fragment_salary_planner_current_job):
 * the employment status answers, the hours a week and the continue button, bound to the view model.
 */
public abstract class FragmentSalaryPlannerCurrentJobBinding extends ViewDataBinding {
    @NonNull
    public final SCSalaryPlannerRadioGroup currentJobTypeOfWorkAnswers;
    @NonNull
    public final TextInputLayout currentJobHoursPerWeekLayout;
    @NonNull
    public final TextInputEditText currentJobHoursPerWeekInput;
    @NonNull
    public final Group currentJobHoursPerWeekGroup;
    @NonNull
    public final Button currentJobContinueButton;
    @Bindable
    protected SCSalaryPlannerCurrentJobViewModel mViewModel;

    protected FragmentSalaryPlannerCurrentJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SCSalaryPlannerRadioGroup currentJobTypeOfWorkAnswers, TextInputLayout currentJobHoursPerWeekLayout,
            TextInputEditText currentJobHoursPerWeekInput, Group currentJobHoursPerWeekGroup, Button currentJobContinueButton) {
        // _localFieldCount is the number of observable slots the subclass watches. The base class
        // sizes its table of field listeners from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.currentJobTypeOfWorkAnswers = currentJobTypeOfWorkAnswers;
        this.currentJobHoursPerWeekLayout = currentJobHoursPerWeekLayout;
        this.currentJobHoursPerWeekInput = currentJobHoursPerWeekInput;
        this.currentJobHoursPerWeekGroup = currentJobHoursPerWeekGroup;
        this.currentJobContinueButton = currentJobContinueButton;
    }

    /**
     * Implemented by the concrete subclass, which stores the view model and schedules a rebind.
     * Passing null leaves the views bound to nothing.
     */
    public abstract void setViewModel(@Nullable SCSalaryPlannerCurrentJobViewModel viewModel);

    @Nullable
    public SCSalaryPlannerCurrentJobViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSalaryPlannerCurrentJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil returns the subclass registered for fragment_salary_planner_current_job.
        // With attachToRoot true, the new view is also added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_salary_planner_current_job, root, attachToRoot);
    }

    public static FragmentSalaryPlannerCurrentJobBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Holds the typed views and the view-model slot for the salary planner's salary step: two input
 * layouts, each with its own edit text, and a continue button. DataBindingUtil supplies the
 * concrete subclass that performs the binding. Callers obtain an instance with inflate or bind,
 * then give it a view model through setViewModel. The subclass keeps that model in mViewModel for
 * its binding pass.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.salaryplanner.presentation.salary.viewmodel.SCSalaryPlannerSalaryViewModel;
import res.R;

/**
 * Data binding of the salary step of the salary planner (fragment_salary_planner_salary): the yearly
 * salary and variable pay and the continue button, bound to the view model.
 */
public abstract class FragmentSalaryPlannerSalaryBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout salaryLayout;
    @NonNull
    public final TextInputEditText salaryInput;
    /**
     * The variable pay has a separate layout and input from the salary, so hints and errors can be
     * shown on each field independently.
     */
    @NonNull
    public final TextInputLayout salaryVariablesLayout;
    @NonNull
    public final TextInputEditText salaryVariablesInput;
    @NonNull
    public final Button salaryContinueButton;
    @Bindable
    protected SCSalaryPlannerSalaryViewModel mViewModel;

    protected FragmentSalaryPlannerSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputLayout salaryLayout, TextInputEditText salaryInput, TextInputLayout salaryVariablesLayout,
            TextInputEditText salaryVariablesInput, Button salaryContinueButton) {
        // The local field count passed up tells the base class how many observable slots to
        // allocate for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.salaryLayout = salaryLayout;
        this.salaryInput = salaryInput;
        this.salaryVariablesLayout = salaryVariablesLayout;
        this.salaryVariablesInput = salaryVariablesInput;
        this.salaryContinueButton = salaryContinueButton;
    }

    /**
     * The concrete subclass stores the model and schedules a rebind, so the values reach the views
     * on the next binding pass.
     */
    public abstract void setViewModel(@Nullable SCSalaryPlannerSalaryViewModel viewModel);

    @Nullable
    public SCSalaryPlannerSalaryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSalaryPlannerSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the subclass generated for fragment_salary_planner_salary. With attachToRoot
        // true, the view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_salary_planner_salary, root, attachToRoot);
    }

    public static FragmentSalaryPlannerSalaryBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return DataBindingUtil.bind(view);
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import res.R;

/**
 * Data binding of the current job step of the salary planner (fragment_salary_planner_current_job); the layout binds no view or variable
 * that the code uses.
 */
public abstract class FragmentSalaryPlannerCurrentJobBinding extends ViewDataBinding {

    protected FragmentSalaryPlannerCurrentJobBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSalaryPlannerCurrentJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_salary_planner_current_job, root, attachToRoot);
    }

    public static FragmentSalaryPlannerCurrentJobBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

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
 * Data binding of the salary step of the salary planner (fragment_salary_planner_salary); the layout binds no view or variable
 * that the code uses.
 */
public abstract class FragmentSalaryPlannerSalaryBinding extends ViewDataBinding {

    protected FragmentSalaryPlannerSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSalaryPlannerSalaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_salary_planner_salary, root, attachToRoot);
    }

    public static FragmentSalaryPlannerSalaryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

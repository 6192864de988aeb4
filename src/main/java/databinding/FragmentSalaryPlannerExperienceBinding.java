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
 * Data binding of the experience step of the salary planner (fragment_salary_planner_experience); the layout binds no view or variable
 * that the code uses.
 */
public abstract class FragmentSalaryPlannerExperienceBinding extends ViewDataBinding {

    protected FragmentSalaryPlannerExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSalaryPlannerExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_salary_planner_experience, root, attachToRoot);
    }

    public static FragmentSalaryPlannerExperienceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

/*
 * Creates the training step's binding by handing its layout id to DataBindingUtil, either
 * inflating a new tree or binding one that is already inflated. With no fields of its own, the
 * binding offers only what ViewDataBinding provides, such as getRoot.
 */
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
 * Data binding of the training step of the salary planner (sc_fragment_salary_planner_training); the layout binds no view or variable
 * that the code uses.
 */
public abstract class ScFragmentSalaryPlannerTrainingBinding extends ViewDataBinding {

    protected ScFragmentSalaryPlannerTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ScFragmentSalaryPlannerTrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sc_fragment_salary_planner_training, root, attachToRoot);
    }

    public static ScFragmentSalaryPlannerTrainingBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from sc_fragment_salary_planner_training for
        // DataBindingUtil to find its binding.
        return DataBindingUtil.bind(view);
    }
}

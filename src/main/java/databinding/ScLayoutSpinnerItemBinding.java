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
 * Data binding of one spinner item of the salary planner (sc_layout_spinner_item); the layout binds no view or variable
 * that the code uses.
 */
public abstract class ScLayoutSpinnerItemBinding extends ViewDataBinding {

    protected ScLayoutSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ScLayoutSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sc_layout_spinner_item, root, attachToRoot);
    }

    public static ScLayoutSpinnerItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}

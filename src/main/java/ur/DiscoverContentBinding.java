/*
 * A data binding for a layout with nothing to bind. The constructor maps the views once and tags
 * the root, and every binding method either does nothing or reports no change.
 */
package ur;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of sc_fragment_discover_content, a data-bound layout with no variables.
 */
public class DiscoverContentBinding extends ViewDataBinding {

    public DiscoverContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One binding slot, for the root; the layout's own tag is cleared before setRootTag marks
        // the root as belonging to this binding.
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

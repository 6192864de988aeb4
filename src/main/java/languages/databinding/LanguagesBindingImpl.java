/*
 * Binds the languages screen to three variables, the view model, the adapter and the item
 * decoration, which may be set in any order. Each setter stores its value in the base fields and
 * marks the binding dirty; executeBindings then puts the current adapter on the list and swaps the
 * decoration. Nothing is observed, so changes inside the view model never cause a rebind. The
 * action button reads the view model at click time and does nothing until one is set.
 */
package languages.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stepstone.base.common.component.SpacingItemDecoration;
import com.stepstone.feature.languagesui.adapter.LanguagesRecyclerViewAdapter;
import com.stepstone.feature.profile.R;

import app.language.LanguagesViewModel;

/**
 * Binds the languages list: the adapter and the spacing decoration go to the list, and the action
 * button asks the view model to add a language (leaving out the ones already listed).
 */
public class LanguagesBindingImpl extends LanguagesBinding {

    /**
     * One flag for all variables, since executeBindings checks each of them again on every pass.
     */
    private boolean dirty = true;

    /**
     * The decoration last added to the list, kept so it can be removed before another is added;
     * without it a new handler would stack on the old one and the spacing would add up.
     */
    private SpacingItemDecoration boundHandler;

    public LanguagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root is cast, so the layout's root view has to be a CoordinatorLayout or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.fragmentContainer),
                root.findViewById(R.id.actionButton),
                root.findViewById(R.id.rootLayout),
                root.findViewById(R.id.languagesRecyclerView),
                (CoordinatorLayout) root);
        setRootTag(root);
        // Set once here, because the layout manager depends on no variable.
        languagesRecyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        actionButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.dispatchExcludedLanguages();
        });
        invalidateAll();
    }

    @Override
    public void setViewModel(LanguagesViewModel viewmodel) {
        this.viewModel = viewmodel;
        invalidateAll();
    }

    @Override
    public void setHandler(SpacingItemDecoration handler) {
        this.handler = handler;
        invalidateAll();
    }

    @Override
    public void setAdapter(LanguagesRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    /**
     * variableId is ignored and the value's type picks the setter; null matches none of them and
     * returns false, so a variable can be cleared only through its setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof LanguagesViewModel) {
            setViewModel((LanguagesViewModel) variable);
        } else if (variable instanceof SpacingItemDecoration) {
            setHandler((SpacingItemDecoration) variable);
        } else if (variable instanceof LanguagesRecyclerViewAdapter) {
            setAdapter((LanguagesRecyclerViewAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // Compared first, so a rebind with the same adapter does not call setAdapter and rebuild
        // the list's views.
        if (languagesRecyclerView.getAdapter() != adapter) {
            languagesRecyclerView.setAdapter(adapter);
        }
        // For example, with decoration A bound and B set, A is removed and B added; with null set
        // after B, B is removed and none is added.
        if (boundHandler != handler) {
            if (boundHandler != null) languagesRecyclerView.removeItemDecoration(boundHandler);
            if (handler != null) languagesRecyclerView.addItemDecoration(handler);
            boundHandler = handler;
        }
    }
}

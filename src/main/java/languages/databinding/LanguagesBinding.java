/*
 * Declares the languages screen's view references and three bound variables: a LanguagesViewModel,
 * a SpacingItemDecoration held as handler, and a LanguagesRecyclerViewAdapter. Views are fixed in
 * the constructor. The variables are assigned through abstract setters implemented by a subclass,
 * and the getters return whatever the protected fields hold, which is null until they are
 * assigned.
 */
package languages.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stepstone.base.common.component.SpacingItemDecoration;
import com.stepstone.feature.languagesui.adapter.LanguagesRecyclerViewAdapter;

import app.language.LanguagesViewModel;

public abstract class LanguagesBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;
    public final FloatingActionButton actionButton;
    public final ConstraintLayout rootLayout;
    public final RecyclerView languagesRecyclerView;
    public final CoordinatorLayout coordinatorLayout;


    protected LanguagesViewModel viewModel;

    protected SpacingItemDecoration handler;

    protected LanguagesRecyclerViewAdapter adapter;

    /**
     * Each argument is stored in the field of the same name, except root, which goes into
     * rootLayout.
     */
    protected LanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer, FloatingActionButton actionButton, ConstraintLayout root, RecyclerView languagesRecyclerView,
            CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.actionButton = actionButton;
        this.rootLayout = root;
        this.languagesRecyclerView = languagesRecyclerView;
        this.coordinatorLayout = coordinatorLayout;
    }

    public abstract void setViewModel(LanguagesViewModel viewmodel);
    /**
     * The item decoration is exposed under the variable name handler.
     */
    public abstract void setHandler(SpacingItemDecoration handler);
    public abstract void setAdapter(LanguagesRecyclerViewAdapter adapter);

    public LanguagesViewModel getViewModel() {
        return viewModel;
    }

    public SpacingItemDecoration getHandler() {
        return handler;
    }

    public LanguagesRecyclerViewAdapter getAdapter() {
        return adapter;
    }
}

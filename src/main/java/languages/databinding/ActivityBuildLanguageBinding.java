/*
 * Declares the view references and the view-model variable of the build-language screen, leaving
 * the bind logic to a subclass. Views are fixed at construction, and the view model is supplied
 * through the abstract setViewModel. inflate resolves the layout through DataBindingUtil and casts
 * the result, so the binding produced for this layout must be of this type.
 */
package languages.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView;

import app.layouts.LayoutIds;
import app.language.LanguageEditViewModel;
import toolbars.ToolbarContainerBinding;

public abstract class ActivityBuildLanguageBinding extends ViewDataBinding {

    public final Guideline startGuideline;
    public final ToolbarContainerBinding backButtonView;
    public final ConstraintLayout languagesBodyContainer;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchInputLayout;
    public final SCLoaderButton loaderButton;
    public final RadioButtonFieldView radioFieldView;
    public final Guideline endGuideline;


    /**
     * Protected so the subclass can read it when binding; the subclass assigns it in setViewModel.
     */
    protected LanguageEditViewModel viewModel;

    /**
     * Arguments arrive in a different order from the field declarations: the end guideline comes
     * first and the start guideline comes just before the toolbar. Callers must follow this
     * parameter order, not the field list.
     */
    protected ActivityBuildLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline end, ConstraintLayout body, ConstraintLayout root, TextInputEditText searchInput, TextInputLayout searchInputLayout,
            SCLoaderButton loaderButton, RadioButtonFieldView radioFieldView, Guideline start, ToolbarContainerBinding backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = end;
        this.languagesBodyContainer = body;
        this.rootLayout = root;
        this.searchInput = searchInput;
        this.searchInputLayout = searchInputLayout;
        this.loaderButton = loaderButton;
        this.radioFieldView = radioFieldView;
        this.startGuideline = start;
        this.backButtonView = backButton;
    }

    public abstract void setViewModel(LanguageEditViewModel viewModel);

    public static ActivityBuildLanguageBinding inflate(LayoutInflater inflater) {
        // Uses the default data-binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuildLanguageBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (ActivityBuildLanguageBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_build_language, null, false, component);
    }
}

/*
 * Declares the view fields and the view model slot shared by the generator layout's binding
 * implementations. A subclass maps the views, passes them to the constructor and supplies
 * setViewModel and executeBindings. inflate goes through ViewDataBinding.inflateInternal with the
 * default DataBindingComponent; that call creates the binding class registered for
 * fragment_cover_letter_generator, which is then cast to this type.
 */
package coverletter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel;

import app.resources9.LayoutResources;
import toolbar.ToolbarBinding;

/**
 * The constructor is protected and the class abstract, so instances only come from subclasses.
 */
public abstract class FragmentCoverLetterGeneratorBinding extends ViewDataBinding {
    public final LinearLayout buttonContainer;
    public final TextView coverLetterTitle;
    public final Barrier infoBarrier;
    public final TextView infoGeneratingTitle;
    public final ProgressBar generatingProgressBar;
    public final AppCompatTextView disclaimerText;
    public final AppCompatImageView coverImageView;
    public final ConstraintLayout contentContainer;
    public final View infoDivider;
    public final AppCompatImageView uploadIcon;
    public final ProgressBar uploadProgressBar;
    public final TextView infoParsingTitle;
    public final AppCompatImageView uploadCheckIcon;
    public final SCLoaderButton generateButton;
    public final TextView headerText;
    /**
     * Wraps the included toolbar's views. It is null when the subclass found no view for it.
     */
    public final ToolbarBinding toolbarBinding;
    public final ConstraintLayout uploadContainer;
    public final AppCompatImageView uploadArrowIcon;
    public final View uploadDivider;
    public final TextView uploadText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    /**
     * Protected so subclasses can read it while binding. It is null until setViewModel assigns it.
     */
    protected GenerateCoverLetterViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order, so callers must pass views
     * positionally in exactly this order. i is forwarded to ViewDataBinding as the number of
     * observed local fields.
     */
    protected FragmentCoverLetterGeneratorBinding(Object obj, View view, int i,
                                                  SCLoaderButton generateButton,
                                                  LinearLayout buttonContainer,
                                                  TextView headerText,
                                                  AppCompatTextView disclaimerText,
                                                  AppCompatImageView coverImageView,
                                                  Barrier infoBarrier,
                                                  ConstraintLayout contentContainer,
                                                  View infoDivider,
                                                  AppCompatImageView uploadIcon,
                                                  ProgressBar uploadProgressBar,
                                                  TextView infoGeneratingTitle,
                                                  AppCompatImageView uploadCheckIcon,
                                                  ProgressBar generatingProgressBar,
                                                  TextView infoParsingTitle,
                                                  TextView titleText,
                                                  TextView coverLetterTitle,
                                                  ToolbarBinding toolbarBinding,
                                                  ConstraintLayout uploadContainer,
                                                  AppCompatImageView uploadArrowIcon,
                                                  View uploadDivider, TextView uploadText,
                                                  ConstraintLayout rootLayout) {
        // Each assignment only copies a reference; nothing here checks for null.
        super(obj, view, i);
        this.generateButton = generateButton;
        this.buttonContainer = buttonContainer;
        this.headerText = headerText;
        this.disclaimerText = disclaimerText;
        this.coverImageView = coverImageView;
        this.infoBarrier = infoBarrier;
        this.contentContainer = contentContainer;
        this.infoDivider = infoDivider;
        this.uploadIcon = uploadIcon;
        this.uploadProgressBar = uploadProgressBar;
        this.infoGeneratingTitle = infoGeneratingTitle;
        this.uploadCheckIcon = uploadCheckIcon;
        this.generatingProgressBar = generatingProgressBar;
        this.infoParsingTitle = infoParsingTitle;
        this.titleText = titleText;
        this.coverLetterTitle = coverLetterTitle;
        this.toolbarBinding = toolbarBinding;
        this.uploadContainer = uploadContainer;
        this.uploadArrowIcon = uploadArrowIcon;
        this.uploadDivider = uploadDivider;
        this.uploadText = uploadText;
        this.rootLayout = rootLayout;
    }

    @Deprecated
    public static FragmentCoverLetterGeneratorBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (FragmentCoverLetterGeneratorBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_cover_letter_generator, parent, attachToParent, component);
    }

    /**
     * DataBindingUtil.getDefaultComponent() returns the component set application-wide through
     * DataBindingUtil.setDefaultComponent.
     */
    public static FragmentCoverLetterGeneratorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The generator implementations in this package store the argument in viewModel, mark bit 2 of
     * their dirty flags, notify the LIMIT_VALUE property and request a rebind.
     */
    public abstract void setViewModel(GenerateCoverLetterViewModel generateCoverLetterViewModel);
}

/*
 * Declares the views of the cover letter management layout and a CoverLetterSharedViewModel slot
 * for a data-binding subclass to fill. The subclass passes each mapped view to the protected
 * constructor and implements setViewModel. inflate creates the layout through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent and casts the result to
 * this type.
 */
package coverletter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel;

import app.resources9.LayoutResources;
import toolbar.ToolbarBinding;

/**
 * The class is abstract, so any instance comes from a concrete subclass created during
 * data-binding inflation.
 */
public abstract class FragmentCoverLetterManagementBinding extends ViewDataBinding {
    public final LinearLayoutCompat buttonBar;
    public final TextView descriptionText;
    public final AppCompatTextView enableLabel;
    public final SwitchMaterial enableSwitch;
    public final View fourthDivider;
    public final AppCompatImageView fourthArrow;
    public final AppCompatImageView fourthIcon;
    public final ConstraintLayout fourthLayout;
    /**
     * Holds a ToolbarBinding, so that included layout's children are reached through it rather
     * than through fields of this class.
     */
    public final ToolbarBinding footerBinding;
    public final TextView footerLabel;
    public final TextView footerText;
    public final View headerDivider;
    public final AppCompatImageView headerIcon;
    public final ConstraintLayout headerContainer;
    public final AppCompatImageView itemArrow;
    public final AppCompatImageView itemIcon;
    public final ConstraintLayout itemLayout;
    public final ProgressBar progressBar;
    public final AppCompatImageView progressArrow;
    public final AppCompatTextView progressLabel;
    public final View progressDivider;
    public final AppCompatImageView progressIcon;
    public final ConstraintLayout progressLayout;
    public final AppCompatImageView secondArrow;
    public final AppCompatTextView secondLabel;
    public final View secondDivider;
    public final AppCompatImageView secondIcon;
    public final ConstraintLayout secondLayout;
    public final SCLoaderButton saveButton;
    public final View thirdDivider;
    public final AppCompatImageView thirdIcon;
    public final ConstraintLayout thirdLayout;
    /**
     * Protected so subclasses can store and read the view model. It is null until assigned.
     */
    protected CoverLetterSharedViewModel viewModel;

    /**
     * Views are accepted in this parameter order, which differs from the field order above, so a
     * subclass must match it exactly when passing its mapped views. i is forwarded to
     * ViewDataBinding as the count of observed local fields.
     */
    protected FragmentCoverLetterManagementBinding(Object obj, View view, int i,
                                                   View headerDivider,
                                                   ConstraintLayout headerContainer,
                                                   AppCompatImageView headerIcon,
                                                   SwitchMaterial enableSwitch,
                                                   AppCompatTextView enableLabel,
                                                   TextView descriptionText,
                                                   LinearLayoutCompat buttonBar,
                                                   SCLoaderButton saveButton,
                                                   ConstraintLayout itemLayout,
                                                   AppCompatImageView itemIcon,
                                                   AppCompatImageView itemArrow,
                                                   ConstraintLayout secondLayout,
                                                   View secondDivider,
                                                   AppCompatImageView secondIcon,
                                                   AppCompatImageView secondArrow,
                                                   AppCompatTextView secondLabel,
                                                   View thirdDivider,
                                                   AppCompatImageView thirdIcon,
                                                   ConstraintLayout thirdLayout,
                                                   ConstraintLayout fourthLayout,
                                                   View fourthDivider,
                                                   AppCompatImageView fourthIcon,
                                                   AppCompatImageView fourthArrow,
                                                   ProgressBar progressBar,
                                                   ConstraintLayout progressLayout,
                                                   View progressDivider,
                                                   AppCompatImageView progressIcon,
                                                   AppCompatImageView progressArrow,
                                                   AppCompatTextView progressLabel,
                                                   TextView footerText, TextView footerLabel,
                                                   ToolbarBinding footerBinding) {
        // The assignments only copy references and check nothing for null, so a null argument
        // leaves that field null.
        super(obj, view, i);
        this.headerDivider = headerDivider;
        this.headerContainer = headerContainer;
        this.headerIcon = headerIcon;
        this.enableSwitch = enableSwitch;
        this.enableLabel = enableLabel;
        this.descriptionText = descriptionText;
        this.buttonBar = buttonBar;
        this.saveButton = saveButton;
        this.itemLayout = itemLayout;
        this.itemIcon = itemIcon;
        this.itemArrow = itemArrow;
        this.secondLayout = secondLayout;
        this.secondDivider = secondDivider;
        this.secondIcon = secondIcon;
        this.secondArrow = secondArrow;
        this.secondLabel = secondLabel;
        this.thirdDivider = thirdDivider;
        this.thirdIcon = thirdIcon;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fourthDivider = fourthDivider;
        this.fourthIcon = fourthIcon;
        this.fourthArrow = fourthArrow;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressDivider = progressDivider;
        this.progressIcon = progressIcon;
        this.progressArrow = progressArrow;
        this.progressLabel = progressLabel;
        this.footerText = footerText;
        this.footerLabel = footerLabel;
        this.footerBinding = footerBinding;
    }

    @Deprecated
    public static FragmentCoverLetterManagementBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (FragmentCoverLetterManagementBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_cover_letter_management, parent, attachToParent, component);
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), the application-wide component set
     * through DataBindingUtil.setDefaultComponent.
     */
    public static FragmentCoverLetterManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This base only declares the slot; how a new view model leads to a rebind is decided by the
     * subclass.
     */
    public abstract void setViewModel(CoverLetterSharedViewModel coverLetterSharedViewModel);
}

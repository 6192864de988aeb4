/*
 * Binds the step-by-step registration fragment layout. inflate builds the tree from
 * LayoutIds.fragment_steps_registration and optionally adds it to parent. bind resolves nine
 * required children into public final fields, with the root ConstraintLayout stored as both
 * rootView and container. The children are an edit field for each of email, first name and last
 * name, each listed next to a SelfValidatingTextInputLayout field, plus legal text, a next button
 * and a title. The first missing child ends binding with a NullPointerException naming its id, so
 * a returned instance has every field set.
 */
package app.loginflow.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.base.core.ui.utils.edit.FocusedEditText;
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout;

import androidx.viewbinding.ViewBindings;
import app.resources16.LayoutIds;
import app.resources16.ViewIds;

public final class RegistrationStepsBinding {
    /**
     * Fully qualified here and throughout; it names the same ConstraintLayout class the other
     * bindings import.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as FocusedEditText, while the name inputs use TextInputEditText. The cast in bind
     * needs the layout to declare this class or a subclass for this id.
     */
    public final FocusedEditText emailInput;

    public final SelfValidatingTextInputLayout emailInputLayout;

    public final TextInputEditText firstNameInput;

    public final SelfValidatingTextInputLayout firstNameInputLayout;

    public final TextInputEditText lastNameInput;

    public final SelfValidatingTextInputLayout lastNameInputLayout;

    public final AppCompatTextView legalText;

    public final SCLoaderButton nextButton;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final AppCompatTextView title;

    /**
     * Arguments are positional and several share a type: three SelfValidatingTextInputLayout, two
     * AppCompatTextView and two TextInputEditText. Swapped arguments of the same type would still
     * compile, so bind passes them in field order.
     */
    private RegistrationStepsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, FocusedEditText emailInput,
            SelfValidatingTextInputLayout emailInputLayout, TextInputEditText firstNameInput,
            SelfValidatingTextInputLayout firstNameInputLayout, TextInputEditText lastNameInput,
            SelfValidatingTextInputLayout lastNameInputLayout, AppCompatTextView legalText,
            SCLoaderButton nextButton, androidx.constraintlayout.widget.ConstraintLayout container,
            AppCompatTextView title) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
        this.firstNameInput = firstNameInput;
        this.firstNameInputLayout = firstNameInputLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameInputLayout = lastNameInputLayout;
        this.legalText = legalText;
        this.nextButton = nextButton;
        this.container = container;
        this.title = title;
    }

    /**
     * Nine lookups run in field order, each overwriting id first, so the thrown message names the
     * view that failed. Example: if the email views are present but firstNameInput is absent, id
     * equals ViewIds.firstNameInput at the throw, and no later view is looked up.
     */
    public static RegistrationStepsBinding bind(View root) {
        int id = ViewIds.emailInput;
        FocusedEditText emailInput = (FocusedEditText) ViewBindings.findChildViewById(root, id);
        if (emailInput == null)
            throw missingId(id, root);

        id = ViewIds.emailInputLayout;
        SelfValidatingTextInputLayout emailInputLayout = (SelfValidatingTextInputLayout) ViewBindings.findChildViewById(root, id);
        if (emailInputLayout == null)
            throw missingId(id, root);

        id = ViewIds.firstNameInput;
        TextInputEditText firstNameInput = (TextInputEditText) ViewBindings.findChildViewById(root, id);
        if (firstNameInput == null)
            throw missingId(id, root);

        id = ViewIds.firstNameInputLayout;
        SelfValidatingTextInputLayout firstNameInputLayout = (SelfValidatingTextInputLayout) ViewBindings.findChildViewById(root, id);
        if (firstNameInputLayout == null)
            throw missingId(id, root);

        id = ViewIds.lastNameInput;
        TextInputEditText lastNameInput = (TextInputEditText) ViewBindings.findChildViewById(root, id);
        if (lastNameInput == null)
            throw missingId(id, root);

        id = ViewIds.lastNameInputLayout;
        SelfValidatingTextInputLayout lastNameInputLayout = (SelfValidatingTextInputLayout) ViewBindings.findChildViewById(root, id);
        if (lastNameInputLayout == null)
            throw missingId(id, root);

        id = ViewIds.legalText;
        AppCompatTextView legalText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (legalText == null)
            throw missingId(id, root);

        id = ViewIds.nextButton;
        SCLoaderButton nextButton = (SCLoaderButton) ViewBindings.findChildViewById(root, id);
        if (nextButton == null)
            throw missingId(id, root);

        // The root cast falls between nextButton and title. A root that is not a ConstraintLayout
        // fails with ClassCastException only after the first eight children were found, and before
        // title is checked.
        androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) root;

        id = ViewIds.title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (title == null)
            throw missingId(id, root);

        return new RegistrationStepsBinding((androidx.constraintlayout.widget.ConstraintLayout) root, emailInput, emailInputLayout,
                firstNameInput, firstNameInputLayout, lastNameInput, lastNameInputLayout, legalText, nextButton, container, title);
    }

    /**
     * parent supplies layout params only. The view joins parent through addView when
     * attachToParent is true, and bind runs on the inflated root either way.
     */
    public static RegistrationStepsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_steps_registration, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }
    
    public androidx.constraintlayout.widget.ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Built and returned for the caller to throw. getResourceName gives the id's
     * package:type/entry name and throws Resources.NotFoundException for an unknown id.
     */
    private static NullPointerException missingId(int id, View root) {
        String missingId = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

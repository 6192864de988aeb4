/*
 * Holds typed references to the rename layout's root, its FocusedEditText and its TextInputLayout,
 * each looked up by view ID. inflate creates the layout and passes the root to bind, which either
 * returns a complete binding or throws, naming the first view it could not find.
 */
package coverletter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.core.ui.utils.edit.FocusedEditText;

import app.resources9.LayoutResources;
import coverletterresources.ViewIds;
import viewutils.ViewFinder;

public final class RenameCoverLetterBinding {
    private final ConstraintLayout rootView;

    public final FocusedEditText renameInput;

    public final TextInputLayout renameLayout;

    private RenameCoverLetterBinding(ConstraintLayout rootView, FocusedEditText renameInput,
            TextInputLayout renameLayout) {
        this.rootView = rootView;
        this.renameInput = renameInput;
        this.renameLayout = renameLayout;
    }

    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    public static RenameCoverLetterBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflates with attach set to false so the returned view is the layout root and not the
        // parent; attachToParent then adds it by hand, which requires a non-null parent.
        View root = inflater.inflate(LayoutResources.fragment_cover_letter_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static RenameCoverLetterBinding bind(View rootView) {
        // id holds the ID currently being looked up, so the exception below names the missing
        // view: the input if the first lookup fails, the layout if the second does.
        int id = ViewIds.renameCoverLetterInput;


        FocusedEditText renameInput = (FocusedEditText) ViewFinder.findChildView(rootView, id);
        if (renameInput != null) {
            id = ViewIds.renameCoverLetterLayout;

            TextInputLayout renameLayout = (TextInputLayout) ViewFinder.findChildView(rootView, id);
            if (renameLayout != null) {
                // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                return new RenameCoverLetterBinding((ConstraintLayout) rootView, renameInput, renameLayout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

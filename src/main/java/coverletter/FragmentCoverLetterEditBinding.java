/*
 * Binds the cover letter edit layout. bind finds the character counter, the edit text and the
 * toolbar by id under a root LinearLayout, and inflate builds that layout before calling bind. The
 * included toolbar is wrapped in its own ToolbarBinding and exposed as toolbarBinding.
 */
package coverletter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stepstone.base.core.ui.utils.edit.FocusedEditText;

import app.resources9.LayoutResources;
import app.resources9.ViewIds;
import toolbar.ToolbarBinding;
import viewutils.ViewFinder;

public final class FragmentCoverLetterEditBinding {
    public final TextView characterCounterText;
    public final FocusedEditText coverLetterEditText;
    private final LinearLayout rootView;
    public final ToolbarBinding toolbarBinding;

    private FragmentCoverLetterEditBinding(LinearLayout rootView, TextView textView, FocusedEditText focusedEditText, ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.characterCounterText = textView;
        this.coverLetterEditText = focusedEditText;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * id is reassigned before each lookup, so the exception names the first view that is missing.
     * For example, if the counter is found but the edit text is not, the message carries the
     * resource name of editCoverLetterEditText. The root must be a LinearLayout, because the
     * constructor call casts it.
     */
    public static FragmentCoverLetterEditBinding bind(View rootView) {
        int id = ViewIds.editCoverLetterCharacterCounterTextView;
        TextView characterCounterText = (TextView) ViewFinder.findChildView(rootView, id);
        if (characterCounterText != null) {
            id = ViewIds.editCoverLetterEditText;
            FocusedEditText coverLetterEditText = (FocusedEditText) ViewFinder.findChildView(rootView, id);
            if (coverLetterEditText != null) {
                id = ViewIds.editCoverLetterToolbar;
                View toolbarView = ViewFinder.findChildView(rootView, id);
                if (toolbarView != null) {
                    return new FragmentCoverLetterEditBinding((LinearLayout) rootView, characterCounterText, coverLetterEditText, ToolbarBinding.bind(toolbarView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached and adds the root through addView only when attachToParent is true, so
     * parent must be non-null then.
     */
    public static FragmentCoverLetterEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.fragment_cover_letter_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * View binding for the e-mail field and main button. bind() looks both up under a given root and
 * either wraps them or fails with the missing view's resource name.
 */
package loginbinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the e-mail step's field and button (inside the check status component), looked up in the screen that holds it.
 */
public final class ContentBinding {
    public final TextInputLayout emailInput;

    public final MaterialButton mainButton;

    private ContentBinding(TextInputLayout emailInput, MaterialButton mainButton) {
        this.emailInput = emailInput;
        this.mainButton = mainButton;
    }

    /**
     * id always holds the id being looked up, so breaking out of the labelled block names the
     * absent view. For example, if emailInput is found but mainButton is missing, the exception
     * names mainButton.
     */
    public static ContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.emailInput;
            // findChildViewById searches only below rootView, so the root itself is never matched.
            TextInputLayout emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.mainButton;
            MaterialButton mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            return new ContentBinding(emailInput, mainButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

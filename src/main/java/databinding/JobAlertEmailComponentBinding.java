/*
 * Wraps the alert e-mail component's inflated layout so its title, switch, e-mail input layout,
 * edit text and terms text can be used as typed fields. inflate creates the layout and passes the
 * new root to bind, or a caller passes an existing root to bind directly. bind looks the five
 * views up in a fixed order. It throws on the first one missing, so a returned instance always has
 * every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.stepstone.feature.alerts.R;
import com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent.AlertEmailInputLayout;

/**
 * View binding of job_alert_email_component: the alert e-mail switch, the e-mail field and its terms.
 */
public final class JobAlertEmailComponentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to LinearLayout, so a different root type fails
     * with a ClassCastException.
     */
    private final LinearLayout rootView;

    public final TextView titleView;

    public final SwitchCompat alertEmailSwitch;

    /**
     * The project's own AlertEmailInputLayout type. The lookup gives back whatever view carries
     * the id, so a view of a different class fails at the assignment with a ClassCastException,
     * not as a missing view.
     */
    public final AlertEmailInputLayout alertEmailLayout;

    /**
     * The edit text is kept separate from the layout that wraps it, so callers can read and change
     * the text without going through the layout.
     */
    public final TextInputEditText emailInput;

    public final TextView alertEmailTerms;

    private JobAlertEmailComponentBinding(LinearLayout rootView, TextView titleView, SwitchCompat alertEmailSwitch,
            AlertEmailInputLayout alertEmailLayout, TextInputEditText emailInput, TextView alertEmailTerms) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.alertEmailSwitch = alertEmailSwitch;
        this.alertEmailLayout = alertEmailLayout;
        this.emailInput = emailInput;
        this.alertEmailTerms = alertEmailTerms;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static JobAlertEmailComponentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so the parent only supplies layout parameters. With
        // attachToParent true and a null parent, addView fails.
        View root = inflater.inflate(R.layout.job_alert_email_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JobAlertEmailComponentBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so leaving the block early keeps the id of the first missing
        // view. For example, if alert_email_layout is absent, email_input and alert_email_terms
        // are never searched, and the message names alert_email_layout.
        missingId: {
            // The search covers the root's children and their descendants, not the root itself.
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.alert_email_switch;
            SwitchCompat alertEmailSwitch = ViewBindings.findChildViewById(rootView, id);
            if (alertEmailSwitch == null) {
                break missingId;
            }

            id = R.id.alert_email_layout;
            AlertEmailInputLayout alertEmailLayout = ViewBindings.findChildViewById(rootView, id);
            if (alertEmailLayout == null) {
                break missingId;
            }

            id = R.id.email_input;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.alert_email_terms;
            TextView alertEmailTerms = ViewBindings.findChildViewById(rootView, id);
            if (alertEmailTerms == null) {
                break missingId;
            }

            // This point is reached only when all five lookups succeeded, which is why every field
            // can be treated as non-null.
            return new JobAlertEmailComponentBinding((LinearLayout) rootView, titleView, alertEmailSwitch,
                    alertEmailLayout, emailInput, alertEmailTerms);
        }
        // The numeric id becomes a name of the form package:id/name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

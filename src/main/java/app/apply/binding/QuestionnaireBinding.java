/*
 * Binds a questionnaire view by finding three children under a given root: an instruction text, a
 * LinearLayout form container, and a NestedScrollView. The root stays a plain View and only bind
 * is offered, so this works on a view tree that already exists. Each ID is tried in order, and the
 * first one not found ends the call with an exception naming it.
 */
package app.apply.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.resources12.ViewIds;

/**
 * The field names differ from the IDs they come from. For example, instructionText is found
 * through complete_instruction.
 */
public final class QuestionnaireBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final NestedScrollView formScrollView;

  private QuestionnaireBinding(@NonNull View rootView, @NonNull TextView instructionText,
      @NonNull LinearLayout formContainer, @NonNull NestedScrollView formScrollView) {
    this.rootView = rootView;
    this.instructionText = instructionText;
    this.formContainer = formContainer;
    this.formScrollView = formScrollView;
  }

  /**
   * No cast is made, so the root may be any View type; only the three typed children are required.
   */
  @NonNull
  public static QuestionnaireBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A missing child breaks out with id on its ID. For example, if the scroll view is absent but
    // the text and container exist, the message names questionnaire_form_scroll_view.
    missingId: {
      id = ViewIds.complete_instruction;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = ViewIds.questionnaire_form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = ViewIds.questionnaire_form_scroll_view;
      NestedScrollView formScrollView = ViewBindings.findChildViewById(rootView, id);
      if (formScrollView == null) {
        break missingId;
      }

      return new QuestionnaireBinding(rootView, instructionText, formContainer, formScrollView);
    }
    // Reached only through break; builds the message from the missing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

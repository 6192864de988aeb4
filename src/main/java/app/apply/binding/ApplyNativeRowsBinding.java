/*
 * Binds six ApplyNativeRow views found by ID under a given root. The root is kept as a plain View
 * and is never cast, so any view type works as long as the six rows sit below it. Only bind is
 * offered, so the view tree must already exist when this is called. The class has no inflate
 * method and no public accessor for the root.
 */
package app.apply.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyNativeRow;

import app.resources12.ViewIds;

/**
 * Holds the six rows as public final fields. All of them are guaranteed non-null because the
 * constructor is private and called only after every lookup succeeds.
 */
public final class ApplyNativeRowsBinding {
  /**
   * Stored as received; unlike the screen bindings, it is not cast to FrameLayout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ApplyNativeRow coverLetterGeneratorRow;

  @NonNull
  public final ApplyNativeRow coverLetterRow;

  @NonNull
  public final ApplyNativeRow cvRow;

  @NonNull
  public final ApplyNativeRow otherDocumentsRow;

  @NonNull
  public final ApplyNativeRow personalInfoRow;

  @NonNull
  public final ApplyNativeRow profileDetailsRow;

  private ApplyNativeRowsBinding(@NonNull View rootView,
      @NonNull ApplyNativeRow coverLetterGeneratorRow, @NonNull ApplyNativeRow coverLetterRow,
      @NonNull ApplyNativeRow cvRow, @NonNull ApplyNativeRow otherDocumentsRow,
      @NonNull ApplyNativeRow personalInfoRow, @NonNull ApplyNativeRow profileDetailsRow) {
    this.rootView = rootView;
    this.coverLetterGeneratorRow = coverLetterGeneratorRow;
    this.coverLetterRow = coverLetterRow;
    this.cvRow = cvRow;
    this.otherDocumentsRow = otherDocumentsRow;
    this.personalInfoRow = personalInfoRow;
    this.profileDetailsRow = profileDetailsRow;
  }

  /**
   * All six rows share the type ApplyNativeRow and differ only by ID. A layout that reuses one of
   * these IDs on another view type will fail at the typed assignment.
   */
  @NonNull
  public static ApplyNativeRowsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A missing row breaks out with id left on that row's ID. For example, if cvRow is the first
    // absent row, the message reports the cvRow resource name.
    missingId: {
      id = ViewIds.coverLetterGeneratorRow;
      ApplyNativeRow coverLetterGeneratorRow = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterGeneratorRow == null) {
        break missingId;
      }

      id = ViewIds.coverLetterRow;
      ApplyNativeRow coverLetterRow = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterRow == null) {
        break missingId;
      }

      id = ViewIds.cvRow;
      ApplyNativeRow cvRow = ViewBindings.findChildViewById(rootView, id);
      if (cvRow == null) {
        break missingId;
      }

      id = ViewIds.otherDocumentsRow;
      ApplyNativeRow otherDocumentsRow = ViewBindings.findChildViewById(rootView, id);
      if (otherDocumentsRow == null) {
        break missingId;
      }

      id = ViewIds.personalInfoRow;
      ApplyNativeRow personalInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoRow == null) {
        break missingId;
      }

      id = ViewIds.profileDetailsRow;
      ApplyNativeRow profileDetailsRow = ViewBindings.findChildViewById(rootView, id);
      if (profileDetailsRow == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ApplyNativeRowsBinding(rootView, coverLetterGeneratorRow, coverLetterRow, cvRow,
          otherDocumentsRow, personalInfoRow, profileDetailsRow);
    }
    // Converts the failing numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

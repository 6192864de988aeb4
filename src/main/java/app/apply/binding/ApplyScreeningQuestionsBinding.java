/*
 * Binds the screening-questions screen. Its views match the native screen's, minus the overlay: a
 * bottom sheet, a header, the coordinator, the apply button and its container, and the
 * loader-style sending button. inflate creates the tree from its layout and calls bind. bind
 * resolves each ID in a fixed order, uses the root itself as the outside view, and either returns
 * an immutable holder or throws for the first view it cannot find.
 */
package app.apply.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader;

import app.resources12.Layouts;
import app.resources12.ViewIds;

/**
 * Construction goes only through bind, so all seven public references are present once an instance
 * exists.
 */
public final class ApplyScreeningQuestionsBinding {
  /**
   * The same instance as applyOutsideBottomSheetView; both come from the root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ApplyBottomSheetComponent applyBottomSheetView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final FrameLayout applyButtonLayout;

  @NonNull
  public final SCLoaderButton applyButtonSendingVariant;

  @NonNull
  public final CoordinatorLayout applyFragmentParentLayout;

  @NonNull
  public final FrameLayout applyOutsideBottomSheetView;

  @NonNull
  public final ApplyHeader header;

  private ApplyScreeningQuestionsBinding(@NonNull FrameLayout rootView,
      @NonNull ApplyBottomSheetComponent applyBottomSheetView,
      @NonNull MaterialButton applyButton, @NonNull FrameLayout applyButtonLayout,
      @NonNull SCLoaderButton applyButtonSendingVariant, @NonNull CoordinatorLayout applyFragmentParentLayout,
      @NonNull FrameLayout applyOutsideBottomSheetView, @NonNull ApplyHeader header) {
    this.rootView = rootView;
    this.applyBottomSheetView = applyBottomSheetView;
    this.applyButton = applyButton;
    this.applyButtonLayout = applyButtonLayout;
    this.applyButtonSendingVariant = applyButtonSendingVariant;
    this.applyFragmentParentLayout = applyFragmentParentLayout;
    this.applyOutsideBottomSheetView = applyOutsideBottomSheetView;
    this.header = header;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated against parent without attaching, then added only if attachToParent is
   * true. A true flag with no parent fails on addView.
   */
  @NonNull
  public static ApplyScreeningQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.apply_screening_questions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyScreeningQuestionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The order of checks sets the reported ID. For example, with both applyButtonSendingVariant
    // and header missing, the message names applyButtonSendingVariant.
    missingId: {
      id = ViewIds.applyBottomSheetView;
      ApplyBottomSheetComponent applyBottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (applyBottomSheetView == null) {
        break missingId;
      }

      id = ViewIds.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = ViewIds.applyButtonLayout;
      FrameLayout applyButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonLayout == null) {
        break missingId;
      }

      // Both applyButton and this loader button must exist; either one missing makes bind throw.
      id = ViewIds.applyButtonSendingVariant;
      SCLoaderButton applyButtonSendingVariant = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonSendingVariant == null) {
        break missingId;
      }

      id = ViewIds.applyFragmentParentLayout;
      CoordinatorLayout applyFragmentParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyFragmentParentLayout == null) {
        break missingId;
      }

      // The root fills this role by cast, not by lookup. A non-FrameLayout root fails here with
      // ClassCastException.
      FrameLayout applyOutsideBottomSheetView = (FrameLayout) rootView;

      id = ViewIds.header;
      ApplyHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. That cast cannot fail, because the
      // earlier cast already succeeded.
      return new ApplyScreeningQuestionsBinding((FrameLayout) rootView, applyBottomSheetView,
          applyButton, applyButtonLayout, applyButtonSendingVariant, applyFragmentParentLayout, applyOutsideBottomSheetView, header);
    }
    // Maps the unresolved ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

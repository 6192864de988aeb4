/*
 * Binds the preparing-state screen, which needs only four children: a bottom sheet, the apply
 * button, its container, and a coordinator. There is no header or outside view. inflate builds the
 * tree from its layout and passes it to bind. bind checks the four IDs in order, then wraps them
 * with the root in an immutable holder, or throws, naming the first missing ID.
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
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent;

import app.resources12.Layouts;
import app.resources12.ViewIds;

/**
 * Holds one fewer group of views than the other apply screens; it has no header, no
 * applyOutsideBottomSheetView, and no second button.
 */
public final class ApplyPreparingStateBinding {
  /**
   * Exposed through getRoot and typed FrameLayout because bind casts the root during construction.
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
  public final CoordinatorLayout applyFragmentParentLayout;

  private ApplyPreparingStateBinding(@NonNull FrameLayout rootView,
      @NonNull ApplyBottomSheetComponent applyBottomSheetView,
      @NonNull MaterialButton applyButton, @NonNull FrameLayout applyButtonLayout,
      @NonNull CoordinatorLayout applyFragmentParentLayout) {
    this.rootView = rootView;
    this.applyBottomSheetView = applyBottomSheetView;
    this.applyButton = applyButton;
    this.applyButtonLayout = applyButtonLayout;
    this.applyFragmentParentLayout = applyFragmentParentLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is false, parent is used only to derive layout params. When true, the root
   * is added through addView, which needs a non-null parent.
   */
  @NonNull
  public static ApplyPreparingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.apply_preparing_state_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyPreparingStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id always ends up holding the first ID whose lookup returned null, and that ID goes into the
    // error message.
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

      id = ViewIds.applyFragmentParentLayout;
      CoordinatorLayout applyFragmentParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (applyFragmentParentLayout == null) {
        break missingId;
      }

      // Unlike the sibling bindings, the root is cast only here, after every lookup. A
      // non-FrameLayout root therefore throws ClassCastException only once all four children have
      // been found.
      return new ApplyPreparingStateBinding((FrameLayout) rootView, applyBottomSheetView,
          applyButton, applyButtonLayout, applyFragmentParentLayout);
    }
    // Only reached by break; the resource name of the failed ID becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the web-view apply screen to typed references: a bottom sheet, a header, the coordinator,
 * the apply button and its container, and the root doubling as the outside view. inflate builds
 * the tree from the web-view layout and hands it to bind. bind checks five IDs in order, casts the
 * root once, and returns an immutable holder or throws naming the first missing ID.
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
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader;

import app.resources12.Layouts;
import app.resources12.ViewIds;

/**
 * Carries the same views as the error screen's binding without the tick icon, and only bind can
 * create it.
 */
public final class ApplyWebViewBinding {
  /**
   * Also published as applyOutsideBottomSheetView, because bind assigns the root to both.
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

  @NonNull
  public final FrameLayout applyOutsideBottomSheetView;

  @NonNull
  public final ApplyHeader header;

  private ApplyWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ApplyBottomSheetComponent applyBottomSheetView,
      @NonNull MaterialButton applyButton, @NonNull FrameLayout applyButtonLayout,
      @NonNull CoordinatorLayout applyFragmentParentLayout, @NonNull FrameLayout applyOutsideBottomSheetView,
      @NonNull ApplyHeader header) {
    this.rootView = rootView;
    this.applyBottomSheetView = applyBottomSheetView;
    this.applyButton = applyButton;
    this.applyButtonLayout = applyButtonLayout;
    this.applyFragmentParentLayout = applyFragmentParentLayout;
    this.applyOutsideBottomSheetView = applyOutsideBottomSheetView;
    this.header = header;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params even when not attached. Attaching happens only through addView
   * and only when attachToParent is true.
   */
  @NonNull
  public static ApplyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.apply_web_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyWebViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup leaves id on the missing view's ID and jumps past the return to the error
    // path.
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

      // No lookup is used here: the root is reused and must be a FrameLayout, or a
      // ClassCastException is raised.
      FrameLayout applyOutsideBottomSheetView = (FrameLayout) rootView;

      id = ViewIds.header;
      ApplyHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point, so the holder is complete.
      return new ApplyWebViewBinding((FrameLayout) rootView, applyBottomSheetView, applyButton,
          applyButtonLayout, applyFragmentParentLayout, applyOutsideBottomSheetView, header);
    }
    // Turns the failing ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

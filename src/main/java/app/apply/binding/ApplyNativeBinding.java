/*
 * Binds the native apply screen layout. It has the largest set of references here: an overlay
 * view, a bottom sheet, a header, the coordinator, the apply button and its container, and a
 * second, loader-style button. inflate builds the tree from the native layout and hands it to
 * bind. bind checks nine views, eight by ID plus the root by cast, and returns one immutable
 * holder or throws. The holder has no state beyond these final references, so it can be kept for
 * as long as the inflated view lives.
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
 * Instances come only from bind, so every public field is non-null once callers receive the
 * object.
 */
public final class ApplyNativeBinding {
  /**
   * The same object as applyOutsideBottomSheetView, because bind casts the root into both roles.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View applyBottomSheetOverlayView;

  @NonNull
  public final ApplyBottomSheetComponent applyBottomSheetView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final FrameLayout applyButtonLayout;

  /**
   * Bound alongside applyButton; both buttons must be present for bind to succeed.
   */
  @NonNull
  public final SCLoaderButton applyButtonSendingVariant;

  @NonNull
  public final CoordinatorLayout applyFragmentParentLayout;

  @NonNull
  public final FrameLayout applyOutsideBottomSheetView;

  @NonNull
  public final ApplyHeader header;

  private ApplyNativeBinding(@NonNull FrameLayout rootView, @NonNull View applyBottomSheetOverlayView,
      @NonNull ApplyBottomSheetComponent applyBottomSheetView,
      @NonNull MaterialButton applyButton, @NonNull FrameLayout applyButtonLayout,
      @NonNull SCLoaderButton applyButtonSendingVariant, @NonNull CoordinatorLayout applyFragmentParentLayout,
      @NonNull FrameLayout applyOutsideBottomSheetView, @NonNull ApplyHeader header) {
    this.rootView = rootView;
    this.applyBottomSheetOverlayView = applyBottomSheetOverlayView;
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
   * Inflates detached and attaches manually only when asked. This makes bind always receive the
   * layout's root rather than parent.
   */
  @NonNull
  public static ApplyNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.apply_native_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyNativeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The overlay is checked first. If the overlay and any later view are both absent, the error
    // names the overlay's ID.
    missingId: {
      id = ViewIds.applyBottomSheetOverlayView;
      View applyBottomSheetOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (applyBottomSheetOverlayView == null) {
        break missingId;
      }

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

      // Missing this loader button alone is enough to make bind throw, even if every other view is
      // present.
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

      // Taken from the root by cast, with no ID lookup. A root of another type fails here with
      // ClassCastException rather than the missing-view error.
      FrameLayout applyOutsideBottomSheetView = (FrameLayout) rootView;

      id = ViewIds.header;
      ApplyHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Only reached after all lookups succeed; rootView is cast again for the private root field.
      return new ApplyNativeBinding((FrameLayout) rootView, applyBottomSheetOverlayView, applyBottomSheetView,
          applyButton, applyButtonLayout, applyButtonSendingVariant, applyFragmentParentLayout, applyOutsideBottomSheetView, header);
    }
    // id holds the last ID tried, which is the one that was not found, and it is rendered as a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

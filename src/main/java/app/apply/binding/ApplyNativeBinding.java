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
 * Binding for apply_native_fragment; unlike the other apply screens it also requires an overlay
 * view and a sending-state loader button.
 */
public final class ApplyNativeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ApplyBottomSheetComponent bottomSheetComponent;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final FrameLayout applyButtonLayout;

  @NonNull
  public final SCLoaderButton sendingButton;

  @NonNull
  public final CoordinatorLayout fragmentParentLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ApplyHeader header;

  private ApplyNativeBinding(@NonNull FrameLayout rootView, @NonNull View overlayView,
      @NonNull ApplyBottomSheetComponent bottomSheetComponent,
      @NonNull MaterialButton applyButton, @NonNull FrameLayout applyButtonLayout,
      @NonNull SCLoaderButton sendingButton, @NonNull CoordinatorLayout fragmentParentLayout,
      @NonNull FrameLayout contentFrame, @NonNull ApplyHeader header) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.bottomSheetComponent = bottomSheetComponent;
    this.applyButton = applyButton;
    this.applyButtonLayout = applyButtonLayout;
    this.sendingButton = sendingButton;
    this.fragmentParentLayout = fragmentParentLayout;
    this.contentFrame = contentFrame;
    this.header = header;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached manually so that bind sees the finished tree either way;
    // a null parent with attachToParent true throws.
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
    // The overlay is checked first, so a layout missing both overlay and bottom sheet reports the
    // overlay.
    missingId: {
      id = ViewIds.applyBottomSheetOverlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = ViewIds.applyBottomSheetView;
      ApplyBottomSheetComponent bottomSheetComponent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetComponent == null) {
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

      // The sending variant is a separate view from applyButton; both must be present.
      id = ViewIds.applyButtonSendingVariant;
      SCLoaderButton sendingButton = ViewBindings.findChildViewById(rootView, id);
      if (sendingButton == null) {
        break missingId;
      }

      id = ViewIds.applyFragmentParentLayout;
      CoordinatorLayout fragmentParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParentLayout == null) {
        break missingId;
      }

      // The root doubles as the content frame, so the root must be a FrameLayout or the cast
      // throws.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = ViewIds.header;
      ApplyHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new ApplyNativeBinding((FrameLayout) rootView, overlayView, bottomSheetComponent,
          applyButton, applyButtonLayout, sendingButton, fragmentParentLayout, contentFrame, header);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

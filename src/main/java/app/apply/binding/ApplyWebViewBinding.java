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
 * Binding for apply_web_view_fragment; same required views as the error variant without the tick
 * icon.
 */
public final class ApplyWebViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ApplyBottomSheetComponent bottomSheetComponent;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final FrameLayout applyButtonLayout;

  @NonNull
  public final CoordinatorLayout fragmentParentLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ApplyHeader header;

  private ApplyWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ApplyBottomSheetComponent bottomSheetComponent,
      @NonNull MaterialButton applyButton, @NonNull FrameLayout applyButtonLayout,
      @NonNull CoordinatorLayout fragmentParentLayout, @NonNull FrameLayout contentFrame,
      @NonNull ApplyHeader header) {
    this.rootView = rootView;
    this.bottomSheetComponent = bottomSheetComponent;
    this.applyButton = applyButton;
    this.applyButtonLayout = applyButtonLayout;
    this.fragmentParentLayout = fragmentParentLayout;
    this.contentFrame = contentFrame;
    this.header = header;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and then added by hand, so a null parent is fine only
    // when not attaching.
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
    // Lookups stop at the first missing view; later ones are not checked or reported.
    missingId: {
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

      id = ViewIds.applyFragmentParentLayout;
      CoordinatorLayout fragmentParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParentLayout == null) {
        break missingId;
      }

      // The content frame is the root itself and is cast without an ID lookup, throwing
      // ClassCastException on another root type.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = ViewIds.header;
      ApplyHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new ApplyWebViewBinding((FrameLayout) rootView, bottomSheetComponent, applyButton,
          applyButtonLayout, fragmentParentLayout, contentFrame, header);
    }
    // Reached only via break, so id always refers to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

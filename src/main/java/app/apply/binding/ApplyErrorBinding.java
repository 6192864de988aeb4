/*
 * Wraps the apply error screen layout in typed, non-null references: the root FrameLayout, a
 * coordinator, the bottom sheet, a header, the apply button and its container, and a tick icon.
 * inflate builds the view tree from the layout resource and passes it to bind. bind looks up each
 * child by ID once, then either returns an immutable holder or throws an exception that names the
 * first absent view.
 */
package app.apply.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent;
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyHeader;

import app.resources12.Layouts;
import app.resources12.ViewIds;

/**
 * Only bind can create an instance, so every field is set and non-null for the life of the object.
 */
public final class ApplyErrorBinding {
  /**
   * The root that was inflated or passed in; applyOutsideBottomSheetView holds this same object.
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

  /**
   * Not looked up by ID. bind assigns the root itself here, so this field and getRoot return one
   * instance.
   */
  @NonNull
  public final FrameLayout applyOutsideBottomSheetView;

  @NonNull
  public final ApplyHeader header;

  @NonNull
  public final AppCompatImageView tickIcon;

  private ApplyErrorBinding(@NonNull FrameLayout rootView,
      @NonNull ApplyBottomSheetComponent applyBottomSheetView,
      @NonNull MaterialButton applyButton, @NonNull FrameLayout applyButtonLayout,
      @NonNull CoordinatorLayout applyFragmentParentLayout, @NonNull FrameLayout applyOutsideBottomSheetView,
      @NonNull ApplyHeader header, @NonNull AppCompatImageView tickIcon) {
    this.rootView = rootView;
    this.applyBottomSheetView = applyBottomSheetView;
    this.applyButton = applyButton;
    this.applyButtonLayout = applyButtonLayout;
    this.applyFragmentParentLayout = applyFragmentParentLayout;
    this.applyOutsideBottomSheetView = applyOutsideBottomSheetView;
    this.header = header;
    this.tickIcon = tickIcon;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent is still passed to the inflater so the root gets layout params generated from it. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ApplyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so it returns the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(Layouts.apply_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block while id still holds the ID that was
    // not found. That skips the return and falls through to the error path.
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

      // The root is bound by a direct cast rather than an ID lookup. A root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout applyOutsideBottomSheetView = (FrameLayout) rootView;

      id = ViewIds.header;
      ApplyHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIds.sc_bottom_sheet_native_apply_row_tick_icon;
      AppCompatImageView tickIcon = ViewBindings.findChildViewById(rootView, id);
      if (tickIcon == null) {
        break missingId;
      }

      return new ApplyErrorBinding((FrameLayout) rootView, applyBottomSheetView, applyButton,
          applyButtonLayout, applyFragmentParentLayout, applyOutsideBottomSheetView, header, tickIcon);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null references to the views of the apply loading screen. It matches the error
 * screen's set, except that a MaterialProgressBar loader takes the place of a tick icon. inflate
 * creates the tree from the loading layout and delegates to bind. bind resolves the children in a
 * fixed order, fails fast on the first absent ID, and otherwise builds an immutable holder whose
 * public fields callers use directly.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.resources12.Layouts;
import app.resources12.ViewIds;

/**
 * Only the static bind can construct an instance, which guarantees that all eight references are
 * populated.
 */
public final class ApplyLoadingBinding {
  /**
   * The root view. It is also published as applyOutsideBottomSheetView, so the two refer to the
   * same FrameLayout.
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

  @NonNull
  public final MaterialProgressBar loader;

  private ApplyLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ApplyBottomSheetComponent applyBottomSheetView,
      @NonNull MaterialButton applyButton, @NonNull FrameLayout applyButtonLayout,
      @NonNull CoordinatorLayout applyFragmentParentLayout, @NonNull FrameLayout applyOutsideBottomSheetView,
      @NonNull ApplyHeader header, @NonNull MaterialProgressBar loader) {
    this.rootView = rootView;
    this.applyBottomSheetView = applyBottomSheetView;
    this.applyButton = applyButton;
    this.applyButtonLayout = applyButtonLayout;
    this.applyFragmentParentLayout = applyFragmentParentLayout;
    this.applyOutsideBottomSheetView = applyOutsideBottomSheetView;
    this.header = header;
    this.loader = loader;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated against parent but detached, then added only when attachToParent is
   * true. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static ApplyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layouts.apply_loading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The lookup order decides which ID is reported. For example, if both applyButton and loader
    // are missing, the message names applyButton because it is checked earlier.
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

      // The root is cast here, between lookups, instead of being searched for. A non-FrameLayout
      // root throws ClassCastException before header is checked.
      FrameLayout applyOutsideBottomSheetView = (FrameLayout) rootView;

      id = ViewIds.header;
      ApplyHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The only lookup that differs from the error-screen binding. It requires a progress bar
      // with this ID somewhere below the root.
      id = ViewIds.loader;
      MaterialProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new ApplyLoadingBinding((FrameLayout) rootView, applyBottomSheetView, applyButton,
          applyButtonLayout, applyFragmentParentLayout, applyOutsideBottomSheetView, header, loader);
    }
    // Builds the message from the resource name of whichever ID broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated layout whose root is a ConstraintLayout holding a FrameLayout, and gives
 * typed access to both. inflate builds the tree and hands it to bind, which looks up the child by
 * id and throws if it is absent, so a returned binding always holds non-null views.
 */
package app.firstvisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources21.LayoutIds;
import app.resources21.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentRegistrationBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout rootContainer;

  public final FrameLayout registrationContainer;

  private FragmentRegistrationBinding(ConstraintLayout rootView,
      ConstraintLayout rootContainer, FrameLayout registrationContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.registrationContainer = registrationContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRegistrationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned root is the layout's own root
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRegistrationBinding bind(View rootView) {
    // The root doubles as rootContainer; a root of any other type fails here with
    // ClassCastException.
    ConstraintLayout rootContainer = (ConstraintLayout) rootView;

    int id;
    // A break out of this block is the only way to reach the throw, and id then holds the view
    // that was missing.
    missingId: {
      id = ViewIds.registrationContainer;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      FrameLayout registrationContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (registrationContainer == null) {
        break missingId;
      }

      return new FragmentRegistrationBinding((ConstraintLayout) rootView, rootContainer,
          registrationContainer);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

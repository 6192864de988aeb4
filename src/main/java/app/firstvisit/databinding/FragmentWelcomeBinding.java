/*
 * Gives typed access to eight views inside the ScrollView root of one layout. inflate creates the
 * tree without attaching it and passes it to bind. bind looks each view up by id in a fixed order
 * and builds the binding only when all eight are found. The first lookup that returns null stops
 * the search and produces a NullPointerException naming that id, so a returned binding never holds
 * a null view field.
 */
package app.firstvisit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.core.assistedlogin.presentation.logincomponent.LoginSectionComponent;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.InfoSectionComponent;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.ListingCounterComponent;
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.LoginValuePropositionComponent;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import app.resources21.LayoutIds;
import app.resources21.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class FragmentWelcomeBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  private final ScrollView rootView;

  public final ImageView brandLogo;

  public final ConstraintLayout welcomeFragmentContainer;

  public final InfoSectionComponent infoSection;

  public final ListingCounterComponent listingCounterLoggedIn;

  public final LoginSectionComponent loginSection;

  public final MaterialProgressBar progressBar;

  public final LoginValuePropositionComponent valueProposition;

  public final MaterialButton continueButton;

  private FragmentWelcomeBinding(ScrollView rootView, ImageView brandLogo,
      ConstraintLayout welcomeFragmentContainer,
      InfoSectionComponent infoSection,
      ListingCounterComponent listingCounterLoggedIn,
      LoginSectionComponent loginSection, MaterialProgressBar progressBar,
      LoginValuePropositionComponent valueProposition,
      MaterialButton continueButton) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.welcomeFragmentContainer = welcomeFragmentContainer;
    this.infoSection = infoSection;
    this.listingCounterLoggedIn = listingCounterLoggedIn;
    this.loginSection = loginSection;
    this.progressBar = progressBar;
    this.valueProposition = valueProposition;
    this.continueButton = continueButton;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentWelcomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the result as the layout's root; attaching is done by hand
    // below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWelcomeBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just tried. For example, if
    // brandLogo is found but the next lookup fails, the message names firstVisitWelcomeFragment.
    missingId: {
      id = ViewIds.brandLogo;
      ImageView brandLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      // Field and id names differ: welcomeFragmentContainer is filled from the
      // firstVisitWelcomeFragment id.
      id = ViewIds.firstVisitWelcomeFragment;
      ConstraintLayout welcomeFragmentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (welcomeFragmentContainer == null) {
        break missingId;
      }

      id = ViewIds.listingCounter;
      InfoSectionComponent infoSection = (InfoSectionComponent) ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }

      id = ViewIds.listingCounterLoggedIn;
      ListingCounterComponent listingCounterLoggedIn = (ListingCounterComponent) ViewBindings.findChildViewById(rootView, id);
      if (listingCounterLoggedIn == null) {
        break missingId;
      }

      id = ViewIds.loginSection;
      LoginSectionComponent loginSection = (LoginSectionComponent) ViewBindings.findChildViewById(rootView, id);
      if (loginSection == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      MaterialProgressBar progressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.valueProposition;
      LoginValuePropositionComponent valueProposition = (LoginValuePropositionComponent) ViewBindings.findChildViewById(rootView, id);
      if (valueProposition == null) {
        break missingId;
      }

      // continueButton is found under welcomeContinueButton, so renaming that id means editing
      // this lookup.
      id = ViewIds.welcomeContinueButton;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The root itself is cast to ScrollView; any other root type throws ClassCastException.
      return new FragmentWelcomeBinding((ScrollView) rootView, brandLogo, welcomeFragmentContainer,
          infoSection, listingCounterLoggedIn, loginSection, progressBar, valueProposition,
          continueButton);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

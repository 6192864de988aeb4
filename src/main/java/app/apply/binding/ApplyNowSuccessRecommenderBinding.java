/*
 * Gives typed, ready-made references to the views of one layout so callers need no lookups of
 * their own. inflate builds the layout without attaching it, adds the root to the parent only when
 * asked, and passes that root to bind. bind checks each required child in a fixed order and builds
 * the object only if all are present; otherwise it throws, naming the first absent id. The root
 * must be a FrameLayout, and it is stored twice, as the private rootView and as containerLayout.
 * Every field is final and set once in the private constructor, so a binding never changes after
 * bind returns.
 */
package app.apply.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources12.Layouts;
import app.resources12.ViewIds;
import com.stepstone.base.common.view.recyclerview.SCRecyclerView;

public final class ApplyNowSuccessRecommenderBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRightIcon;

  @NonNull
  public final AppCompatImageView bellIcon;

  @NonNull
  public final ConstraintLayout alertSuggestionLayout;

  @NonNull
  public final ConstraintLayout recommendationsLayout;

  /**
   * Holds the root itself, the same object getRoot returns, not a child found by id; bind fills
   * this field and rootView from the same rootView argument.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView applicationSuccessIcon;

  @NonNull
  public final SCRecyclerView recommenderRecyclerView;

  @NonNull
  public final TextView appliedPositionText;

  @NonNull
  public final TextView confirmationEmailText;

  @NonNull
  public final TextView ourRecommendationsText;

  @NonNull
  public final TextView screenTitleText;

  @NonNull
  public final TextView weRecommendText;

  @NonNull
  public final TextView suggestionWhatText;

  @NonNull
  public final TextView suggestionWhereText;

  @NonNull
  public final View separatorView;

  /**
   * Private so every instance passes through bind, which has already rejected each null view
   * before calling this.
   */
  private ApplyNowSuccessRecommenderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView arrowRightIcon, @NonNull AppCompatImageView bellIcon,
      @NonNull ConstraintLayout alertSuggestionLayout, @NonNull ConstraintLayout recommendationsLayout,
      @NonNull FrameLayout containerLayout, @NonNull ImageView applicationSuccessIcon,
      @NonNull SCRecyclerView recommenderRecyclerView, @NonNull TextView appliedPositionText,
      @NonNull TextView confirmationEmailText, @NonNull TextView ourRecommendationsText,
      @NonNull TextView screenTitleText, @NonNull TextView weRecommendText,
      @NonNull TextView suggestionWhatText, @NonNull TextView suggestionWhereText,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.arrowRightIcon = arrowRightIcon;
    this.bellIcon = bellIcon;
    this.alertSuggestionLayout = alertSuggestionLayout;
    this.recommendationsLayout = recommendationsLayout;
    this.containerLayout = containerLayout;
    this.applicationSuccessIcon = applicationSuccessIcon;
    this.recommenderRecyclerView = recommenderRecyclerView;
    this.appliedPositionText = appliedPositionText;
    this.confirmationEmailText = confirmationEmailText;
    this.ourRecommendationsText = ourRecommendationsText;
    this.screenTitleText = screenTitleText;
    this.weRecommendText = weRecommendText;
    this.suggestionWhatText = suggestionWhatText;
    this.suggestionWhereText = suggestionWhereText;
    this.separatorView = separatorView;
  }

  /**
   * Returns the FrameLayout given to bind, which is the layout's top view; when inflate adds the
   * layout to a parent, this is still the added view, not the parent.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyNowSuccessRecommenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the call returns the layout root itself; with true it would
    // return parent, and bind would then search and cast the wrong view. parent is still passed so
    // the root gets layout params generated from it.
    View root = inflater.inflate(Layouts.fragment_apply_now_success_recommender, parent, false);
    // parent is nullable, but attachToParent true needs a non-null parent, since addView is called
    // on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyNowSuccessRecommenderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // The success path returns from inside this block; a null lookup breaks out of it, leaving id
    // set to the absent view's id for the error code after the block.
    missingId: {
      id = ViewIds.arrowRightIcon;
      // findChildViewById returns null when no view under rootView has the id; its generic result
      // is cast to the declared type, so a view of another class with that id throws
      // ClassCastException here instead of reaching the missing-view message.
      AppCompatImageView arrowRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightIcon == null) {
        break missingId;
      }

      id = ViewIds.bellIcon;
      AppCompatImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = ViewIds.cl_alert_suggestion;
      ConstraintLayout alertSuggestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertSuggestionLayout == null) {
        break missingId;
      }

      id = ViewIds.cl_recommendations;
      ConstraintLayout recommendationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsLayout == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a rootView that is not a FrameLayout throws
      // ClassCastException at this point, but only after the four lookups above have found their
      // views; if one of those is absent, the missing-view error comes first.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = ViewIds.iv_application_success;
      ImageView applicationSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (applicationSuccessIcon == null) {
        break missingId;
      }

      id = ViewIds.sc_fragment_apply_now_recommender_recycler_view;
      SCRecyclerView recommenderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommenderRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_application_success_applied_position;
      TextView appliedPositionText = ViewBindings.findChildViewById(rootView, id);
      if (appliedPositionText == null) {
        break missingId;
      }

      id = ViewIds.tv_application_success_confirmation_email;
      TextView confirmationEmailText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationEmailText == null) {
        break missingId;
      }

      id = ViewIds.tv_application_success_our_recommendations;
      TextView ourRecommendationsText = ViewBindings.findChildViewById(rootView, id);
      if (ourRecommendationsText == null) {
        break missingId;
      }

      id = ViewIds.tv_application_success_screen_title;
      TextView screenTitleText = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleText == null) {
        break missingId;
      }

      id = ViewIds.tv_application_success_we_recommend;
      TextView weRecommendText = ViewBindings.findChildViewById(rootView, id);
      if (weRecommendText == null) {
        break missingId;
      }

      id = ViewIds.tv_suggestion_what;
      TextView suggestionWhatText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionWhatText == null) {
        break missingId;
      }

      id = ViewIds.tv_suggestion_where;
      TextView suggestionWhereText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionWhereText == null) {
        break missingId;
      }

      id = ViewIds.v_separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Casts rootView again; both casts give the same object, so the rootView and containerLayout
      // fields always refer to one view.
      return new ApplyNowSuccessRecommenderBinding((FrameLayout) rootView, arrowRightIcon,
          bellIcon, alertSuggestionLayout, recommendationsLayout, containerLayout,
          applicationSuccessIcon, recommenderRecyclerView, appliedPositionText, confirmationEmailText,
          ourRecommendationsText, screenTitleText, weRecommendText, suggestionWhatText,
          suggestionWhereText, separatorView);
    }
    // Runs only after a break. For example, if every lookup before tv_suggestion_what succeeds and
    // that one returns null, id still holds ViewIds.tv_suggestion_what, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind and on inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

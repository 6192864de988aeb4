/*
 * Binds the listing screen's view tree to typed fields. inflate loads the layout and hands its
 * root to bind, which looks up each required child by resource ID in a fixed order and only then
 * builds the binding in one constructor call. The header and web view placeholders are bound again
 * through their own binding classes, so a gap inside them fails there with the same kind of
 * message. Any missing child stops the lookups and raises a NullPointerException naming that ID,
 * so each looked-up child in a returned binding is non-null.
 */
package app.listing.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amar.library.ui.StickyScrollView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent;

import app.resources8.LayoutResources;
import app.resources8.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ListingFragmentBinding {
  private final RelativeLayout rootView;

  public final TextView offerExpiredLabel;

  public final RelativeLayout content;

  /**
   * Binding for the listing header placeholder.
   */
  public final ListingHeaderBinding header;

  /**
   * Binding for the web view placeholder.
   */
  public final LinearLayoutBinding webView;

  public final BottomApplyNowComponent bottomSheet;

  public final ShimmerFrameLayout shimmerLayout;

  public final StickyScrollView scrollView;

  public final LinearLayout scrollViewLayout;

  public final LinearLayout footerContainer;

  public final RelativeLayout rootLayout;

  private ListingFragmentBinding(RelativeLayout rootView, TextView offerExpiredLabel,
      RelativeLayout content, ListingHeaderBinding header, LinearLayoutBinding webView,
      BottomApplyNowComponent bottomSheet, ShimmerFrameLayout shimmerLayout,
      StickyScrollView scrollView, LinearLayout scrollViewLayout, LinearLayout footerContainer,
      RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.offerExpiredLabel = offerExpiredLabel;
    this.content = content;
    this.header = header;
    this.webView = webView;
    this.bottomSheet = bottomSheet;
    this.shimmerLayout = shimmerLayout;
    this.scrollView = scrollView;
    this.scrollViewLayout = scrollViewLayout;
    this.footerContainer = footerContainer;
    this.rootLayout = rootLayout;
  }

  /**
   * Searches only under rootView, which must be a RelativeLayout because it is cast at the end and
   * stored twice, once as rootView and once as rootLayout.
   */
  public static ListingFragmentBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was not
    // found, so the code after the block reports only the first missing view in lookup order.
    missingId: {
      id = ViewIds.offer_expired_label;
      // The lookup is generic and its result is cast to the declared type, so a view of another
      // class with this ID throws ClassCastException here instead of breaking out.
      TextView offerExpiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerExpiredLabel == null) {
        break missingId;
      }

      id = ViewIds.sc_fragment_listing_content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ViewIds.sc_fragment_listing_placeholder_header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the web view lookup, so an incomplete header throws from ListingHeaderBinding
      // even when later views are also missing.
      ListingHeaderBinding headerBinding = ListingHeaderBinding.bind(header);

      id = ViewIds.sc_fragment_listing_placeholder_webview;
      View webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      LinearLayoutBinding webViewBinding = LinearLayoutBinding.bind(webView);

      id = ViewIds.sc_listing_fragment_bottom_sheet_view;
      BottomApplyNowComponent bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = ViewIds.sc_listing_fragment_shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.scroll_view_layout;
      LinearLayout scrollViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLayout == null) {
        break missingId;
      }

      id = ViewIds.st_fl_listing_footer_container;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      return new ListingFragmentBinding((RelativeLayout) rootView, offerExpiredLabel, content,
          headerBinding, webViewBinding, bottomSheet, shimmerLayout, scrollView, scrollViewLayout,
          footerContainer, (RelativeLayout) rootView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and throws Resources.NotFoundException if the ID
    // has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToRoot false so bind always receives the layout's own root rather than
   * parent. parent is still passed so its layout parameters apply to that root, and it must be
   * non-null when attachToParent is true because addView is then called on it.
   */
  public static ListingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.fragment_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same RelativeLayout that rootLayout holds.
   */
  public RelativeLayout getRootView() {
    return rootView;
  }
}

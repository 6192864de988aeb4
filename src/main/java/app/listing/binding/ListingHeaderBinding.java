/*
 * Binds the listing header's placeholder views, found by resource ID under a ConstraintLayout
 * root, to typed fields. bind is the only entry point: it takes a root that is already inflated,
 * such as the header placeholder that ListingFragmentBinding passes in, and looks up nine children
 * in a fixed order. The first child not found ends the lookups with a NullPointerException naming
 * its resource, so a returned binding holds a non-null reference for each child.
 */
package app.listing.binding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources8.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class ListingHeaderBinding {
  private final ConstraintLayout rootView;

  public final Space favouriteIconPlaceholder;

  public final View companyLogoContainer;

  public final Space companyName;

  public final View divider;

  public final View employment;

  public final View salary;

  public final View sectors;

  public final View titleLine1;

  public final View titleLine2;

  private ListingHeaderBinding(ConstraintLayout rootView, Space favouriteIconPlaceholder,
      View companyLogoContainer, Space companyName, View divider, View employment, View salary,
      View sectors, View titleLine1, View titleLine2) {
    this.rootView = rootView;
    this.favouriteIconPlaceholder = favouriteIconPlaceholder;
    this.companyLogoContainer = companyLogoContainer;
    this.companyName = companyName;
    this.divider = divider;
    this.employment = employment;
    this.salary = salary;
    this.sectors = sectors;
    this.titleLine1 = titleLine1;
    this.titleLine2 = titleLine2;
  }

  /**
   * Each lookup stores its ID in id before searching, so after a break the message names exactly
   * the view that was missing; reordering the lookups changes which ID is reported when several
   * are absent.
   */
  public static ListingHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.sc_component_favourite_icon_placeholder;
      // The result is cast to the declared type, so a view of another class with this ID throws
      // ClassCastException here rather than taking the missing-view path.
      Space favouriteIconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIconPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.sc_component_listing_header_company_logo_container;
      View companyLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoContainer == null) {
        break missingId;
      }

      id = ViewIds.sc_component_listing_header_company_name;
      // Declared as Space, so the view with this ID must be a Space or this assignment throws
      // ClassCastException.
      Space companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = ViewIds.sc_component_listing_header_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.sc_component_listing_header_employment;
      View employment = ViewBindings.findChildViewById(rootView, id);
      if (employment == null) {
        break missingId;
      }

      id = ViewIds.sc_component_listing_header_salary;
      View salary = ViewBindings.findChildViewById(rootView, id);
      if (salary == null) {
        break missingId;
      }

      id = ViewIds.sc_component_listing_header_sectors;
      View sectors = ViewBindings.findChildViewById(rootView, id);
      if (sectors == null) {
        break missingId;
      }

      id = ViewIds.sc_component_listing_header_title_line_1;
      View titleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLine1 == null) {
        break missingId;
      }

      id = ViewIds.sc_component_listing_header_title_line_2;
      View titleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLine2 == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all nine lookups succeed, so a
      // root of another type fails here and not with a missing-ID message.
      return new ListingHeaderBinding((ConstraintLayout) rootView, favouriteIconPlaceholder,
          companyLogoContainer, companyName, divider, employment, salary, sectors, titleLine1,
          titleLine2);
    }
    // Reached only through a break; the numeric id is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

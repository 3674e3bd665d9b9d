/*
 * Binds tickets_fragment_loading_tickets into seven non-null fields: three RelativeLayout groups
 * and four plain Views. inflate creates the tree detached, optionally adds it to a parent, and
 * hands the root to bind. bind resolves the ids in declaration order and returns a binding only if
 * all are present; otherwise it throws for the first one that is absent. Nothing here animates or
 * styles the views; callers work with the fields.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

/**
 * Binds tickets_fragment_loading_tickets, the placeholder ticket card whose grey bars pulse while the tickets load.
 */
public final class TicketsFragmentLoadingTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ticketsRlLeftGroup;

  @NonNull
  public final RelativeLayout ticketsRlCenterGroup;

  @NonNull
  public final RelativeLayout ticketsRlRightGroup;

  /**
   * Typed as View, so whatever widget carries this id passes bind without a cast error; the same
   * holds for the other three bars.
   */
  @NonNull
  public final View ticketsViewTitleBar;

  @NonNull
  public final View ticketsViewDescriptionBar;

  @NonNull
  public final View ticketsViewCaptionBar;

  @NonNull
  public final View ticketsViewBarcode;

  /**
   * Private; the only caller is bind, after every lookup has returned a view.
   */
  private TicketsFragmentLoadingTicketsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ticketsRlLeftGroup, @NonNull RelativeLayout ticketsRlCenterGroup, @NonNull RelativeLayout ticketsRlRightGroup, @NonNull View ticketsViewTitleBar, @NonNull View ticketsViewDescriptionBar, @NonNull View ticketsViewCaptionBar, @NonNull View ticketsViewBarcode) {
    this.rootView = rootView;
    this.ticketsRlLeftGroup = ticketsRlLeftGroup;
    this.ticketsRlCenterGroup = ticketsRlCenterGroup;
    this.ticketsRlRightGroup = ticketsRlRightGroup;
    this.ticketsViewTitleBar = ticketsViewTitleBar;
    this.ticketsViewDescriptionBar = ticketsViewDescriptionBar;
    this.ticketsViewCaptionBar = ticketsViewCaptionBar;
    this.ticketsViewBarcode = ticketsViewBarcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsFragmentLoadingTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsFragmentLoadingTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled by addView below, so bind runs on the
    // inflated root in both cases.
    View root = inflater.inflate(R.layout.tickets_fragment_loading_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsFragmentLoadingTicketsBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the throw below can name it.
    int id;
    missingId: {
      id = R.id.tickets_rl_left_group;
      // The assignment casts the found view to RelativeLayout; a different class under this id
      // throws ClassCastException rather than the missing-view error.
      RelativeLayout ticketsRlLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRlLeftGroup == null) {
        break missingId;
      }

      id = R.id.tickets_rl_center_group;
      RelativeLayout ticketsRlCenterGroup = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRlCenterGroup == null) {
        break missingId;
      }

      id = R.id.tickets_rl_right_group;
      RelativeLayout ticketsRlRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRlRightGroup == null) {
        break missingId;
      }

      id = R.id.tickets_view_title_bar;
      View ticketsViewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewTitleBar == null) {
        break missingId;
      }

      id = R.id.tickets_view_description_bar;
      View ticketsViewDescriptionBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewDescriptionBar == null) {
        break missingId;
      }

      id = R.id.tickets_view_caption_bar;
      View ticketsViewCaptionBar = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewCaptionBar == null) {
        break missingId;
      }

      id = R.id.tickets_view_barcode;
      View ticketsViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ticketsViewBarcode == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root class fails this cast.
      return new TicketsFragmentLoadingTicketsBinding((LinearLayout) rootView, ticketsRlLeftGroup, ticketsRlCenterGroup, ticketsRlRightGroup, ticketsViewTitleBar, ticketsViewDescriptionBar, ticketsViewCaptionBar, ticketsViewBarcode);
    }
    // For example, with the left group present but tickets_rl_center_group absent, the lookups
    // stop at the second id and this names tickets_rl_center_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

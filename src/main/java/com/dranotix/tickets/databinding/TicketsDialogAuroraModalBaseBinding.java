/*
 * Holds typed references to the tickets_dialog_aurora_modal_base layout, whose root is a
 * LinearLayout that is also exposed as auroraBase. inflate builds the tree and passes its root to
 * bind. bind casts the root first, then looks up five required views by id. The first missing id
 * stops the lookups and raises a NullPointerException naming it, so a returned binding has every
 * field set.
 */
package com.dranotix.tickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranotix.tickets.R;

public final class TicketsDialogAuroraModalBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as auroraBase.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root itself in bind, not from an id lookup.
   */
  @NonNull
  public final LinearLayout auroraBase;

  @NonNull
  public final FrameLayout auroraBottomArea;

  @NonNull
  public final ScrollView auroraCentralScroll;

  @NonNull
  public final FrameLayout auroraContentArea;

  @NonNull
  public final TextView auroraDisclaimer;

  @NonNull
  public final FrameLayout auroraTitleArea;

  /**
   * Private, so instances come only from bind once all views are found.
   */
  private TicketsDialogAuroraModalBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout auroraBase, @NonNull FrameLayout auroraBottomArea,
      @NonNull ScrollView auroraCentralScroll, @NonNull FrameLayout auroraContentArea,
      @NonNull TextView auroraDisclaimer, @NonNull FrameLayout auroraTitleArea) {
    this.rootView = rootView;
    this.auroraBase = auroraBase;
    this.auroraBottomArea = auroraBottomArea;
    this.auroraCentralScroll = auroraCentralScroll;
    this.auroraContentArea = auroraContentArea;
    this.auroraDisclaimer = auroraDisclaimer;
    this.auroraTitleArea = auroraTitleArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketsDialogAuroraModalBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketsDialogAuroraModalBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tickets_dialog_aurora_modal_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketsDialogAuroraModalBaseBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing view could be reported.
      LinearLayout auroraBase = (LinearLayout) rootView;

      id = R.id.aurora_bottom_area;
      // A null result breaks out of the labelled block at once, so only the first missing view in
      // this order is ever reported.
      FrameLayout auroraBottomArea = ViewBindings.findChildViewById(rootView, id);
      if (auroraBottomArea == null) {
        break missingId;
      }

      id = R.id.aurora_central_scroll;
      ScrollView auroraCentralScroll = ViewBindings.findChildViewById(rootView, id);
      if (auroraCentralScroll == null) {
        break missingId;
      }

      id = R.id.aurora_content_area;
      FrameLayout auroraContentArea = ViewBindings.findChildViewById(rootView, id);
      if (auroraContentArea == null) {
        break missingId;
      }

      id = R.id.aurora_disclaimer;
      TextView auroraDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (auroraDisclaimer == null) {
        break missingId;
      }

      id = R.id.aurora_title_area;
      FrameLayout auroraTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (auroraTitleArea == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is passed both as the root and as
      // auroraBase.
      return new TicketsDialogAuroraModalBaseBinding((LinearLayout) rootView, auroraBase,
          auroraBottomArea, auroraCentralScroll, auroraContentArea, auroraDisclaimer,
          auroraTitleArea);
    }
    // Converts the failing id to package:type/name form, e.g. ending in id/aurora_disclaimer when
    // that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

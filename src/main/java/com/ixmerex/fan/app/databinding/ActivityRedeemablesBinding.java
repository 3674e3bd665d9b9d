/*
 * Holds typed references to the views of the activity_redeemables layout: a list, two empty-state
 * texts, two ad views, containers and an included toolbar. Both inflate overloads produce the view
 * tree and pass it to bind. bind finds each child in a fixed order, wraps the toolbar view in its
 * own binding, and builds the instance through the private constructor. If any required view is
 * absent, bind throws a NullPointerException naming that view's resource instead of returning.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmerex.fan.app.R;
import com.ixmerex.fan.app.widget.DFPAd;
import com.ixmerex.fan.app.widget.StaticAd;

public final class ActivityRedeemablesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView noOffersMessage;

  @NonNull
  public final TextView noOffersTitle;

  @NonNull
  public final DFPAd promotionDfpAd;

  @NonNull
  public final StaticAd promotionStaticAd;

  @NonNull
  public final RecyclerView redeemablesList;

  /**
   * Nested binding for the included toolbar. It is a ToolbarBinding here, unlike the
   * ToolbarMapBinding used by the map screen.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityRedeemablesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout frameContainer,
      @NonNull TextView noOffersMessage, @NonNull TextView noOffersTitle,
      @NonNull DFPAd promotionDfpAd, @NonNull StaticAd promotionStaticAd,
      @NonNull RecyclerView redeemablesList, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.frameContainer = frameContainer;
    this.noOffersMessage = noOffersMessage;
    this.noOffersTitle = noOffersTitle;
    this.promotionDfpAd = promotionDfpAd;
    this.promotionStaticAd = promotionStaticAd;
    this.redeemablesList = redeemablesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root. Attaching is always done by the
    // addView call below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_redeemables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemablesBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so breaking out leaves id pointing at the first
    // view that was not found. With several views missing, only the earliest one in this order is
    // reported.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.noOffersMessage;
      TextView noOffersMessage = ViewBindings.findChildViewById(rootView, id);
      if (noOffersMessage == null) {
        break missingId;
      }

      id = R.id.noOffersTitle;
      TextView noOffersTitle = ViewBindings.findChildViewById(rootView, id);
      if (noOffersTitle == null) {
        break missingId;
      }

      id = R.id.promotionDfpAd;
      DFPAd promotionDfpAd = ViewBindings.findChildViewById(rootView, id);
      if (promotionDfpAd == null) {
        break missingId;
      }

      id = R.id.promotionStaticAd;
      StaticAd promotionStaticAd = ViewBindings.findChildViewById(rootView, id);
      if (promotionStaticAd == null) {
        break missingId;
      }

      id = R.id.redeemablesList;
      RecyclerView redeemablesList = ViewBindings.findChildViewById(rootView, id);
      if (redeemablesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is located as a plain View and converted to its own binding only
      // after the null check, so the nested bind never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast only here, after all lookups succeed; a root that is not a RelativeLayout
      // fails with ClassCastException at this point.
      return new ActivityRedeemablesBinding((RelativeLayout) rootView, adContainer, frameContainer,
          noOffersMessage, noOffersTitle, promotionDfpAd, promotionStaticAd, redeemablesList,
          binding_toolbar);
    }
    // For a missing list, for example, the message ends with
    // com.ixmerex.fan.app:id/redeemablesList, the full name returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

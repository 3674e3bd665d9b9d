/*
 * Holds typed references to the views of the schedule screen, made by the same inflate-then-bind
 * path as the other bindings. baseLayout is the root itself, cast to RelativeLayout. The toolbar
 * is an included layout wrapped in a nested ToolbarEventsBinding. The two ad views have the app's
 * own DFPAd and StaticAd types. bind checks each ID in order, builds the binding only if all are
 * found, and otherwise throws with the first missing ID's name.
 */
package com.ixmerex.fan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  /**
   * This refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final DFPAd eventDfpAd;

  @NonNull
  public final ImageView eventEmptyImg;

  @NonNull
  public final StaticAd eventStaticAd;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final RelativeLayout noEvents;

  @NonNull
  public final TextView noEventsText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Callers reach the toolbar's children through this nested binding, which
   * ToolbarEventsBinding.bind builds from the included view.
   */
  @NonNull
  public final ToolbarEventsBinding toolbar;

  /**
   * The constructor stores its arguments without checks, relying on bind to have validated them.
   */
  private FragmentScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull RelativeLayout baseLayout,
      @NonNull DFPAd eventDfpAd, @NonNull ImageView eventEmptyImg,
      @NonNull StaticAd eventStaticAd, @NonNull RecyclerView eventsList,
      @NonNull TextView messageTitle, @NonNull RelativeLayout noEvents,
      @NonNull TextView noEventsText, @NonNull ProgressBar progressBar,
      @NonNull ToolbarEventsBinding toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.baseLayout = baseLayout;
    this.eventDfpAd = eventDfpAd;
    this.eventEmptyImg = eventEmptyImg;
    this.eventStaticAd = eventStaticAd;
    this.eventsList = eventsList;
    this.messageTitle = messageTitle;
    this.noEvents = noEvents;
    this.noEventsText = noEventsText;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachToRoot is false, so the inflated root is
    // returned and attaching is done by hand. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The cast comes after the ad_container lookup. If ad_container is missing, the missing-ID
      // error is thrown even when the root is not a RelativeLayout. If ad_container is present and
      // the root has the wrong type, a ClassCastException is thrown instead.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.eventDfpAd;
      // The cast to DFPAd means a view with this ID of any other class fails with a
      // ClassCastException, not with the missing-ID error.
      DFPAd eventDfpAd = ViewBindings.findChildViewById(rootView, id);
      if (eventDfpAd == null) {
        break missingId;
      }

      id = R.id.eventEmptyImg;
      ImageView eventEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (eventEmptyImg == null) {
        break missingId;
      }

      id = R.id.eventStaticAd;
      StaticAd eventStaticAd = ViewBindings.findChildViewById(rootView, id);
      if (eventStaticAd == null) {
        break missingId;
      }

      id = R.id.eventsList;
      RecyclerView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.noEvents;
      RelativeLayout noEvents = ViewBindings.findChildViewById(rootView, id);
      if (noEvents == null) {
        break missingId;
      }

      id = R.id.noEventsText;
      TextView noEventsText = ViewBindings.findChildViewById(rootView, id);
      if (noEventsText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because it is the root of an included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This block only checks that the toolbar exists. Checking the children inside it is left to
      // ToolbarEventsBinding.bind.
      ToolbarEventsBinding binding_toolbar = ToolbarEventsBinding.bind(toolbar);

      // rootView is passed both as the root and as baseLayout. The arguments follow the
      // constructor's parameter order, which matters because several share a type.
      return new FragmentScheduleBinding((RelativeLayout) rootView, adContainer, baseLayout,
          eventDfpAd, eventEmptyImg, eventStaticAd, eventsList, messageTitle, noEvents,
          noEventsText, progressBar, binding_toolbar);
    }
    // Reached only through a break, when id holds the ID that was not found. It turns that ID into
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
